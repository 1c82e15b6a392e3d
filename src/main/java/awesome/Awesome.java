/*
 * Drives a four-player soccer team. Each think call finds which players can shoot. It then steps a
 * simulated ball forward, 10 ms per tick, until it finds the first teammate and the first enemy
 * able to reach it. From those results it gives tasks to some players; every player left without a
 * task returns to a fixed home spot. Shots come either from shootGoal, which models the enemy
 * keeper's reach and then checks the shot by simulation, or from shootPass3, which scores all 360
 * directions. The bs* fields hold the one shared ball simulation, and each user must call bsReset
 * before stepping it with bsTick.
 */
package awesome;

import apoSoccer.ApoSoccerConstants;
import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * main AI class
 * 
 */
public final class Awesome extends ApoSoccerAI {
	/**
	 * Multiplying degrees by this gives radians; dividing a radian angle by it gives degrees.
	 */
	private static final double toRadians = Math.PI / 180.0;

	/**
	 * Advanced by 10 per think call and reset to 0 by setPosition, so it equals 10 on the second
	 * think call after each positioning.
	 */
	private int time = 0;

	@Override
	public final String getAuthor() {
		return "A. Muster & B. Beispiel";
	}

	@Override
	public final String getTeamName() {
		return "Awesome-1.00";
	}

	@Override
	public final String[] getSpeech() {
		return SPEECH;
	}

	/**
	 * Indices passed to speakText: 0 when a goal against is predicted, 1 when the keeper is first
	 * to the ball, 2 when a planned shot would be intercepted, and 3 to 7 for a verified shot in
	 * falling probability bands.
	 */
	private static final String[] SPEECH = { "Unhaltbar!", //
			"Den hatt' er!", //
			"Verteidiger im weg", //
			"Tor! (100%)", //
			"Tor! (75%)", //
			"Tor! (50%)", //
			"Tor! (25%)", //
			"Tor! (??)" //
	};

	@Override
	public final String getEmblem() {
		return "awesome.png";
	}

	@Override
	public final boolean[] getGender() {
		// A fresh array of four false values.
		return new boolean[4];
	}

	@Override
	public final String[] getNames() {
		return new String[] { "Anssi", "Janne", "Ville", "Jussi" };
	}

	@Override
	public final Color getShirtColor() {
		return Color.BLUE;
	}

	@Override
	public final Color getTrouserColor() {
		return Color.WHITE;
	}

	@Override
	public final int[] getHair() {
		return new int[] { 7, 7, 7, 7 };
	}

	@Override
	public final void setPosition(final ApoSoccerTeamSet[] team) {
		super.setPosition(team);
		if (team[0].isLeftTeam()) {
			team[0].setPosition(375, 250, 0);
			team[1].setPosition(150, 250, 0);
		} else {
			team[0].setPosition(525, 250, 180);
			team[1].setPosition(750, 250, 180);
		}
		time = 0;
	}

	/**
	 * Every player command is issued in one pass; the branches below only steer orders through
	 * goTo, lookAt and setShoot.
	 */
	@Override
	public final void think(final ApoSoccerBall ball,
			final ArrayList<ApoSoccerTeam> myteam,
			final ArrayList<ApoSoccerEnemy> enemy) {
		try {
			// If several players can shoot, the last one in list order is kept.
			ApoSoccerEnemy enemyCanShoot = null;
			ApoSoccerTeam playerCanShoot = null;

			for (final ApoSoccerTeam a : myteam) {
				if (a.canShoot()) {
					playerCanShoot = a;
				}
			}
			for (final ApoSoccerEnemy a : enemy) {
				if (a.canShoot()) {
					enemyCanShoot = a;
				}
			}

			// Entity Assignment
			final ApoSoccerTeam myForward = myteam.get(3);
			// Roles are fixed by list index: 3 is the forward, 0 and 1 are defenders, 2 is the
			// keeper.
			final ApoSoccerTeam myDefender1 = myteam.get(0);
			final ApoSoccerTeam myDefender2 = myteam.get(1);
			final ApoSoccerTeam myKeeper = myteam.get(2);

			// The team's side is read from the keeper; all x offsets and goal coordinates below
			// are mirrored from it.
			final boolean myteamIsLeft = myKeeper.isLeftTeam();

			final int ballX = ball.getX();
			final int ballY = ball.getY();

			// Fires once per positioning. A successful kick makes time 20, and the return skips
			// the final increment and all later logic.
			if (time == 10) {
				if (playerCanShoot != null) {
					// A player can shoot, he will shoot.
					playerCanShoot.setShoot(playerCanShoot.getLineOfSight(), 10);
					time += 10;
					return;
				}
			}

			ApoSoccerTeam firstMyteamToReach = null;
			double firstMyteamToReachX = Double.NaN, firstMyteamToReachY = Double.NaN;
			int firstMyteamToReachDT = Integer.MAX_VALUE;
			ApoSoccerEnemy firstEnemyToReach = null;
			int firstEnemyToReachDT = Integer.MAX_VALUE;
			// Starting from the real ball, each pass advances the simulation 10 ms and stops once
			// both a teammate and an enemy can reach the predicted spot in time. The DT values are
			// simulated milliseconds.
			for (bsResetToReality(ball); firstMyteamToReach == null || firstEnemyToReach == null; bsTick()) {

				if (firstMyteamToReach == null) {
					for (final ApoSoccerTeam a : myteam) {
						int bdx, bdy;
						// Each player targets a spot near the ball on the side facing his own
						// goal. The keeper aims 2 behind it, and a player already on his own side
						// aims 6 behind. A player past the ball aims 5 behind and 10 to his own
						// side so he can go around it; for a left team, ball (400,250) and player
						// (450,200) give target (395,240).
						if (a.isGoalKeeper()) {
							bdx = myteamIsLeft ? -2 : +2;
							bdy = 0;
						} else if ((a.getX() < ballX) == myteamIsLeft) {
							bdx = myteamIsLeft ? -6 : +6;
							bdy = 0;
						} else {
							bdx = myteamIsLeft ? -5 : +5;
							bdy = a.getY() < ballY ? -10 : +10;
						}

						// Ticks run in time order, so the first match is the earliest reacher;
						// players that reach at the same tick are decided by list order.
						if (bsCanIntercept(a, bdx, bdy)) {
							firstMyteamToReach = a;
							firstMyteamToReachX = bsX + bdx;
							firstMyteamToReachY = bsY + bdy;
							firstMyteamToReachDT = bsElapsedTime;
							break;
						}
					}
				}

				if (firstEnemyToReach == null) {
					for (final ApoSoccerEnemy e : enemy) {
						if (bsCanIntercept(e)) {
							firstEnemyToReach = e;
							firstEnemyToReachDT = bsElapsedTime;
							break;
						}
					}
				}

				// The goal flag stays set once the simulated ball enters the goal, so the keeper
				// may speak again on every later tick.
				if (bsGoalForEnemy(myteamIsLeft))
					myKeeper.speakText(0);
			}

			// Players given a task in this call; the home-spot handling at the end skips them.
			final ArrayList<ApoSoccerTeam> consumed = new ArrayList<ApoSoccerTeam>(
					4);

			if (playerCanShoot == null) {
				// nobody can shoot (yet)
				if (enemyCanShoot == null) {
					//nobody can shoot, nobody can shoot soon
					
					if (firstMyteamToReach == myKeeper)
						myKeeper.speakText(1);
					// Requires a 500 ms lead: ours at 300 and enemy at 900 passes, since 800 <
					// 900. The other defender takes a cover spot halfway in x between the ball and
					// his own goal line, with y = ballY/2 + 125 mapping 0..500 onto 125..375. For
					// a left team, ball (600,100) gives (300,175).
					if (firstMyteamToReachDT + 500 < firstEnemyToReachDT) {
						// we can get there first
						goTo(firstMyteamToReach, firstMyteamToReachX,
								firstMyteamToReachY, true);
						consumed.add(firstMyteamToReach);
						final ApoSoccerTeam other = firstMyteamToReach == myDefender1 ? myDefender2
								: myDefender1;
						goTo(other, //
								((ballX + (myteamIsLeft ? 0 : 900)) / 2),
								(ballY / 2) + 125, true);
						consumed.add(other);
					} else if ((ballX < 450) == myteamIsLeft) {
						// ball is in our territory
						// wait here
						goTo(myDefender1, ball, myteamIsLeft ? -8 : 8, -1.0);
						// ApoSoccerTeam objects are passed where ApoSoccerEnemy is expected, so
						// the estimating helpers typed on ApoSoccerEnemy serve both sides.
						goTo(myDefender2, ball, myteamIsLeft ? -8 : 8, 1.0);
						goTo(firstMyteamToReach, firstMyteamToReachX,
								firstMyteamToReachY, true);
						consumed.add(myDefender1);
						consumed.add(myDefender2);
						consumed.add(firstMyteamToReach);
					} else {
						// ball is in the enemy territory
						// defend
						final ApoSoccerTeam go = distSqr(myDefender1, ballX,
								ballY) < distSqr(myDefender2, ballX, ballY) ? myDefender1
								: myDefender2;
						// The defender nearer the ball by squared distance chases it; a tie picks
						// defender 2.
						goTo(go, ball, myteamIsLeft ? -8 : 8, 0.0);
						consumed.add(go);
						goTo(myForward, ball, myteamIsLeft ? -8 : 8, 0.0);
						consumed.add(myForward);
					}
				} else {
					// the enemy can shoot (soon)
					goTo(firstMyteamToReach, ball, myteamIsLeft ? -8 : 8, 0.0);
					consumed.add(firstMyteamToReach);

					if ((ballX < 450) == myteamIsLeft) {
						goTo(myDefender1, ball, myteamIsLeft ? -8 : 8, 0.0);
						goTo(myDefender2, ball, myteamIsLeft ? -8 : 8, 0.0);
						consumed.add(myDefender1);
						consumed.add(myDefender2);
					} else {
						goTo(myForward, ball, myteamIsLeft ? -8 : 8, 0.0);
						consumed.add(myForward);
						final ApoSoccerTeam other = firstMyteamToReach == myDefender1 ? myDefender2
								: myDefender1;
						goTo(other, //
								((ballX + (myteamIsLeft ? 0 : 900)) / 2),
								(ballY / 2) + 125, true);
						consumed.add(other);
					}
				}
			} else {
				// a player can shoot

				// FIRST: try to shoot or pass the ball

				if (playerCanShoot.isGoalKeeper()) {
					// Keeper cannot kill
					shootPass3(playerCanShoot, ball, myteam, enemy, 120);
					// =========
				} else if (enemyCanShoot == null) {
					// enemy cannot intercept (now)

					// 1. shoot directly?
					if (shootGoal(playerCanShoot, ball, enemy, 0.75)) {
						// FIRE AWAY (good chance,100 %)
						// ===================
					} else if ( //
					(firstEnemyToReachDT < 500) && //
					shootGoal(playerCanShoot, ball, enemy, 0.15)) {
						// FIRE AWAY (mediocre chance, 100%)
						// ==================
					} else if (firstEnemyToReachDT > 1000 //
							&& canShootAt(playerCanShoot, ball, //
									myteamIsLeft ? 0 : 180)) {
						// Taken only when no enemy can reach the ball within 1000 ms and the ball
						// lies within 60 degrees of the shot direction from the player. A strength
						// of 42 passes through shootAt unchanged.
						shootAt(playerCanShoot, myteamIsLeft ? 900 : 0, 250.0,
								42);
						// ====================
					} else if (firstEnemyToReachDT < 300) {
						// bad!
						if (!shootGoal(playerCanShoot, ball, enemy, 0.1)) {
							// desperately try to shoot
							shootPass3(playerCanShoot, ball, myteam, enemy, 100);
						}
					} else {
						// shoot or pass
						shootPass3(playerCanShoot, ball, myteam, enemy, 1);

						// if we are left from the ball, go into a good
						// position:
						if ((playerCanShoot.getX() > ballX) == myteamIsLeft) {
							// The player is on the far side of the ball, so he circles 3 behind it
							// and 15 to his own side.
							goTo(playerCanShoot, //
									ballX + (myteamIsLeft ? -3 : 3),
									ballY
											+ (playerCanShoot.getY() < ballY ? -15
													: 15), true);
						} else if (abs(playerCanShoot.getX() - ballX) < //
								abs(playerCanShoot.getY() - ballY)) {
							// He is offset more vertically than horizontally, so he moves 10
							// behind and 15 to the side.
							goTo(playerCanShoot, //
									ballX + (myteamIsLeft ? -10 : 10),
									ballY
											+ (playerCanShoot.getY() < ballY ? -15
													: 15), true);
						} else {
							// Otherwise he goes 5 straight behind the ball and faces it once
							// there.
							if (goTo(playerCanShoot, //
									ballX + (myteamIsLeft ? -5 : 5), ballY, true))
								lookAt(playerCanShoot, ballX, ballY);
						}
					}
				} else {
					// he will not be able to shoot for long...
					shootPass3(playerCanShoot, ball, myteam, enemy, 50);
					// ====================
				}
				// Every branch above has already issued the shooter's order.
				consumed.add(playerCanShoot);
			}

			// Keeper handling
			if (!consumed.contains(myKeeper)) {
				// Puts the keeper on an ellipse around his goal centre, at the ball's bearing,
				// with semi-axes of 0.65 times the keeper area's width and 0.43 times its height.
				// A ball straight ahead (alpha 0) gives tx = 0.65 × width and ty = 250.
				final int myGoalCenterX = myteamIsLeft ? 0 : 900;
				final int myGoalCenterY = 250;
				final double alpha = Math.atan2(ball.getY() - myGoalCenterY, ball.getX()
						- myGoalCenterX);
				final double tx = myGoalCenterX
						+ Math.cos(alpha)
						* ApoSoccerConstants.LEFT_GOALKEEPER_REC.width * 0.65, //
						ty = myGoalCenterY
								+ Math.sin(alpha)
								* ApoSoccerConstants.LEFT_GOALKEEPER_REC.height * 0.43;

				// On arrival the keeper faces the centre spot (450,250).
				if (goTo(myKeeper, tx, ty, true))
					lookAt(myKeeper, 450.0, 250.0);
			}

			// Defender 1 handling
			if (!consumed.contains(myDefender1)) {
				// Home spots at 140 or 900 - 140 = 760, placed symmetrically around y = 250.
				final int tx = myteamIsLeft ? 140 : 760, ty = 170;
				if (goTo(myDefender1, tx, ty, true))
					lookAt(myDefender1, ballX, ballY);
			}

			// Defender 2 handling
			if (!consumed.contains(myDefender2)) {
				final int tx = myteamIsLeft ? 140 : 760, ty = 330;
				if (goTo(myDefender2, tx, ty, true))
					lookAt(myDefender2, ballX, ballY);
			}

			// Forward handling
			if (!consumed.contains(myForward)) {
				// 5 × 900 / 6 = 750 for a left team and 900 / 6 = 150 for a right team, so the
				// forward waits in the opponent's half.
				final int tx = (myteamIsLeft ? 5 : 1) * 900 / 6, ty = 250;
				if (goTo(myForward, tx, ty, true))
					lookAt(myForward, ballX, ballY);
			}

		} catch (final Exception e) {
			// exceptions are silently ignored
		}

		// The catch swallows exceptions, so this still runs after one; only the early-shot return
		// skips it.
		time += 10;
	}

	private static final int sqr(final int a) {
		return a * a;
	}

	private static final double sqr(final double a) {
		return a * a;
	}

	/**
	 * Squared distance avoids a square root; it is used only for comparisons.
	 */
	private static final int distSqr(final ApoSoccerEnemy e, //
			final int x, final int y) {
		return sqr(e.getX() - x) + sqr(e.getY() - y);
	}

	/**
	 * Returns infinity when the player's disc at the target does not fit inside his allowed area:
	 * the keeper's own goalkeeper box, or the opponent's half for a forward. Otherwise returns the
	 * travel time in ms over the straight-line distance, with freshness as top speed.
	 */
	private static final double estimateTimeToReach(final ApoSoccerEnemy e, //
			final double x, final double y) {
		{
			final Rectangle2D r = new Rectangle2D.Double( //
					x - e.getRadius(), y - e.getRadius(), //
					2 * e.getRadius(), 2 * e.getRadius());

			if (e.isGoalKeeper()) {
				if (e.isLeftTeam()) {
					if (!ApoSoccerConstants.LEFT_GOALKEEPER_REC.contains(r))
						return Double.POSITIVE_INFINITY;
				} else {
					if (!ApoSoccerConstants.RIGHT_GOALKEEPER_REC.contains(r))
						return Double.POSITIVE_INFINITY;
				}
			}

			if (e.isForward()) {
				if (e.isLeftTeam()) {
					if (!ApoSoccerConstants.RIGHT_SIDE_REC.contains(r))
						return Double.POSITIVE_INFINITY;
				} else {
					if (!ApoSoccerConstants.LEFT_SIDE_REC.contains(r))
						return Double.POSITIVE_INFINITY;
				}
			}
		}

		final double dist = Math.sqrt(sqr(e.getX() - x)
				+ sqr(e.getY() - y));
		return estimateTimeToTravel(e.isGoalKeeper(), //
				dist, e.getSpeed(), e.getFreshness());
	}

	/**
	 * Speed rises linearly from v0 toward vMax, by 0.11 per ms for the keeper and 0.03 per ms for
	 * others, and each ms covers m × speed. t is the positive root of 0.5·a·t² + v0·m·t = dist.
	 * For a non-keeper with v0 0, vMax 100 and dist 100, t = sqrt(200 / 67.5e-6) ≈ 1721 ms, which
	 * is below tFS ≈ 3333.
	 */
	private static final double estimateTimeToTravel(final boolean keeper, //
			final double dist, //
			final double v0, final double vMax) {
		final double a = keeper ? 125e-6 : 67.5e-6;

		final double m = 0.00225; // speed to distance factor
		final double tFS = (vMax - v0) / (keeper ? 0.11F : 0.03F);

		final double t = -v0 * m / a + Math.sqrt(sqr(v0 * m / a) + 2.0 * dist
				/ a);
		if (t > tFS) {
			// speed is increasing until t=tFS, constant afterwards
			return tFS + ((dist - 0.5 * a * tFS * tFS - v0 * m * tFS) / (vMax * m));
		}
		return t;
	}

	private static final double estimatePlayerDistance( //
			final ApoSoccerEnemy e, final double dt) {
		return estimatePlayerDistance(e.isGoalKeeper(), //
				e.getSpeed(), e.getFreshness(), dt);
	}

	/**
	 * The reverse of the travel-time model: distance covered in dt ms. A non-keeper with v0 50,
	 * vMax 100 and dt 1000 is still accelerating (tFS ≈ 1667), giving 33.75 + 112.5 = 146.25.
	 */
	private static final double estimatePlayerDistance(final boolean keeper, //
			final double v0, final double vMax, final double dt) {
		final double m = 0.00225; // speed to distance factor
		final double a = m * (keeper ? 0.11F : 0.03F);
		final double tFS = (vMax - v0) / (keeper ? 0.11F : 0.03F);

		if (dt < tFS) {
			return 0.5 * a * dt * dt + v0 * m * dt;
		}
		return 0.5 * a * tFS * tFS + v0 * m * tFS + vMax * m * (dt - tFS);
	}

	/**
	 * The distance is shortened by 0.0225 × current speed, so a fast player counts as closer.
	 * Below 2 the player stops and true is returned. Otherwise he turns toward the target, speed
	 * is capped by freshness, and false is returned while he moves.
	 */
	private static final boolean goTo( //
			final ApoSoccerTeam player, final double x, final double y, //
			final boolean decelerate) {
		final double dist = Math.sqrt( //
				sqr(player.getX() - x) + sqr(player.getY() - y)) - 0.0225 * player.getSpeed();
		if (dist < 2) {
			player.setSpeed(0);
			return true;
		}

		lookAt(player, x, y);

		player.setSpeed(min(decelerate ? ( //
				(int) decelerationSpeed(dist)) : 100, player.getFreshness()));

		return false;
	}

	private static final double decelerationSpeed(final double distance) {
		// Speed grows with the square root of the remaining distance: 25 gives about 97.9,
		// truncated to 97 by goTo.
		return 19.5858205471756 * Math.sqrt(distance);
	}

	private static final int min(final int a, final int b) {
		return a < b ? a : b;
	}

	private static final int abs(final int a) {
		return a < 0 ? -a : a;
	}

	/**
	 * Converts the target into an absolute bearing in whole degrees, between -180 and 180.
	 */
	private static final boolean lookAt( //
			final ApoSoccerTeam player, final double x, final double y) {
		return lookAt( //
				player, (int) (Math.atan2(y - player.getY(), //
						x - player.getX()) / toRadians));
	}

	/**
	 * Passes the turn relative to the current line of sight, brought into -180..180. It returns
	 * true when that turn is under 15 degrees: a target of 170 seen from -170 is a turn of -20, so
	 * false.
	 */
	private static final boolean lookAt( //
			final ApoSoccerTeam player, int myAngle) {
		myAngle -= player.getLineOfSight();
		while (myAngle < -180) {
			myAngle += 360;
		}
		while (myAngle > 180) {
			myAngle -= 360;
		}
		player.setLineOfSight(myAngle);
		if (Math.abs(myAngle) < 15)
			return true;
		return false;
	}

	/**
	 * The strength is halved here and doubled in the angle overload, so odd values lose one: 75
	 * becomes 74.
	 */
	private static final void shootAt( //
			final ApoSoccerTeam player, final double x, final double y, //
			final int strength) {
		final int myAngle = (int) //
				(Math.atan2(y - player.getY(), x - player.getX()) / toRadians);

		shootAt(player, myAngle, strength / 2);
	}

	private static final void shootAt( //
			final ApoSoccerTeam player, final int angle, //
			final int speed) {
		// Every shot goes out at twice the given speed; shootPass3's 120 becomes 240.
		player.setShoot(angle, speed * 2);
	}

	/**
	 * True when the directions from the player to the ball and to the target differ by less than
	 * 60 degrees. The +180 shifts both into 0..360 for moduloDiffAbs.
	 */
	private static final boolean canShootAt(final ApoSoccerEnemy player,
			final ApoSoccerBall ball, //
			final double x, final double y) {
		final int angleToBall = (int) ( //
				(Math.atan2(ball.getY() - player.getY(), //
						ball.getX() - player.getX()) / toRadians) + 180);
		final int angleToTarget = (int) ( //
				(Math.atan2(y - player.getY(), //
						x - player.getX()) / toRadians) + 180);

		if (moduloDiffAbs(angleToBall, angleToTarget, 360) < 60)
			return true;
		return false;
	}

	/**
	 * The same test, against a fixed shot angle instead of a target point.
	 */
	private static final boolean canShootAt(final ApoSoccerEnemy player, //
			final ApoSoccerBall ball, final int shotAngle) {
		final int angleToBall = (int) ( //
				(Math.atan2(ball.getY() - player.getY(), //
						ball.getX() - player.getX()) / toRadians)) + 180;
		if (moduloDiffAbs( //
				angleToBall, shotAngle + 180, 360) < 60)
			return true;
		return false;
	}

	/**
	 * Circular distance between two values in 0..mod: 10 and 350 with mod 360 give min(340, 20) =
	 * 20.
	 */
	private static final int moduloDiffAbs( //
			final int a, final int b, final int mod) {
		return a < b ? //
				min(b - a, (a + mod - b)) : min(a - b, (b + mod - a));
	}

	/**
	 * Ball speeds tried by shootGoal. ballDistance and ballTime use the constants below as a
	 * continuous model in which the ball's speed decays exponentially.
	 */
	private static final int[] TEST_SHOOT_STRENGTH = { 50, 100, 150 };
	private static final double // ball physic constants:
			BALL_SPEED_FACTOR = 0.00325, //
			BALL_DECELERATION = 0.000250400426527797;

	/**
	 * For each trial speed, estimates how far the enemy keeper (index 2) can move while the ball
	 * reaches him. It turns the angular gap between his reach and each post into a probability,
	 * and keeps the best gap. A candidate above minProbability is then simulated for up to 5000
	 * ms; only a goal with no enemy able to intercept first triggers the shot and returns true.
	 */
	private final boolean shootGoal(final ApoSoccerTeam shooter, //
			final ApoSoccerBall ball, //
			final ArrayList<ApoSoccerEnemy> enemy, final double minProbability) {
		if (!shooter.canShoot())
			return false;

		double maxProbability = 0.0;
		int targetY = -1;
		int speed = -1;

		final ApoSoccerEnemy keeper = enemy.get(2);

		final int goalX = keeper.isLeftTeam() ? 0 : 900;
		final double goalY1 = ApoSoccerConstants.LEFT_GOAL_REC.y;
		final double goalY2 = ApoSoccerConstants.LEFT_GOAL_REC.y
				+ ApoSoccerConstants.LEFT_GOAL_REC.height - 1.0;

		// Gives up unless at least one post is within 60 degrees of the shooter-to-ball direction.
		if (!canShootAt(shooter, ball, goalX, goalY1)
				&& !canShootAt(shooter, ball, goalX, goalY2))
			return false;

		final int ballX = ball.getX();
		final int ballY = ball.getY();

		final double dist = Math.sqrt(sqr(keeper.getX() - ballX)
				+ sqr(keeper.getY() - ballY));

		final double centerAngle = Math.atan2(keeper.getY() - ballY, //
				keeper.getX() - ballX);

		for (int ballSpeed : TEST_SHOOT_STRENGTH) {
			// Speed is capped at 1.5 × freshness: freshness 80 cuts 150 to 120.
			if (ballSpeed > 1.5 * shooter.getFreshness())
				// too strong, limit it
				ballSpeed = (int) (1.5 * shooter.getFreshness());

			// dt is the ball's time to cover the keeper's distance. alpha is the angle his reach
			// spans at that distance, with its sign set by his side.
			final double dt = ballTime(ballSpeed, dist);
			final double keeperReach = estimatePlayerDistance(keeper, dt);
			final double alpha = (keeper.isLeftTeam() ? +1 : -1)
					* Math.atan(keeperReach / dist);

			// Where the keeper's reach edges cross the goal line; each target y is the midpoint
			// between a reach edge and its post.
			final double keeperY1 = ballY + (goalX - ballX)
					* Math.tan(centerAngle + alpha);
			final double keeperY2 = ballY + (goalX - ballX)
					* Math.tan(centerAngle - alpha);

			final double y1 = (keeperY1 + goalY1) / 2.0;
			final double y2 = (keeperY2 + goalY2) / 2.0;

			// Angular gap between the keeper's reach edge and each post. The sign is flipped for a
			// left keeper so a positive value means open space, then the gap is wrapped into
			// -π..π.
			double diff1 = centerAngle + alpha - Math.atan2(goalY1 - ballY,
					goalX - ballX);
			double diff2 = Math.atan2(goalY2 - ballY, goalX - ballX)
					- centerAngle + alpha;
			if (keeper.isLeftTeam()) {
				diff1 = -diff1;
				diff2 = -diff2;
			}

			if (diff1 < -Math.PI)
				diff1 += 2 * Math.PI;
			if (diff2 < -Math.PI)
				diff2 += 2 * Math.PI;
			if (diff1 > +Math.PI)
				diff1 -= 2 * Math.PI;
			if (diff2 > +Math.PI)
				diff2 -= 2 * Math.PI;

			// A 40 degree gap at speed 150 counts as certain; at speed 50, 13.3 degrees already
			// gives 1.
			final double p1 = diff1 / ((40.0 * toRadians) * ballSpeed / 150.0);
			final double p2 = diff2 / ((40.0 * toRadians) * ballSpeed / 150.0);

			if (p1 > maxProbability) {
				maxProbability = p1;
				targetY = (int) y1;
				speed = ballSpeed;
			}
			if (p2 > maxProbability) {
				maxProbability = p2;
				targetY = (int) y2;
				speed = ballSpeed;
			}

			// Capping at exactly 1.0 is what selects speech index 3 below.
			if (maxProbability >= 1.0) {
				maxProbability = 1.0;
				break;
			}
		}

		if (maxProbability > minProbability) {
			boolean goal = false;
			// Reuses the shared simulation; think's reach search is already finished when this
			// runs. targetY is set here because every caller passes a positive minProbability.
			bsReset(ball, (int) (Math.atan2(targetY - ballY, //
					goalX - ballX) / toRadians), speed);
			while (bsElapsedTime < 5000) {
				if (bsGoalForMyteam(shooter.isLeftTeam())) {
					goal = true;
					break;
				}
				if (bsIsInterceptableBy(enemy))
					break;
				bsTick();
			}

			if (goal) {
				if (maxProbability == 1.0)
					shooter.speakText(3);
				else if (maxProbability > 0.75)
					shooter.speakText(4);
				else if (maxProbability > 0.5)
					shooter.speakText(5);
				else if (maxProbability > 0.25)
					shooter.speakText(6);
				else
					shooter.speakText(7);
				shootAt(shooter, goalX, targetY, speed);
				return true;
			}
			shooter.speakText(2);
		}
		return false;
	}

	/**
	 * Distance covered after time ms: v·F·(1 - e^(-D·t)) / D.
	 */
	private static final double ballDistance(final double initialSpeed, //
			final double time) {
		return initialSpeed //
				* BALL_SPEED_FACTOR * (1.0 - Math.exp(-BALL_DECELERATION * time)) //
				/ BALL_DECELERATION;
	}

	/**
	 * Inverse of ballDistance. At speed 100 and distance 500 it gives ln(100 / 61.48) / D ≈ 1943
	 * ms. Distances at or beyond v·F/D (about 1298 for speed 100) give NaN or infinity.
	 */
	private static final double ballTime(final double initialSpeed, //
			final double distance) {
		return Math.log(-initialSpeed
				/ (distance * BALL_DECELERATION / BALL_SPEED_FACTOR - //
				initialSpeed))
				/ BALL_DECELERATION;
	}

	/**
	 * Score per whole degree, 0..359. It is static scratch space, rewritten on every shootPass3
	 * call.
	 */
	private static final int[] PASS3 = new int[360];

	/**
	 * Scores every direction and shoots along the highest score above -2000, at speed×2.
	 * Directions where the ball does not lie within 60 degrees of the shot are excluded, and so
	 * are the directions to our own goal mouth. The rest lose one point per degree away from the
	 * enemy goal, gain a ±4 degree bump toward field teammates (peak +500), and lose the same bump
	 * toward every enemy.
	 */
	private static final void shootPass3( //
			final ApoSoccerTeam shooter, //
			final ApoSoccerBall ball, //
			final ArrayList<ApoSoccerTeam> myteam, //
			final ArrayList<ApoSoccerEnemy> enemy, //
			final int speed) {
		final int[] pass = PASS3;

		{
			int i = 360;
			while (--i >= 0) {
				pass[i] = canShootAt(shooter, ball, i) ? 0 : -10000;
			}
		}

		{
			final int goalX = shooter.isLeftTeam() ? 0 : 900;
			int goalY = 140;
			while (goalY < 360) {
				final int angle = (int) //
				(Math.atan2( goalY - ball.getY(), goalX - ball.getX()) / toRadians);
				// Adding 360 and taking the modulo maps atan2's -180..180 into 0..359.
				pass[(angle + 360) % 360] = -10000;
				goalY++;
			}
		}

		{
			// The enemy goal line is x 900 for a left team and 0 for a right team.
			final int enemyGoalAngle = (int) //
			(Math.atan2(250 - ball.getY(), (900 - (shooter.isLeftTeam() ? 0 : 900)) - ball.getX()) / toRadians);
			int da = -180;
			while (da < 180) {
				// Adding 720 keeps the index non-negative, since both terms are at least -180.
				pass[(enemyGoalAngle + da + 720) % 360] -= abs(da);
				da++;
			}
		}

		// Pass bonuses apply only to non-keeper shooters; a keeper's kick just avoids enemies and
		// leans goalward.
		if (!shooter.isGoalKeeper()) {
			// favour directions towards teammates
			for (final ApoSoccerTeam a : myteam) {
				if ((a != shooter) && (!a.isGoalKeeper())) {
					final int angle = (int) //
					(Math.atan2(a.getY() - ball.getY(), a.getX() - ball.getX()) / toRadians);

					pass[(angle - 4 + 360) % 360] += 50;
					pass[(angle - 3 + 360) % 360] += 100;
					pass[(angle - 2 + 360) % 360] += 200;
					pass[(angle - 1 + 360) % 360] += 400;
					pass[(angle + 0 + 360) % 360] += 500;
					pass[(angle + 1 + 360) % 360] += 400;
					pass[(angle + 2 + 360) % 360] += 200;
					pass[(angle + 3 + 360) % 360] += 100;
					pass[(angle + 4 + 360) % 360] += 50;
				}
			}
		}

		for (final ApoSoccerEnemy e : enemy) {
			final int angle = (int) //
			(Math.atan2(e.getY() - ball.getY(), e.getX() - ball.getX()) / toRadians);

			pass[(angle - 4 + 360) % 360] -= 50;
			pass[(angle - 3 + 360) % 360] -= 100;
			pass[(angle - 2 + 360) % 360] -= 200;
			pass[(angle - 1 + 360) % 360] -= 400;
			pass[(angle + 0 + 360) % 360] -= 500;
			pass[(angle + 1 + 360) % 360] -= 400;
			pass[(angle + 2 + 360) % 360] -= 200;
			pass[(angle + 3 + 360) % 360] -= 100;
			pass[(angle + 4 + 360) % 360] -= 50;
		}

		int max = -2000;
		int bestAngle = 0;
		int i = 360;
		// The scan runs downward with a strict comparison, so ties keep the highest angle. If
		// nothing beats -2000, angle 0 is used.
		while (--i >= 0) {
			if (pass[i] > max) {
				max = pass[i];
				bestAngle = i;
			}
		}

		shootAt(shooter, //
				bestAngle, speed);
	}

	/**
	 * Predicts where the ball will be intercepted. Starting from the time to reach the ball's
	 * current spot plus offset, four rounds move the ball straight along its line of sight for
	 * that time, then recompute the time. Walls are ignored.
	 */
	private static final boolean goTo(final ApoSoccerTeam player, //
			final ApoSoccerBall ball, //
			final double dx, final double dy) {
		// where is it?
		double ballX = ball.getX();
		double ballY = ball.getY();

		// now, how long does it take?
		double t = estimateTimeToReach(player, //
				ballX + dx, ballY + dy);

		// now get where the ball is in... let's say 4 iterations :)
		int i = 4;
		while (--i >= 0) {
			final double ballDist = ballDistance( //
					ball.getSpeed(), t);

			ballX = ball.getX() + //
					ballDist * Math.cos(ball.getLineOfSight() * toRadians);
			ballY = ball.getY() + //
					ballDist * Math.sin(ball.getLineOfSight() * toRadians);

			t = estimateTimeToReach(player, //
					ballX + dx, ballY + dy);

		}

		return goTo(player, ballX + dx, ballY + dy, true);
	}

	private final void bsResetToReality(final ApoSoccerBall ball) {
		// Seeds the simulation with the live ball's position, direction and speed.
		bsReset(ball, ball.getLineOfSight(), ball.getSpeed());
	}

	private final void bsReset(final ApoSoccerBall ball, final int startAngle,
			final double startSpeed) {
		bsElapsedTime = 0;
		bsX = ball.getX();
		bsY = ball.getY();
		bsCos = Math.cos(startAngle * toRadians);
		bsSin = Math.sin(startAngle * toRadians);
		// Adds 1 to the start speed and applies the per-tick 0.9975 factor once before the first
		// tick; both goal flags are cleared.
		bsSpeed = (startSpeed + 1.0) * 0.9975;
		bsGoalRight = false;
		bsGoalLeft = false;
	}

	/**
	 * Shared simulation state: elapsed ms, position, unit direction and speed. It is set by
	 * bsReset and advanced by bsTick.
	 */
	private int bsElapsedTime;
	private double bsX, bsY;
	private double bsCos, bsSin;
	private double bsSpeed;
	private boolean bsGoalLeft, bsGoalRight;

	/**
	 * Past x 0 or 900 the ball scores if inside that goal rectangle; otherwise it bounces
	 * horizontally. Past y 0 or 499 it bounces vertically. Any wall contact costs 10% speed. Each
	 * tick then moves 0.0325 × speed (3.25 at speed 100), decays by 0.9975 and adds 10 ms.
	 */
	private final void bsTick() {
		if (bsX < 0.0) {
			if (ApoSoccerConstants.LEFT_GOAL_REC.contains(bsX, bsY)) {
				bsGoalLeft = true;
			} else {
				bsCos = -bsCos;
			}
			bsSpeed *= 0.9;
		} else if (bsX > 900.0) {
			if (ApoSoccerConstants.RIGHT_GOAL_REC.contains(bsX, bsY)) {
				bsGoalRight = true;
			} else {
				bsCos = -bsCos;
			}
			bsSpeed *= 0.9;
		} else if (bsY < 0.0 || bsY > 499.0) {
			bsSin = -bsSin;
			bsSpeed *= 0.9;
		}

		final double dist = 0.0325 * bsSpeed;
		bsX += dist * bsCos;
		bsY += dist * bsSin;
		bsSpeed *= 0.9975;
		bsElapsedTime += 10;
	}

	private final boolean bsCanIntercept(final ApoSoccerEnemy e) {
		// The player must be able to arrive strictly before the simulated ball does.
		if (estimateTimeToReach(e, bsX, bsY) < bsElapsedTime)
			return true;
		return false;
	}

	private final boolean bsCanIntercept(final ApoSoccerEnemy e,
			final int dx, final int dy) {
		if (estimateTimeToReach(e, bsX + dx, bsY + dy) < bsElapsedTime)
			return true;
		return false;
	}

	/**
	 * True as soon as any one enemy can intercept.
	 */
	private final boolean bsIsInterceptableBy(
			final ArrayList<ApoSoccerEnemy> enemies) {
		for (final ApoSoccerEnemy e : enemies)
			if (bsCanIntercept(e))
				return true;
		return false;
	}

	private final boolean bsGoalForMyteam(final boolean myteamIsLeft) {
		// A left team scores in the right goal and concedes in the left one.
		return myteamIsLeft ? bsGoalRight : bsGoalLeft;
	}

	private final boolean bsGoalForEnemy(final boolean myteamIsLeft) {
		return myteamIsLeft ? bsGoalLeft : bsGoalRight;
	}

}
