/*
 * Drives the Zenrivex AI through the ApoSoccerMatch runner against a StandingAI team, which never
 * moves its players. Each test builds a fresh match, places players or the ball, runs ticks, then
 * checks positions, headings, speeds, the ball's course or the score. The helper yAt projects the
 * ball's straight course onto a goal line, and assertIn checks a player lies strictly inside a
 * box.
 */
package zenrivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class ZenrivexTest {

	private static void tick(ApoSoccerMatch match, int ticks) {
		for (int i = 0; i < ticks; i++) {
			match.tick();
		}
	}

	private static void assertIn(ApoSoccerTeam p, int x1, int x2, int y1, int y2) {
		// Bounds are strict, so a player exactly on an edge fails; the message shows where it
		// actually stands.
		assertTrue(p.getX() > x1 && p.getX() < x2 && p.getY() > y1 && p.getY() < y2, p.getX() + "," + p.getY());
	}

	/** y where the ball's course meets the line x = goalX. */
	private static double yAt(ApoSoccerBall ball, int goalX) {
		// Straight-line projection that ignores rebounds off the side lines: ball at (600,240)
		// heading 5 gives 240 + 300 * tan(5°) ≈ 266 at x = 900.
		return ball.getY() + (goalX - ball.getX()) * Math.tan(Math.toRadians(ball.getLineOfSight()));
	}

	@Test
	void scoresTwiceAgainstAStandingTeamFromKickOff() {
		ApoSoccerMatch match = new ApoSoccerMatch(new Zenrivex(), new StandingAI());
		tick(match, 300);
		assertTrue(match.getGoals(true) >= 2, "goals " + match.getGoals(true));
		assertEquals(0, match.getGoals(false));
	}

	@Test
	void placesTwoPlayersAtKickOffWhoThenRunForTheBall() {
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = left ? new ApoSoccerMatch(new Zenrivex(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new Zenrivex());
			ArrayList<ApoSoccerTeam> team = match.getTeam(left);
			// Each row is x, y, heading; the right side's x values are 900 minus the left ones,
			// but its y values and headings differ.
			int[][] places = left ? new int[][] {{180, 250, 0}, {350, 270, 315}} : new int[][] {{720, 250, 180}, {550, 225, 135}};
			for (int i = 0; i < 2; i++) {
				assertEquals(places[i][0] + "," + places[i][1] + "," + places[i][2], team.get(i).getX() + "," + team.get(i).getY() + "," + team.get(i).getLineOfSight());
			}
			tick(match, 1);
			// 100 is the full cap, since setSpeed clamps to min(100, freshness) and freshness
			// starts at 100.
			assertEquals(100, team.get(0).getSpeed());
			assertEquals(100, team.get(1).getSpeed());
		}
	}

	@Test
	void defendersHoldTheirBoxesWhileTheBallIsInTheOtherHalf() {
		ApoSoccerMatch match = new ApoSoccerMatch(new Zenrivex(), new StandingAI());
		ArrayList<ApoSoccerTeam> team = match.getTeam(true);
		team.get(0).place(120, 200, 0);
		team.get(1).place(120, 300, 0);
		team.get(3).place(350, 250, 0);
		// reset leaves the ball at rest, so it stays deep in the enemy half for all 120 ticks.
		match.getBall().reset(880, 480);
		tick(match, 120);
		assertIn(team.get(0), 175, 225, 100, 150);
		assertIn(team.get(1), 175, 225, 350, 400);
		assertEquals(0, team.get(0).getSpeed());
		match.getBall().reset(300, 200);
		tick(match, 1);
		assertEquals(100, team.get(0).getSpeed(), "leaves the box for a ball in its own half");

		match = new ApoSoccerMatch(new StandingAI(), new Zenrivex());
		team = match.getTeam(false);
		team.get(0).place(780, 200, 180);
		team.get(1).place(780, 300, 180);
		match.getBall().reset(20, 20);
		tick(match, 120);
		assertIn(team.get(0), 675, 725, 100, 150);
		assertIn(team.get(1), 675, 725, 350, 400);
	}

	@Test
	void keeperSlidesToTheBallsCourseAndKeepsItOutThenGoesHome() {
		ApoSoccerMatch match = new ApoSoccerMatch(new Zenrivex(), new StandingAI());
		ArrayList<ApoSoccerTeam> team = match.getTeam(true);
		ApoSoccerTeam keeper = team.get(2);
		team.get(0).place(480, 20, 0);
		team.get(1).place(480, 480, 0);
		team.get(3).place(600, 250, 0);
		keeper.place(30, 250, 0);
		match.getBall().reset(300, 250);
		// Heading 160 runs left and down, crossing x = 30 near y = 250 + 270 * tan(20°) ≈ 348.
		match.getBall().shoot(160, 120);
		tick(match, 1);
		// A player turns at most 15 degrees a tick, so from heading 0 one tick can only reach 15.
		assertEquals(15, keeper.getLineOfSight(), "turns toward y 90, down to where the shot crosses its line");
		assertEquals(100, keeper.getSpeed());
		tick(match, 9);
		assertTrue(keeper.getY() > 265 && keeper.getX() < 40, keeper.getX() + "," + keeper.getY());
		tick(match, 190);
		assertEquals(0, match.getGoals(false), "shot kept out");

		// The ball rests far away in the enemy half, so the keeper should walk back and stop near
		// (30,250).
		keeper.place(100, 400, 0);
		match.getBall().reset(700, 250);
		tick(match, 160);
		assertIn(keeper, 25, 35, 225, 275);
		assertEquals(0, keeper.getSpeed());
	}

	@Test
	void strikerShootsAtTheGoalHalfOnItsOwnSideAndWaitsUpFieldOtherwise() {
		// One run on each side of the goal's centre line y = 250; the mouth spans 150..350.
		for (int y : new int[] {240, 260}) {
			ApoSoccerMatch match = new ApoSoccerMatch(new Zenrivex(), new StandingAI());
			// The striker stands 12 from the ball, inside the kicking reach of 17.
			match.getTeam(true).get(3).place(588, y, 0);
			match.getBall().reset(600, y);
			tick(match, 1);
			ApoSoccerBall ball = match.getBall();
			assertTrue(ball.getSpeed() > 100, "speed " + ball.getSpeed());
			double goalY = yAt(ball, 900);
			assertTrue(y < 250 ? goalY > 150 && goalY < 250 : goalY > 250 && goalY < 350, "aimed at y " + goalY);
		}
		ApoSoccerMatch match = new ApoSoccerMatch(new Zenrivex(), new StandingAI());
		ApoSoccerTeam striker = match.getTeam(true).get(3);
		striker.place(350, 250, 90);
		match.getBall().reset(200, 480);
		tick(match, 20);
		// Turning from 90 to 0 at 15 a tick takes six ticks, well within the 20 run.
		assertEquals(0, striker.getLineOfSight(), "turned toward its waiting spot, away from the ball");
		assertEquals(50, striker.getSpeed());
		assertTrue(striker.getX() > 355);
	}
}
