/*
 * Checks that both AIs actually steer their players. It snapshots every player's position as text,
 * runs 300 ticks of OurAI on the left against Awesome on the right, and requires each side's
 * snapshot to have changed.
 */
package apoSoccer;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.entityForAI.ApoSoccerTeam;
import awesome.Awesome;
import obdara.OurAI;

class ApoSoccerMatchTest {

	private static String places(ArrayList<ApoSoccerTeam> team) {
		StringBuilder places = new StringBuilder();
		for (ApoSoccerTeam player : team) {
			// The trailing space keeps neighbouring players apart; only whole-string equality
			// matters.
			places.append(player.getX()).append(',').append(player.getY()).append(' ');
		}
		return places.toString();
	}

	@Test
	void bothTeamsMoveTheirPlayersDuringAMatch() {
		ApoSoccerMatch match = new ApoSoccerMatch(new OurAI(), new Awesome());
		String left = places(match.getTeam(true)), right = places(match.getTeam(false));
		for (int i = 0; i < 300; i++) {
			match.tick();
		}
		assertNotEquals(left, places(match.getTeam(true)), "left players moved");
		assertNotEquals(right, places(match.getTeam(false)), "right players moved");
	}
}
