/*
 * Tests drive RenvaRa through ApoSoccerMatch against StandingAI, ticking the match and checking
 * goals, player speeds and sights, and the ball's speed and aim. The scenario helper lets the bot
 * run its first tick before the test moves its players, so later ticks start from the test's
 * layout. Where a shot's exact angle does not matter, yAt turns the ball's heading into the height
 * where it meets a goal line, and the test checks that height against the goal mouth.
 */
package renvaRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class RenvaRaTest {

	/** y where the ball's course meets the line x = goalX. */
	private static double yAt(ApoSoccerBall ball, int goalX) {
		// With screen y growing downward, heading 0 runs along +x. Example: ball at (120,100)
		// heading 121 and goalX 0 gives 100 + (-120)·tan 121° ≈ 100 + 200 = 300. Headings near 90
		// or 270 make tan huge, so callers use it only for shots aimed roughly along x.
		return ball.getY() + (goalX - ball.getX()) * Math.tan(Math.toRadians(ball.getLineOfSight()));
	}

	/** A match with RenvaRa on the left after its first tick, its players then placed: defenders, keeper, forward. */
	private static ApoSoccerMatch scenario(int... places) {
		ApoSoccerMatch match = new ApoSoccerMatch(new RenvaRa(), new StandingAI());
		// This tick runs before the placements, so the bot's first decisions see its own starting
		// layout, not the test's.
		match.tick();
		for (int i = 0; i < 4; i++) {
			// Values come in x,y pairs in team order: defenders 0 and 1, keeper 2, forward 3, all
			// facing 0. Eight values are required.
			match.getTeam(true).get(i).place(places[2 * i], places[2 * i + 1], 0);
		}
		return match;
	}

	@Test
	void scoresTwiceAgainstAStandingTeamFromKickOff() {
		ApoSoccerMatch match = new ApoSoccerMatch(new RenvaRa(), new StandingAI());
		for (int i = 0; i < 300; i++) {
			match.tick();
		}
		assertTrue(match.getGoals(true) >= 2, "goals " + match.getGoals(true));
		assertEquals(0, match.getGoals(false));
	}

	@Test
	void kickOffShotFromTheRightGoesIntoTheLeftGoal() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new RenvaRa());
		match.getTeam(false).get(3).place(462, 250, 180);
		match.tick();
		ApoSoccerBall ball = match.getBall();
		assertEquals(150, ball.getSpeed(), 1);
		assertTrue(ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270, "dir " + ball.getLineOfSight());
		double goalY = yAt(ball, 0);
		assertTrue(goalY > 150 && goalY < 350, "aimed at y " + goalY);
	}

	@Test
	void keeperRunsToThePredictedShotAndClearsIt() {
		ApoSoccerMatch match = scenario(440, 20, 440, 480, 20, 250, 440, 250);
		ApoSoccerTeam keeper = match.getTeam(true).get(2);
		match.getBall().reset(120, 100);
		// By yAt this shot crosses x 0 near y 300, inside the 150..350 mouth, so it counts as a
		// shot on goal.
		match.getBall().shoot(121, 150);
		match.tick();
		assertEquals(100, keeper.getSpeed(), "full speed for a shot on goal");
		assertEquals(345, keeper.getLineOfSight(), "turns up toward where the shot comes in");
		for (int i = 0; i < 150; i++) {
			match.tick();
		}
		assertEquals(0, match.getGoals(false), "shot kept out");
		assertTrue(match.getBall().getX() > 100, "cleared to x " + match.getBall().getX());
	}

	@Test
	void defenderStopsARollingBallAndPassesItToTheForward() {
		ApoSoccerMatch match = scenario(150, 250, 100, 480, 20, 250, 400, 250);
		ApoSoccerBall ball = match.getBall();
		ApoSoccerTeam forward = match.getTeam(true).get(3);
		ball.reset(300, 100);
		ball.shoot(90, 40);
		boolean stopped = false;
		// The loop stops at the first tick where the ball has speed 75, the pass, or after 120
		// ticks.
		for (int i = 0; i < 120 && ball.getSpeed() != 75; i++) {
			// The forward's position is read before the tick, so the expected angle uses where it
			// stood when the pass was made.
			int fx = forward.getX(), fy = forward.getY();
			match.tick();
			// Records whether the ball came to rest at any tick before the pass.
			stopped |= ball.getSpeed() == 0;
			if (ball.getSpeed() == 75) {
				assertEquals(forward.getAngleToPoint(fx, fy, ball.getX(), ball.getY()), ball.getLineOfSight(), 3, "passed toward the forward");
			}
		}
		assertTrue(stopped, "ball stopped first");
		assertEquals(75, ball.getSpeed(), "pass strength");
	}

	@Test
	void forwardShootsAtTheCornerFarFromTheKeeper() {
		for (int keeperY : new int[] {200, 300}) {
			ApoSoccerMatch match = scenario(150, 150, 150, 350, 20, 250, 550, 250);
			match.getTeam(false).get(2).place(880, keeperY, 180);
			match.getBall().reset(562, 250);
			match.tick();
			ApoSoccerBall ball = match.getBall();
			assertEquals(150, ball.getSpeed(), 1);
			double goalY = yAt(ball, 900);
			// Keeper high at 200: aim at 280..350; keeper low at 300: aim at 150..220, the
			// opposite half of the mouth.
			assertTrue(keeperY < 250 ? goalY > 280 && goalY < 350 : goalY > 150 && goalY < 220, "keeper y " + keeperY + ", aimed at y " + goalY);
		}
	}

	@Test
	void rightKeeperStaysInFrontOfItsGoalWhenAnEnemyComesPastX600() {
		// an enemy at (720,200), the ball resting in the right half outside the right team's third
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new RenvaRa());
		match.getTeam(true).get(0).place(720, 200, 0);
		match.getBall().reset(520, 450);
		ApoSoccerTeam keeper = match.getTeam(false).get(2);
		for (int i = 0; i < 100; i++) {
			match.tick();
		}
		assertTrue(keeper.getX() >= 850 && keeper.getY() > 200 && keeper.getY() < 250, "keeper at " + keeper.getX() + "," + keeper.getY());
		assertEquals(0, keeper.getSpeed(), "settled");
	}

	@Test
	void forwardShootsAtTheGoalWithTheBallUpAheadBetween300And330Degrees() {
		// ball at about 302 degrees from the forward: the window 242..2 wraps past 0
		ApoSoccerMatch match = scenario(150, 150, 150, 350, 20, 250, 760, 400);
		// From (760,400) the ball is 8 right and 13 up, atan(13/8) ≈ 58, so it lies at about 360 −
		// 58 = 302.
		match.getBall().reset(768, 387);
		match.tick();
		ApoSoccerBall ball = match.getBall();
		assertEquals(150, ball.getSpeed(), 1);
		double goalY = yAt(ball, 900);
		assertTrue(ball.getLineOfSight() > 270 && goalY > 280 && goalY < 320, "dir " + ball.getLineOfSight() + ", aimed at y " + goalY);
	}

	@Test
	void rightKeeperStepsOutWhenAnEnemyComesJustBelowTheMiddle() {
		// the enemy's line to the goal meets x = 900 at y 250.2
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new RenvaRa());
		match.getTeam(true).get(0).place(700, 251, 0);
		match.getBall().reset(520, 450);
		ApoSoccerTeam keeper = match.getTeam(false).get(2);
		for (int i = 0; i < 100; i++) {
			match.tick();
		}
		// The keeper should leave its line and settle near (860,270), within 3 on each axis.
		assertTrue(Math.abs(keeper.getX() - 860) <= 3 && Math.abs(keeper.getY() - 270) <= 3, "keeper at " + keeper.getX() + "," + keeper.getY());
	}
}
