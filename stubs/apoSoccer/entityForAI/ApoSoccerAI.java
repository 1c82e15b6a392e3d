// Stand-in for the soccer game's API (the game is not part of this project): the base of a team's AI.
package apoSoccer.entityForAI;

import java.awt.Color;
import java.util.ArrayList;

public abstract class ApoSoccerAI {

	public ApoSoccerAI() {
	}

	public abstract String getAuthor();

	public abstract String getTeamName();

	/** Called once a tick with the ball, the own players and views of the enemy players (index = role). */
	public abstract void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam);

	public String[] getNames() {
		return new String[] {"Player 1", "Player 2", "Keeper", "Forward"};
	}

	public String[] getSpeech() {
		return new String[0];
	}

	public boolean[] getGender() {
		return new boolean[4];
	}

	public int[] getHair() {
		return new int[4];
	}

	public Color getShirtColor() {
		return Color.WHITE;
	}

	public Color getTrouserColor() {
		return Color.BLACK;
	}

	public String getEmblem() {
		return "";
	}

	/** Called before each kick-off; the default keeps the game's places. */
	public void setPosition(ApoSoccerTeamSet[] team) {
	}
}
