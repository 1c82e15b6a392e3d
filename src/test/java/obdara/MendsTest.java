package obdara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerTeam;

class MendsTest {

	@Test
	void rightKeeperStaysHomeWhenTheBallCrossesHalfway() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new OurAI());
		match.getBall().reset(300, 250);
		for (int i = 0; i < 100; i++) {
			match.tick();
		}
		int x = match.getTeam(false).get(2).getX();
		assertTrue(x > 850 && x < 880, "keeper walked to its own post at 870, not to 30: " + x);
	}

	@Test
	void kickOffPasserTurnsTowardTheBall() {
		ApoSoccerMatch match = new ApoSoccerMatch(new OurAI(), new StandingAI());
		match.tick();
		ApoSoccerTeam passer = match.getTeam(true).get(match.getTeam(true).get(0).getSpeed() > 0 ? 0 : 1);
		// from (225,125) or (150,350) the ball at (450,250) lies at 29 or 342 degrees: the first turn is 15
		assertEquals(passer.getY() < 250 ? 15 : 345, passer.getLineOfSight());
	}

	@Test
	void leftKeeperChasesABallComingAtItsGoalNotOneRollingAway() {
		for (int heading : new int[] {0, 180}) {
			ApoSoccerMatch match = new ApoSoccerMatch(new OurAI(), new StandingAI());
			match.getBall().reset(899, 250);
			match.getBall().shoot(0, 100);
			match.tick(); // goal for the left: the right kicks off, and OurAI defends
			match.getBall().reset(300, 250);
			match.getBall().shoot(heading, 60);
			for (int i = 0; i < 15; i++) {
				match.tick();
			}
			int x = match.getTeam(true).get(2).getX();
			// the window is (113, 247) from (300, 250): it runs out at a ball heading 180, it stays home at 0
			assertEquals(heading == 180, x > 40, "keeper at x " + x + ", ball heading " + heading);
		}
	}

	@Test
	void rightDefenderShootsBetweenTheFarPosts() {
		for (int i = 0; i < 10; i++) {
			ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new OurAI());
			ApoSoccerTeam shooter = match.getTeam(false).get(1);
			shooter.place(600, 250, 180);
			match.getBall().reset(590, 250);
			int low = shooter.getAngleToPoint(0, 350), high = shooter.getAngleToPoint(0, 150);
			match.tick(); // defending, defender two kicks at getBestShootAngle: 171..188, not 189..207
			int shot = match.getBall().getLineOfSight();
			assertTrue(shot >= low && shot <= high, low + " <= " + shot + " <= " + high);
		}
	}
}
