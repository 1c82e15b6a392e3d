// Stand-in for the soccer game's API (the game is not part of this project): an own player that takes orders.
package apoSoccer.entityForAI;

import java.awt.Color;

import apoSoccer.ApoSoccerMatch;

public class ApoSoccerTeam extends ApoSoccerEnemy {

	/** Ticks a player waits after speaking before it can speak again. */
	public static final int SPEECH_PAUSE = 500;

	final ApoSoccerMatch match;
	final boolean left;
	final int index;
	final String name;
	final boolean female;
	private final String teamName;
	private final String[] speech;

	float x, y;
	int lineOfSight, speed;
	/** Top speed: drains with running and recovers slowly, within 0..FRESHNESS. */
	double freshness = FRESHNESS;
	private int targetSpeed, turn, shootDirection, shootStrength, speechWait;
	private boolean shoot;

	public ApoSoccerTeam(ApoSoccerMatch match, ApoSoccerAI ai, boolean left, int index) {
		this.match = match;
		this.left = left;
		this.index = index;
		this.name = ai.getNames()[index];
		boolean[] gender = ai.getGender();
		this.female = gender != null && gender[index];
		this.teamName = ai.getTeamName();
		this.speech = ai.getSpeech();
	}

	/** Target speed, kept until changed: 0 up to the player's freshness. */
	public void setSpeed(int speed) {
		targetSpeed = Math.max(0, Math.min(speed, Math.min(100, getFreshness())));
	}

	/** Turns by the given change, at most 15 degrees either way in a tick. */
	public void setLineOfSight(int change) {
		turn = Math.max(-15, Math.min(15, change));
	}

	/** Kicks the ball in the absolute direction; only when the ball is within reach. */
	public void setShoot(int direction, int strength) {
		if (canShoot()) {
			shoot = true;
			shootDirection = Math.floorMod(direction, 360);
			shootStrength = Math.max(0, Math.min(getAimSpeed(), strength));
		}
	}

	public boolean canSpeak() {
		return speechWait == 0;
	}

	/** Says the team's speech line of that index; false when it can't speak now or there is no such line. */
	public boolean speakText(int index) {
		if (!canSpeak() || speech == null || index < 0 || index >= speech.length) {
			return false;
		}
		System.out.println("tick " + match.getTicks() + "  " + teamName + ", " + name + ": \"" + speech[index] + "\"");
		speechWait = SPEECH_PAUSE;
		return true;
	}

	/** Debug output for the game's screen; the stand-in has no screen. */
	public boolean addDebugText(String text) {
		return true;
	}

	/** Debug drawing for the game's screen; the stand-in has no screen and draws nothing. */
	public void drawLine(int startX, int startY, int endX, int endY, int time, Color color) {
	}

	public void drawLine(int startX, int startY, int endX, int endY, int time, Color color, int width) {
	}

	public void drawCircle(int middleX, int middleY, int diameter, int time, Color color) {
	}

	/** Puts the player on the place at rest, its orders dropped. */
	public void place(int x, int y, int lineOfSight) {
		this.x = x;
		this.y = y;
		this.lineOfSight = Math.floorMod(lineOfSight, 360);
		speed = targetSpeed = turn = 0;
		shoot = false;
	}

	/** Carries out this tick's orders: the kick, the turn, then the run (capped by the freshness, which it drains), kept on the field. */
	public void step() {
		if (shoot) {
			match.getBall().shoot(shootDirection, shootStrength);
			shoot = false;
		}
		lineOfSight = Math.floorMod(lineOfSight + turn, 360);
		turn = 0;
		speed = Math.min(targetSpeed, getFreshness());
		freshness = Math.max(0, Math.min(FRESHNESS, freshness - (Math.exp(speed / 100.0) - 1) / 130 + 0.0014));
		double rad = Math.toRadians(lineOfSight);
		x = (float) Math.max(0, Math.min(900, x + speed * 0.0225 * Math.cos(rad)));
		y = (float) Math.max(0, Math.min(500, y + speed * 0.0225 * Math.sin(rad)));
		speechWait = Math.max(0, speechWait - 1);
	}
}
