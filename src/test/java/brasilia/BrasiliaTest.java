package brasilia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerTeam;

class BrasiliaTest {

	private static ApoSoccerMatch match(boolean left) {
		return left ? new ApoSoccerMatch(new Brasilia(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new Brasilia());
	}

	@Test
	void forwardShootsFromKickOffAndScoresOnTheLeft() {
		ApoSoccerMatch match = match(true);
		while (match.getGoals(true) == 0 && match.getTicks() < 200) {
			match.tick();
		}
		assertEquals(1, match.getGoals(true));
		assertEquals(0, match.getGoals(false));
	}

	/** The defender at (200,250) with the given heading, one tick toward the ball at (x,y). */
	private static int defenderHeading(int lineOfSight, int x, int y, int direction, int speed) {
		ApoSoccerMatch match = match(true);
		ApoSoccerTeam defender = match.getTeam(true).get(0);
		defender.place(200, 250, lineOfSight);
		match.getBall().reset(x, y);
		match.getBall().shoot(direction, speed);
		match.tick();
		assertTrue(defender.getSpeed() == 100, "runs at full speed");
		return defender.getLineOfSight();
	}

	@Test
	void defenderTurnsTheShortWayToThePredictedBall() {
		// Ball at 6 degrees seen from 350: +16 (not -344), clamped to 15.
		assertEquals(5, defenderHeading(350, 400, 270, 0, 0));
		// Ball at 341 degrees seen from 10: -29 (not +331).
		assertEquals(355, defenderHeading(10, 400, 180, 0, 0));
		// Ball straight ahead but rolling down at 100: 20 steps ahead it is at about 18 degrees.
		assertEquals(15, defenderHeading(0, 400, 250, 90, 100));
	}

	@Test
	void shotGoesThroughTheMiddleOfTheWidestGoalGapOnBothSides() {
		// Posts at 162 and 198 (180-shifted on the left), enemies at 166, 186 and the keeper at 180:
		// gaps 4, 14, 6, 12, the widest 166..180, its middle 173, i.e. 353 on the left after the shift.
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			int s = left ? 1 : -1;
			match.getTeam(left).get(0).place(450 + s * 150, 250, left ? 0 : 180);
			match.getTeam(!left).get(0).place(450 + s * 350, 250 + s * 21, 0);
			match.getTeam(!left).get(3).place(450 + s * 350, 250 - s * 50, 0);
			match.getBall().reset(450 + s * 162, 250);
			match.tick();
			assertEquals(left ? 353 : 173, match.getBall().getLineOfSight());
			assertEquals(150, match.getBall().getSpeed());
		}
	}

	@Test
	void forwardWaitsUntilTheBallIsInTheAttackingHalf() {
		ApoSoccerMatch match = match(true);
		ApoSoccerTeam forward = match.getTeam(true).get(3);
		forward.place(600, 250, 0);
		for (int i = 0; i < 20; i++) {
			match.getBall().reset(300, 250);
			match.tick();
		}
		assertEquals(600, forward.getX());
		assertEquals(250, forward.getY());
		for (int i = 0; i < 20; i++) {
			match.getBall().reset(700, 400);
			match.tick();
		}
		assertTrue(forward.getX() > 600 && forward.getY() > 250, "went for the ball: " + forward.getX() + "," + forward.getY());
	}

	/** Forward at x (mirrored on the right) on the ball, player 1 further forward at (800,100). */
	private static int forwardShot(boolean left, int x) {
		ApoSoccerMatch match = match(left);
		int s = left ? 1 : -1;
		match.getTeam(left).get(3).place(450 + s * (x - 450), 250, left ? 0 : 180);
		match.getTeam(left).get(1).place(450 + s * 350, left ? 100 : 400, 0);
		match.getBall().reset(450 + s * (x + 12 - 450), 250);
		match.tick();
		return match.getBall().getLineOfSight();
	}

	@Test
	void forwardPassesWhenFarFromGoalAndShootsWhenClose() {
		// 400 from goal: passes to player 1 (333, mirrored 153), not on goal (353)
		assertEquals(333, forwardShot(true, 500));
		assertEquals(153, forwardShot(false, 500));
		// 200 from the goal it shoots at: on goal (widest gap 153..180, middle 166), no pass (304)
		assertEquals(346, forwardShot(true, 700));
		assertEquals(166, forwardShot(false, 700));
	}
}
