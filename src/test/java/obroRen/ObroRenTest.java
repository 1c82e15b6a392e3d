package obroRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerTeam;

class ObroRenTest {

	/** ObroRen on the given side against players that never move, the ball resting at (x,y). */
	private static ApoSoccerMatch match(boolean left, int x, int y) {
		ApoSoccerMatch match = left ? new ApoSoccerMatch(new ObroRen(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new ObroRen());
		match.getBall().reset(x, y);
		return match;
	}

	/** Puts own player i at (x,y) facing lineOfSight, ticks once and checks the ball's direction and speed. */
	private static void assertKick(ApoSoccerMatch match, boolean left, int i, int x, int y, int lineOfSight, int direction, int speed) {
		match.getTeam(left).get(i).place(x, y, lineOfSight);
		match.tick();
		assertEquals(direction, match.getBall().getLineOfSight());
		assertEquals(speed, match.getBall().getSpeed());
	}

	@Test
	void carriesTheBallIntoTheEnemyShootingAreaFromKickOffOnTheLeft() {
		ApoSoccerMatch match = new ApoSoccerMatch(new ObroRen(), new StandingAI());
		while (match.getBall().getX() < 800 && match.getTicks() < 3500) {
			match.tick();
		}
		assertTrue(match.getBall().getX() >= 800, "ball at x " + match.getBall().getX());
		assertEquals(0, match.getGoals(false));
	}

	@Test
	void scoresFromKickOffOnTheRight() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new ObroRen());
		while (match.getGoals(false) == 0 && match.getTicks() < 3000) {
			match.tick();
		}
		assertEquals(1, match.getGoals(false));
		assertEquals(0, match.getGoals(true));
	}

	@Test
	void keeperWalksBackToTheMiddleOfItsLineAndFacesTheField() {
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left, left ? 600 : 300, 250);
			ApoSoccerTeam keeper = match.getTeam(left).get(2);
			keeper.place(left ? 40 : 860, 280, left ? 0 : 180);
			match.tick();
			assertEquals(0, keeper.getSpeed(), "turns on the spot first");
			assertEquals(left ? 345 : 195, keeper.getLineOfSight());
			for (int i = 0; i < 200; i++) {
				match.tick();
			}
			assertEquals(left ? 8 : 891, keeper.getX(), 2, "in its home window");
			assertEquals(250, keeper.getY(), 4);
			assertEquals(0, keeper.getSpeed());
			assertEquals(left ? 0 : 180, keeper.getLineOfSight());
		}
	}

	@Test
	void keeperSlidesAlongItsLineTowardWhereTheBallAims() {
		// {side, ball x, y, direction}: shots aimed below the keeper, then above it, then below on the right
		for (int[] c : new int[][] {{1, 250, 150, 155}, {1, 250, 350, 205}, {0, 650, 150, 25}}) {
			boolean left = c[0] == 1, down = c[2] == 150;
			ApoSoccerMatch match = match(left, c[1], c[2]);
			match.getBall().shoot(c[3], 100);
			ApoSoccerTeam keeper = match.getTeam(left).get(2);
			keeper.place(left ? 8 : 892, 250, left ? 0 : 180);
			for (int i = 0; i < 12; i++) {
				match.tick();
			}
			assertEquals(left ? 8 : 892, keeper.getX(), "stays on its line");
			assertEquals(down ? 90 : 270, keeper.getLineOfSight());
			assertTrue(down ? keeper.getY() > 252 : keeper.getY() < 248, "moved to y " + keeper.getY());
		}
	}

	@Test
	void keeperClearsHardAwayFromItsGoal() {
		assertKick(match(true, 20, 250), true, 2, 8, 250, 0, 30, 150);
		assertKick(match(true, 14, 240), true, 2, 8, 250, 300, 330, 150);
		assertKick(match(false, 880, 250), false, 2, 892, 250, 180, 210, 150);
	}

	@Test
	void rightKeeperFacingItsOwnGoalClearsTheBallBehindItTowardTheField() {
		// facing 0 toward the ball between it and its goal, it is not turned the right way for a
		// directed clearance, so its first shot stands: toward the field, not into its own goal
		assertKick(match(false, 882, 250), false, 2, 870, 250, 0, 180, 150);
	}

	@Test
	void dribblersRunAtTheBallAndTapItOnAndTheDefenderClearsHard() {
		// player 1 on the left dribbles toward (899,250): straight on, or 15 off toward that side
		assertKick(match(true, 312, 250), true, 1, 300, 250, 0, 0, 20);
		assertKick(match(true, 312, 100), true, 1, 300, 100, 0, 15, 20);
		assertKick(match(true, 312, 400), true, 1, 300, 400, 0, 345, 20);
		// player 0 on the right dribbles toward (1,250)
		assertKick(match(false, 588, 100), false, 0, 600, 100, 180, 165, 20);
		// the left defender (player 0) in its own half, facing forward, clears at 150
		assertKick(match(true, 212, 250), true, 0, 200, 250, 0, 0, 150);
		// a dribbler far from the ball turns to it, and runs only when it faces it within 45 degrees
		ApoSoccerMatch match = match(true, 300, 280);
		ApoSoccerTeam dribbler = match.getTeam(true).get(1);
		dribbler.place(200, 250, 0);
		match.tick();
		assertEquals(15, dribbler.getLineOfSight());
		assertEquals(100, dribbler.getSpeed());
		match = match(true, 200, 350);
		dribbler = match.getTeam(true).get(1);
		dribbler.place(200, 250, 0);
		match.tick();
		assertEquals(15, dribbler.getLineOfSight());
		assertEquals(0, dribbler.getSpeed());
	}

	@Test
	void forwardShootsBesideTheEnemyKeeperInTheShootingAreaAndDribblesBeforeIt() {
		// enemy keeper at (880,250): 20 below it with the ball low, 20 above with the ball high
		assertKick(match(true, 842, 250), true, 3, 830, 250, 0, 22, 150);
		assertKick(match(true, 842, 240), true, 3, 830, 240, 0, 349, 150);
		assertKick(match(false, 58, 250), false, 3, 70, 250, 180, 158, 150);
		// short of the area it dribbles toward the far corner (899,150) from y >= 250
		assertKick(match(true, 612, 300), true, 3, 600, 300, 0, 345, 20);
	}
}
