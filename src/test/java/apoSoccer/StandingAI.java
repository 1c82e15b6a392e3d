/*
 * Opponent that issues no orders in think. Tests of another team can position these players with
 * place and rely on them not being steered.
 */
package apoSoccer;

import java.util.ArrayList;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

/** A test opponent whose players never move from their places. */
public class StandingAI extends ApoSoccerAI {

	@Override
	public String getAuthor() {
		return "test";
	}

	@Override
	public String getTeamName() {
		return "Standing";
	}

	@Override
	public void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {
	}
}
