package ki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class KITest {

	@Test
	void scoresAgainstAStandingTeamFromKickOff() {
		ApoSoccerMatch match = new ApoSoccerMatch(new KI(), new StandingAI());
		while (match.getGoals(true) == 0 && match.getGoals(false) == 0 && match.getTicks() < 300) {
			match.tick();
		}
		assertEquals(1, match.getGoals(true), "goal within 300 ticks");
		assertEquals(0, match.getGoals(false));
	}

	@Test
	void defendersGetBehindTheBallAndShootAtTheGoalOrOneFallsBack() {
		// enemy keeper at (880,250), ball level with him: aim (900,325); the ball rolls back to (283,250)
		// in 10 ticks, so the spot 10 behind it on the line to the aim is (274,249): straight up, not at the ball
		ApoSoccerMatch match = new ApoSoccerMatch(new KI(), new StandingAI());
		ArrayList<ApoSoccerTeam> team = match.getTeam(true);
		ApoSoccerBall ball = match.getBall();
		ball.reset(300, 250);
		ball.shoot(180, 50);
		team.get(0).place(274, 270, 280);
		match.tick();
		assertEquals(270, team.get(0).getLineOfSight());
		assertEquals(100, team.get(0).getSpeed());
		// ball rolling down through its half, above the enemy keeper: a defender kicks it at (900,175)
		match = new ApoSoccerMatch(new KI(), new StandingAI());
		team = match.getTeam(true);
		ball = match.getBall();
		ball.reset(300, 100);
		ball.shoot(90, 40);
		while (ball.getSpeed() < 100 && match.getTicks() < 100) {
			match.tick();
		}
		assertTrue(team.get(0).intersects(ball.getX(), ball.getY(), 15) || team.get(1).intersects(ball.getX(), ball.getY(), 15), "a defender kicked");
		int aim = team.get(0).getAngleToPoint(900, 175, ball.getX(), ball.getY());
		assertTrue(Math.abs(((ball.getLineOfSight() - aim) % 360 + 540) % 360 - 180) <= 3, "at the goal: " + ball.getLineOfSight());
		// ball in the enemy half: defender 2 falls back to (200,250) at the capped speed, defender 1 chases
		match = new ApoSoccerMatch(new KI(), new StandingAI());
		team = match.getTeam(true);
		match.getBall().reset(600, 100);
		match.tick();
		assertEquals(100, team.get(0).getSpeed());
		assertEquals(75, team.get(1).getSpeed());
		assertEquals(345, team.get(1).getLineOfSight());
	}

	@Test
	void rightKeeperSlidesOnItsLineTowardTheShot() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new KI());
		ArrayList<ApoSoccerTeam> team = match.getTeam(false);
		// defenders out of the way
		team.get(0).place(450, 10, 0);
		team.get(1).place(450, 490, 0);
		ApoSoccerTeam keeper = team.get(2);
		keeper.place(890, 250, 90);
		match.getBall().reset(800, 320);
		match.getBall().shoot(0, 40);
		for (int i = 0; i < 60; i++) {
			match.tick();
			assertEquals(890, keeper.getX(), "stays on x 890");
		}
		assertTrue(keeper.getY() >= 270 && keeper.getY() < 320, "toward the ball's side: " + keeper.getY());
	}

	@Test
	void anglesJustEitherSideOfZeroCountAsClose() {
		// attacker at (700,310): goal aim (900,325) at 4, the ball at 342; 22 apart, so a full shot at the goal
		ApoSoccerMatch match = new ApoSoccerMatch(new KI(), new StandingAI());
		match.getTeam(true).get(3).place(700, 310, 0);
		match.getBall().reset(715, 305);
		match.tick();
		assertEquals("4 150", match.getBall().getLineOfSight() + " " + match.getBall().getSpeed());
		// keeper at (10,255) aiming at 4, an enemy at (300,235) at 356 stands in the way: he shoots aside
		match = new ApoSoccerMatch(new KI(), new StandingAI());
		match.getTeam(true).get(2).place(10, 255, 0);
		match.getTeam(false).get(0).place(300, 235, 180);
		match.getBall().reset(20, 250);
		match.tick();
		assertEquals("300 150", match.getBall().getLineOfSight() + " " + match.getBall().getSpeed());
	}
}
