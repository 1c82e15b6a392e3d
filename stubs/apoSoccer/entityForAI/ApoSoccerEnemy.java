// Stand-in for the soccer game's API (the game is not part of this project): a player as either team sees it.
package apoSoccer.entityForAI;

public class ApoSoccerEnemy {

	public static final int RADIUS = 10;
	public static final int FRESHNESS = 100;
	public static final int AIM_SPEED = 150;
	/** Kicking reach: the player's and the ball's radius and 2. */
	public static final int SHOOT_REACH = RADIUS + ApoSoccerBall.RADIUS + 2;
	public static final int PUSH_REACH = SHOOT_REACH + 5;

	private final ApoSoccerTeam player;

	/** A read-only view of the given player. */
	public ApoSoccerEnemy(ApoSoccerTeam player) {
		this.player = player;
	}

	/** For an own player, which is its own view. */
	protected ApoSoccerEnemy() {
		this.player = (ApoSoccerTeam) this;
	}

	public int getX() {
		return Math.round(player.x);
	}

	public int getY() {
		return Math.round(player.y);
	}

	public int getLineOfSight() {
		return player.lineOfSight;
	}

	public int getSpeed() {
		return player.speed;
	}

	public int getFreshness() {
		return (int) Math.round(player.freshness);
	}

	public int getMaxFreshness() {
		return FRESHNESS;
	}

	public int getAimSpeed() {
		return AIM_SPEED;
	}

	public int getRadius() {
		return RADIUS;
	}

	public String getName() {
		return player.name;
	}

	public boolean isFemale() {
		return player.female;
	}

	public boolean isGoalKeeper() {
		return player.index == 2;
	}

	public boolean isForward() {
		return player.index == 3;
	}

	public boolean isLeftTeam() {
		return player.left;
	}

	public int getGoals() {
		return player.match.getGoals(player.left);
	}

	public int getTimeElapsed() {
		return player.match.getTicks();
	}

	/** Absolute heading from this player to (x,y). */
	public int getAngleToPoint(float x, float y) {
		return getAngleToPoint(x, y, player.x, player.y);
	}

	/** Heading from (fromX,fromY) to (x,y), degrees 0..359, 0 = +x, 90 = +y. */
	public int getAngleToPoint(float x, float y, float fromX, float fromY) {
		return Math.floorMod((int) Math.round(Math.toDegrees(Math.atan2(y - fromY, x - fromX))), 360);
	}

	/** Whether this player's circle overlaps the circle (x,y,radius). */
	public boolean intersects(float x, float y, float radius) {
		return distanceTo(x, y) <= RADIUS + radius;
	}

	public boolean canShoot() {
		return distanceToBall() <= SHOOT_REACH;
	}

	public boolean isBallInArea() {
		return distanceToBall() <= PUSH_REACH;
	}

	private double distanceToBall() {
		ApoSoccerBall ball = player.match.getBall();
		return distanceTo(ball.getX(), ball.getY());
	}

	private double distanceTo(float x, float y) {
		return Math.hypot(x - player.x, y - player.y);
	}
}
