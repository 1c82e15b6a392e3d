// Stand-in for the soccer game's API (the game is not part of this project): places a player before kick-off.
package apoSoccer.entityForAI;

public class ApoSoccerTeamSet {

	private final ApoSoccerTeam player;
	private final boolean kickOff;

	public ApoSoccerTeamSet(ApoSoccerTeam player, boolean kickOff) {
		this.player = player;
		this.kickOff = kickOff;
	}

	public boolean isLeftTeam() {
		return player.isLeftTeam();
	}

	public boolean isKickOff() {
		return kickOff;
	}

	public void setPosition(int x, int y, int lineOfSight) {
		player.place(x, y, lineOfSight);
	}
}
