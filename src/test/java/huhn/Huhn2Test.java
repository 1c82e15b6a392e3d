package huhn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class Huhn2Test {

	private static ApoSoccerMatch match(boolean huhnLeft) {
		return huhnLeft ? new ApoSoccerMatch(new Huhn2(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new Huhn2());
	}

	@Test
	void scoresAgainstAStandingTeamFromKickOff() {
		ApoSoccerMatch match = match(true);
		while (match.getGoals(true) == 0 && match.getGoals(false) == 0 && match.getTicks() < 1000) {
			match.tick();
		}
		assertEquals(1, match.getGoals(true), "goal within 1000 ticks");
		assertEquals(0, match.getGoals(false));
	}

	@Test
	void placesDefenderAndMidfielderThenDefenderRushesToKickOff() {
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			ArrayList<ApoSoccerTeam> team = match.getTeam(left);
			assertEquals(left ? "350,240 100,250" : "550,260 800,250",
					team.get(0).getX() + "," + team.get(0).getY() + " " + team.get(1).getX() + "," + team.get(1).getY());
			ApoSoccerBall ball = match.getBall();
			while (ball.getSpeed() == 0 && match.getTicks() < 60) {
				match.tick();
			}
			assertTrue(team.get(0).canShoot(), "defender kicked");
			// the pass goes 150 into the enemy half at y 245
			int aim = team.get(0).getAngleToPoint(left ? 600 : 300, 245, ball.getX(), ball.getY());
			assertTrue(Math.abs(((ball.getLineOfSight() - aim) % 360 + 540) % 360 - 180) <= 3, "toward the aim: " + ball.getLineOfSight());
			assertTrue(ball.getSpeed() >= 35);
		}
	}

	@Test
	void rightDefenderPassesToItsForward() {
		// ball in its own half: special case 1
		ApoSoccerMatch match = match(false);
		ArrayList<ApoSoccerTeam> team = match.getTeam(false);
		match.getBall().reset(600, 300);
		team.get(0).place(612, 300, 180);
		team.get(3).place(400, 200, 180);
		match.tick();
		assertEquals(204, match.getBall().getLineOfSight(), "toward (390,200)");
		assertTrue(match.getBall().getSpeed() > 30);
		// ball rolling into its half: special case 2
		match = match(false);
		team = match.getTeam(false);
		match.getBall().reset(440, 300);
		match.getBall().shoot(0, 30);
		team.get(0).place(452, 300, 180);
		team.get(3).place(300, 100, 180);
		match.tick();
		assertEquals(231, match.getBall().getLineOfSight(), "toward (290,100)");
	}

	@Test
	void rightMidfielderAndForwardTurnAtTheirStations() {
		ApoSoccerMatch match = match(false);
		ArrayList<ApoSoccerTeam> team = match.getTeam(false);
		match.getBall().reset(600, 100);
		team.get(1).place(800, 100, 90);
		team.get(3).place(380, 270, 90);
		match.tick();
		assertEquals(105, team.get(1).getLineOfSight(), "midfielder turns to the ball (180)");
		assertEquals(105, team.get(3).getLineOfSight(), "forward turns to the goal line (204)");
	}

	@Test
	void keeperClearsFromItsBoxAndMovesOutToAShot() {
		// own and enemy players stand on the line (own defender at (350,240), midfielder at
		// (100,250)): the clearance turns 20 away from them
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			match.getBall().reset(left ? 40 : 860, 250);
			match.getTeam(left).get(2).place(left ? 25 : 875, 250, left ? 0 : 180);
			match.tick();
			assertEquals(left ? 20 : 200, match.getBall().getLineOfSight());
			assertTrue(match.getBall().getSpeed() >= 149);
		}
		// right keeper at y 190: only the enemy at (150,150) stands in the path, at 183 degrees
		ApoSoccerMatch match = match(false);
		match.getBall().reset(860, 190);
		match.getTeam(false).get(2).place(875, 190, 180);
		match.getTeam(true).get(2).place(20, 400, 0);
		match.tick();
		assertEquals(200, match.getBall().getLineOfSight());
		// a shot predicted to enter the box: the keeper leaves its line (idle would turn to 345)
		match = match(true);
		match.getBall().reset(300, 320);
		match.getBall().shoot(180, 80);
		ApoSoccerTeam keeper = match.getTeam(true).get(2);
		match.tick();
		assertEquals(15, keeper.getLineOfSight());
		assertEquals(100, keeper.getSpeed());
	}

	@Test
	void midfielderKeepsItsLineAndBouncesTheBallOut() {
		ApoSoccerMatch match = match(true);
		ApoSoccerTeam mid = match.getTeam(true).get(1);
		match.getBall().reset(600, 100);
		for (int i = 0; i < 70; i++) {
			match.tick();
		}
		assertTrue(Math.abs(mid.getX() - 100) <= 5 && mid.getY() < 125, "up its line x 100 toward y 100: " + mid.getX() + "," + mid.getY());
		// ball close to its own goal, inside y 150..350: soft bounce off the side line
		match = match(true);
		match.getBall().reset(150, 300);
		match.getTeam(true).get(1).place(140, 300, 0);
		match.tick();
		assertEquals(33, match.getBall().getLineOfSight(), "toward (450,500)");
		assertTrue(match.getBall().getSpeed() > 50);
	}

	@Test
	void forwardShootsBesideTheEnemyKeeper() {
		// enemy keeper high: far (lower) post y 342; low: upper post y 158; no enemy near: soft dribble
		int[][] cases = {{180, 750, 19, 150}, {320, 750, 311, 150}, {180, 450, 19, 10}};
		for (int[] c : cases) {
			ApoSoccerMatch match = match(true);
			match.getTeam(false).get(2).place(880, c[0], 180);
			match.getTeam(false).get(1).place(c[1], 350, 180);
			match.getTeam(true).get(3).place(775, 300, 0);
			match.getBall().reset(790, 300);
			match.tick();
			assertEquals(c[2], match.getBall().getLineOfSight());
			assertEquals(c[3], match.getBall().getSpeed());
		}
	}

	@Test
	void idleKeeperFacingTheBallKeepsItsHeading() {
		// keeper on its spot, already facing the ball far off in the enemy half: no turn (not 15 back and forth)
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			match.getBall().reset(left ? 600 : 300, 250);
			ApoSoccerTeam keeper = match.getTeam(left).get(2);
			keeper.place(left ? 5 : 895, left ? 250 : 252, left ? 0 : 180);
			for (int i = 0; i < 4; i++) {
				match.tick();
				assertEquals(left ? 0 : 180, keeper.getLineOfSight(), "tick " + i);
			}
		}
	}

	@Test
	void rightMidfielderNearItsChasePointAimsBehindIt() {
		// ball still at 750: the midfielder chases (758,250); 6 from it (the 2..10 band) it turns toward (763,250) (50), not (753,250) (130)
		ApoSoccerMatch match = match(false);
		ApoSoccerTeam mid = match.getTeam(false).get(1);
		match.getBall().reset(750, 250);
		mid.place(758, 244, 90);
		match.tick();
		assertEquals(75, mid.getLineOfSight());
	}
}
