package melroTor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class MelroTorTest {

	/** MelroTor on the given side against players that never move, the ball resting at (x,y). */
	private static ApoSoccerMatch match(boolean left, int x, int y) {
		ApoSoccerMatch match = left ? new ApoSoccerMatch(new MelroTor(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new MelroTor());
		match.getBall().reset(x, y);
		return match;
	}

	@Test
	void scoresFromKickOffOnTheLeft() {
		ApoSoccerMatch match = new ApoSoccerMatch(new MelroTor(), new StandingAI());
		while (match.getGoals(true) == 0 && match.getTicks() < 1500) {
			match.tick();
		}
		assertEquals(1, match.getGoals(true));
		assertEquals(0, match.getGoals(false));
	}

	@Test
	void onTheRightKeeperAndGuardHoldTheirAreasWhileTheChaserTapsTheBallLeft() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new MelroTor());
		for (int i = 0; i < 250; i++) {
			match.tick();
		}
		ArrayList<ApoSoccerTeam> team = match.getTeam(false);
		assertTrue(team.get(2).getX() >= 830 && Math.abs(team.get(2).getY() - 250) < 10, "keeper in its box");
		assertTrue(Math.abs(team.get(0).getX() - 750) < 10 && Math.abs(team.get(0).getY() - 250) < 10, "guard in its area");
		ApoSoccerBall ball = match.getBall();
		assertTrue(ball.getX() < 440 && ball.getSpeed() > 0 && ball.getSpeed() <= 10, "ball tapped toward the left goal");
		assertTrue(ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270);
	}

	@Test
	void chaserRunsAndBrakesByTheTables() {
		ApoSoccerMatch match = match(true, 300, 100);
		ApoSoccerTeam chaser = match.getTeam(true).get(0);
		chaser.place(267, 100, 0);
		int[] speeds = new int[4];
		for (int i = 0; i < 4; i++) {
			match.tick();
			speeds[i] = chaser.getSpeed();
		}
		// 33 away: full speed; at 28 the least braking distance of 100 reaches the ball: stop; at rest 28 away: 98
		assertArrayEquals(new int[] {100, 100, 0, 98}, speeds);
		for (int i = 0; i < 40 && !chaser.canShoot(); i++) {
			match.tick();
		}
		assertTrue(chaser.canShoot(), "reaches the ball");
	}

	@Test
	void chaserShootsHardNearTheEnemyGoalAndTapsFartherOut() {
		// near the goal: 150 into the half the enemy keeper leaves free
		assertShot(match(true, 812, 250), true, 0, 800, 880, 250, 27, 150);
		assertShot(match(true, 812, 250), true, 0, 800, 880, 300, 333, 150);
		// farther out: a tap of 10
		assertShot(match(true, 512, 250), true, 0, 500, 880, 250, 7, 10);
		// on the right the chaser is player 1 and aims at x=0
		assertShot(match(false, 388, 250), false, 1, 400, 20, 250, 173, 10);
	}

	private static void assertShot(ApoSoccerMatch match, boolean left, int chaser, int x, int keeperX, int keeperY, int direction, int speed) {
		match.getTeam(left).get(chaser).place(x, 250, left ? 0 : 180);
		match.getTeam(!left).get(2).place(keeperX, keeperY, 0);
		match.tick();
		assertEquals(direction, match.getBall().getLineOfSight());
		assertEquals(speed, match.getBall().getSpeed());
	}

	@Test
	void keeperAndGuardHeadForWhereTheBallWillEnterTheirAreas() {
		ApoSoccerMatch match = match(true, 250, 400);
		match.getBall().shoot(211, 100);
		match.tick();
		ArrayList<ApoSoccerTeam> team = match.getTeam(true);
		assertEquals(15, team.get(2).getLineOfSight(), "keeper turns down toward the ball's way in");
		assertEquals(100, team.get(2).getSpeed());
		assertEquals(15, team.get(1).getLineOfSight(), "guard too");
		// a resting ball far out: guard to its area's centre (100,250), keeper to the box centre (35,250) by the table
		match = match(true, 250, 400);
		match.tick();
		team = match.getTeam(true);
		assertEquals(345, team.get(1).getLineOfSight());
		assertEquals(0, team.get(2).getLineOfSight());
		assertEquals(71, team.get(2).getSpeed());
		// an enemy at the ball above the box: the keeper blocks its line to the goal on the box's top edge
		match = match(true, 50, 60);
		match.getTeam(false).get(3).place(40, 60, 180);
		match.tick();
		assertEquals(345, match.getTeam(true).get(2).getLineOfSight());
		assertEquals(100, match.getTeam(true).get(2).getSpeed());
	}

	@Test
	void keeperClearsHardButNeverTowardItsOwnGoal() {
		ApoSoccerMatch match = match(true, 32, 250);
		match.tick();
		assertEquals(0, match.getBall().getLineOfSight());
		assertEquals(150, match.getBall().getSpeed());
		match = match(true, 8, 250);
		match.getTeam(true).get(2).place(20, 250, 180);
		match.tick();
		assertEquals(0, match.getBall().getSpeed(), "facing its own goal it only stops the ball");
		assertEquals(8, match.getBall().getX());
	}

	@Test
	void onTheRightGuardAndKeeperShootAtTheEnemyKeeperNotAtTheirOwnGoal() {
		// guard (player 0) and keeper (player 2) face the enemy keeper at (20,250), the ball in reach before them
		for (int[] c : new int[][] {{0, 750}, {2, 860}}) {
			ApoSoccerMatch match = match(false, c[1] - 12, 250);
			match.getTeam(false).get(c[0]).place(c[1], 250, 180);
			match.tick();
			assertEquals(180, match.getBall().getLineOfSight(), "player " + c[0] + " shoots toward x=0");
			assertEquals(150, match.getBall().getSpeed());
		}
	}
}
