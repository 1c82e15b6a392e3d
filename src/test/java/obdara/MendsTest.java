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
}
