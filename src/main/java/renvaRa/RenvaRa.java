/*
 * Steers a four-player team in the ApoSoccer game: on each think call it reads the playing side
 * from the player at index 2, treats index 2 as keeper and index 3 as forward, swaps indices 0 and
 * 1 between the two defender roles by side, and then issues turn, speed and shot orders through
 * the framework setters. The keeper predicts the ball up to 400 steps ahead to meet shots on goal,
 * otherwise falls back to goalkeeperBehavior, and clears with kickAway and shootToPoint. The
 * outfield players run deffen and offen, which share meetingPoint, laufen and the angle helpers
 * getAngle, minusWinkel and plusWinkel. The LeftTeam field is written at the start of think and
 * read by the side-dependent helpers, so they give side-correct results only after think has set
 * it.
 */
package renvaRa;

import apoSoccer.ApoSoccerConstants;
import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class RenvaRa extends ApoSoccerAI {

	/**
	 * Written from the keeper's isLeftTeam at the start of every think call; goalkeeperBehavior,
	 * offen, deffen, shoot, kickAway, shootToPoint and the sorting helpers branch on it to mirror
	 * their coordinates.
	 */
	private boolean LeftTeam;

	@Override
	public String getAuthor() {
		return "A. Beispiel & B. Muster";
	}

	@Override
	public String getTeamName() {
		return "RenvaRa";
	}

	@Override
	public boolean[] getGender() {
		// Entries are per player index, and all four are set to false.
		boolean[] gender = new boolean[4];
		gender[2] = false;
		gender[3] = false;
		gender[0] = false;
		gender[1] = false;
		return gender;
	}

	@Override
	public String[] getNames() {
		String[] names = new String[4];
		// teamSortedByBall filters on this same literal when it ranks our players by distance to
		// the ball.
		names[2] = "Der Titan";
		names[3] = "Luca";
		names[0] = "Schweini";
		names[1] = "Poldi";
		return names;
	}

	@Override
	public int[] getHair() {
		int[] hair = new int[4];
		hair[3] = 5;
		hair[2] = 7;
		hair[0] = 5;
		hair[1] = 5;
		return hair;
	}

	@Override
	public Color getShirtColor() {
		return Color.WHITE;
	}

	@Override
	public Color getTrouserColor() {
		return Color.RED;
	}

	@Override
	public String getEmblem() {
		return "logo.gif";
	}

	@Override
	public void think(final ApoSoccerBall ball, final ArrayList<ApoSoccerTeam> ownTeam, final ArrayList<ApoSoccerEnemy> enemyTeam) {

		// Stays -1 unless the scan below finds a predicted step where the ball crosses our goal
		// line inside the goal mouth; otherwise it holds that step index.
		int ballIsShoot = -1;
		Point2D.Float keeperPos = new Point2D.Float(0, 0);

		// Wenn ich auf der linken Seite spiele, schieße ich nach Rechts.
		LeftTeam = ownTeam.get(2).isLeftTeam();
		// Spieler
		ApoSoccerTeam defender1 = ownTeam.get(LeftTeam == true ? 0 : 1);
		// The left team gets index 0 as defender1 and index 1 as defender2; the right team gets
		// the reverse.
		ApoSoccerTeam defender2 = ownTeam.get(LeftTeam == false ? 0 : 1);
		ApoSoccerTeam forward = ownTeam.get(3);
		ApoSoccerTeam goalkeeper = ownTeam.get(2);

		// Positionen
		Point2D.Float defender1_pos = new Point2D.Float(defender1.getX(),
				defender1.getY());
		Point2D.Float defender2_pos = new Point2D.Float(defender2.getX(),
				defender2.getY());
		Point2D.Float forward_pos = new Point2D.Float(forward.getX(), forward
				.getY());

		Line2D.Float ziel = null;
		// Our own half; offen and deffen test the ball position against it to choose between
		// chasing the ball and holding a spot.
		Rectangle2D.Float mySide_Rec = LeftTeam == true ? ApoSoccerConstants.LEFT_SIDE_REC
				: ApoSoccerConstants.RIGHT_SIDE_REC;

		// SchallTOR
		if(LeftTeam){
			// Looks for the first predicted step with x at or below 0 and y strictly between 130
			// and 390; the break stops the scan there, so later crossings are ignored.
			for (int i = 0; i < 400; i++) {
				if (ball.whereIsTheBallInXSteps(i).x <= 0
						&& ballIsShoot == -1) {
					if (ball.whereIsTheBallInXSteps(i).y > 130
							&& ball.whereIsTheBallInXSteps(i).y < 390) {
						ballIsShoot = i;
						// Steps back from the crossing while the predicted ball stays below x 50.
						// Example: crossing at step 20 and x < 50 from step 16 onward leaves
						// stepsBack at 5, so the keeper aims at the step-15 position, the last one
						// before the ball enters that strip.
						int stepsBack = 1;
						while (ball.whereIsTheBallInXSteps(i - stepsBack).x < 50
								&& i > stepsBack) {
							stepsBack++;
						}
						keeperPos = new Point2D.Float(ball
								.whereIsTheBallInXSteps(i - stepsBack).x, ball
								.whereIsTheBallInXSteps(i - stepsBack).y);
						// A keeper that already has the ball in its area keeps its current spot
						// instead of running to the predicted point.
						if (goalkeeper.isBallInArea()) {
							keeperPos.x = goalkeeper.getX();
							keeperPos.y = goalkeeper.getY();
						}
						// Clamps the target so the keeper is not sent behind the goal line or
						// above y 0.
						if (ball.whereIsTheBallInXSteps(i - stepsBack).x < 0) {
							keeperPos.x = 0;
						}
						if (ball.whereIsTheBallInXSteps(i - stepsBack).y < 0) {
							keeperPos.y = 0;
						}
						break;
					}
				}
			}
				
				// With a shot predicted, the keeper sprints at 150 toward the interception point
				// and clears as soon as it may shoot.
				if (ballIsShoot != -1){
					// Schuss
					playerMoveToPoint(goalkeeper, keeperPos, 150);
					if(goalkeeper.canShoot()){
						kickAway(goalkeeper, ball, ownTeam, enemyTeam);
					}
				}
				else{
					// Abschlag
					boolean ownField = ball.getX() < 450;
					if (ownField) {
						goalkeeperBehavior(goalkeeper, ball, enemyTeam, ownTeam);
					} else {
						Point2D.Float point = new Point2D.Float(60, 250);
						playerMoveToPoint(goalkeeper, point, 30);
					}
				}

			// Our list drops the player carrying the index-2 name and the enemy list drops their
			// keeper; get(0) below therefore needs at least one remaining player in each list.
			ArrayList<ApoSoccerTeam> sortedteam = teamSortedByBall(
					ownTeam, ball);
			ArrayList<ApoSoccerEnemy> sortedEnemy = enemiesSortedByBall(enemyTeam, ball);
			boolean weHaveBall;
			// Possession counts as ours only when our nearest player is strictly closer than
			// theirs; a tie counts for the enemy.
			if (getDistanceToBall(sortedteam.get(0), ball) < getDistanceToBall(
					sortedEnemy.get(0), ball)) {
				weHaveBall = true;
			} else {
				weHaveBall = false;
			}

			// This possession block exists only in the left-side branch; the right-side branch
			// handles the keeper alone.
			if (ball.getX() <= 450) {
				if (weHaveBall == false)
				{
					switch(countOfEnemiesInOwnField(enemyTeam))
					{
						default:
							break;
					}
				}
				if (weHaveBall == true) {

					if (defender1.isBallInArea()) {
						playerCanMoveToGoal(defender1, enemyTeam);
						playerCanShoot(defender1, enemyTeam);
					}
					if (defender2.isBallInArea()) {
						playerCanMoveToGoal(defender2, enemyTeam);
						playerCanShoot(defender2, enemyTeam);
					}
					if (forward.isBallInArea()) {
						playerCanMoveToGoal(forward, enemyTeam);
						playerCanShoot(forward, enemyTeam);
					}
				}
			}
		}
		else{
			// SchallTOR
			for (int i = 0; i < 400; i++) {
				// Mirror of the left-side scan for the goal at x 900: crossings at x 900 or
				// beyond, a walk back while x stays above 850, and the target clamped to x 900.
				if (ball.whereIsTheBallInXSteps(i).x >= 900
						&& ballIsShoot == -1) {
					if (ball.whereIsTheBallInXSteps(i).y > 130
							&& ball.whereIsTheBallInXSteps(i).y < 390) {
						ballIsShoot = i;
						int stepsBack = 1;
						while (ball.whereIsTheBallInXSteps(i - stepsBack).x > 850
								&& i > stepsBack) {
							stepsBack++;
						}
						keeperPos = new Point2D.Float(ball
								.whereIsTheBallInXSteps(i - stepsBack).x, ball
								.whereIsTheBallInXSteps(i - stepsBack).y);
						if (goalkeeper.isBallInArea()) {
							keeperPos.x = goalkeeper.getX();
							keeperPos.y = goalkeeper.getY();
						}
						if (ball.whereIsTheBallInXSteps(i - stepsBack).x > 900) {
							keeperPos.x = 900;
						}
						if (ball.whereIsTheBallInXSteps(i - stepsBack).y < 0) {
							keeperPos.y = 0;
						}
						break;
					}
				}
			}
				
				if (ballIsShoot != -1){
					// Schuss
					playerMoveToPoint(goalkeeper, keeperPos, 150);
					if(goalkeeper.canShoot()){
						kickAway(goalkeeper, ball, ownTeam, enemyTeam);
					}
				}
				else{
					// Abschlag
					boolean ownField = ball.getX() > 450;
					if (ownField) {
						goalkeeperBehavior(goalkeeper, ball, enemyTeam, ownTeam);
					} else {
						Point2D.Float point = new Point2D.Float(840, 250);
						playerMoveToPoint(goalkeeper, point, 30);
					}
				}
			}

		// offen reads only X1, Y1 and Y2 of this line, so the shot targets it derives lie on the
		// vertical x = X1 between the goal's upper and lower y.
		if (LeftTeam)
			// Rechts > Links
			ziel = new Line2D.Float(ApoSoccerConstants.RIGHT_GOAL_REC.x,
					ApoSoccerConstants.RIGHT_GOAL_REC.y,
					ApoSoccerConstants.LEFT_GOAL_REC.x,
					ApoSoccerConstants.RIGHT_GOAL_REC.y
							+ ApoSoccerConstants.RIGHT_GOAL_REC.height);

		else
			// Links > Rechts
			ziel = new Line2D.Float(ApoSoccerConstants.LEFT_GOAL_REC.x
					+ ApoSoccerConstants.LEFT_GOAL_REC.width,
					ApoSoccerConstants.LEFT_GOAL_REC.y,
					ApoSoccerConstants.LEFT_GOAL_REC.x
							+ ApoSoccerConstants.LEFT_GOAL_REC.width,
					ApoSoccerConstants.LEFT_GOAL_REC.y
							+ ApoSoccerConstants.LEFT_GOAL_REC.height);

		// Kick-off case: the ball exactly on the centre spot and the forward within 15 units of x
		// 450 make the forward shoot with bShootAlways set; every other situation runs the normal
		// roles.
		if(ball.getX() == 450 && ball.getY() == 250 && (forward.getX() < 465 && forward.getX() > 435)){
			// Schüsse
			shoot(forward, ball, true);
		}
		else{
			// Deffensive
			deffen(defender1, ball, defender1_pos,forward_pos,mySide_Rec,0);
			
			// Offensiv
			offen(forward, ball, forward_pos, enemyTeam.get(2), mySide_Rec, ziel,true);
			// defender2 passes bSide false, so only the forward falls back to its holding point
			// when the ball is on our side; defender2 always goes for the ball.
			offen(defender2, ball, defender2_pos, enemyTeam.get(2), mySide_Rec, ziel, false);
		}
	}

	/**
	 * Positions the keeper on a line from a point behind our goal to either the ball (ball in our
	 * third) or the nearest outfield enemy, and derives the run speed from how deep that ball or
	 * enemy is.
	 */
	private void goalkeeperBehavior(ApoSoccerTeam goalkeeper,
			final ApoSoccerBall ball, ArrayList<ApoSoccerEnemy> enemyTeam, ArrayList<ApoSoccerTeam> ownTeam) {

		int speed = 0;
		Point2D.Float keeperPos = new Point2D.Float(0, 0);

		if (LeftTeam) { // Links

			Point2D.Float tor = new Point2D.Float(-50, 250);
			boolean ownThird = ball.getX() < 150;
			if (ownThird) {
				// Ball im eigenen Drittel
				speed = 300 - ball.getX();
				speed = (speed < 0) ? 0 : speed;
				speed = (speed > 150) ? 150 : speed;

				// m and n describe the line through the goal point (−50, 250) and the ball.
				// Example: ball (100, 150) gives m = 100 / −150 ≈ −0.667 and n ≈ 216.7, so in
				// front of the area the keeper goes to (50, round(183.3)) = (50, 183).
				if ((tor.getX() - ball.getX()) != 0) {
					double m = (tor.getY() - ball.getY())
							/ (tor.getX() - ball.getX());
					double n = ball.getY() - ball.getX() * m;
					keeperPos = new Point2D.Float(goalkeeper.getX(), goalkeeper
							.getY());
					// Ball vor dem Tor-Bereich
					if (ball.getX() > 50) {
						keeperPos.x = 50;
						keeperPos.y = Math.round(m * 50 + n);
					}
					else{
						//	 Ball in dem Tor-Bereich
						if (ball.getX() < 50 || ball.getY() < 120) {
							keeperPos.y = 30;
							keeperPos.x = Math.round((keeperPos.y - n) / m);
						}
						//	 Ball in dem Tor-Bereich
						if (ball.getX() < 50 || ball.getY() > 380) {
							keeperPos.y = 30;
							keeperPos.x = Math.round((keeperPos.y - n) / m);
						}
						//	 Ball in dem Tor-Bereich
						if (ball.getX() < 50 || ball.getY() > 120 || ball.getY() < 380) {
							keeperPos.y = ball.getY();
							keeperPos.x = ball.getX();
						}
					}
				} else {
					keeperPos = new Point2D.Float(goalkeeper.getX(), goalkeeper
							.getY());
				}
				// The clearance order is issued before the move order, so a keeper that can shoot
				// kicks away in the same call.
				if (goalkeeper.canShoot()) {
					kickAway(goalkeeper, ball, ownTeam, enemyTeam);
				}
				playerMoveToPoint(goalkeeper, keeperPos, speed);
			} else {
				
				//Ball außerhalb des eigenen Drittels
				ArrayList<ApoSoccerEnemy> enemiesNextToGoal = sortedEnemiesNextToGoal(
						enemyTeam);

				// Speed grows as the most dangerous enemy comes closer: an enemy at x 200 gives
				// 100, and one at x 300 or beyond gives 0.
				speed = 300 - enemiesNextToGoal.get(0).getX();
				speed = (speed < 0) ? 0 : speed;
				speed = (speed > 150) ? 150 : speed;

				if ((tor.getX() - enemiesNextToGoal.get(0).getX()) != 0) {
					double m = (tor.getY() - enemiesNextToGoal.get(0).getY())
							/ (tor.getX() - enemiesNextToGoal.get(0).getX());
					double n = enemiesNextToGoal.get(0).getY() - enemiesNextToGoal.get(0).getX() * m;

					// n is the y where the goal-to-enemy line meets x 0, used as the keeper's base
					// height before the offset below.
					keeperPos = new Point2D.Float(0, Math.round(n));
				} else {
					keeperPos = new Point2D.Float(goalkeeper.getX(), goalkeeper
							.getY());
				}
				// Steps the keeper off the goal line in proportion to the height. Example: base y
				// 200 gives x = 20 and y = 190; in the lower half, base y 300 gives x = 20 and y =
				// 310.
				if (enemiesNextToGoal.get(0).getY() <= 250) {

					keeperPos.x = Math
							.round((keeperPos.y - 150) * 0.4);
					keeperPos.y -= Math.round(keeperPos.x * 0.5);

				} else {

					keeperPos.x = (Math.round((350 - keeperPos.y) * 0.4));
					keeperPos.y += Math.round(keeperPos.x * 0.5);
				}
				playerMoveToPoint(goalkeeper, keeperPos, speed);
			}
		} else { // Rechts

			Point2D.Float tor = new Point2D.Float(950, 250);
			// Mirror for the goal at x 900: our third is x above 750, speed is x − 600 clamped to
			// 0..150, and the aiming point lies behind the goal at (950, 250).
			boolean ownThird = ball.getX() > 750;
			if (ownThird) {
				//	Ball im eigenen Drittel
				speed = ball.getX() - 600;
				speed = (speed < 0) ? 0 : speed;
				speed = (speed > 150) ? 150 : speed;

				if ((tor.getX() - ball.getX()) != 0) {
					double m = (tor.getY() - ball.getY())
							/ (tor.getX() - ball.getX());
					double n = ball.getY() - ball.getX() * m;
					keeperPos = new Point2D.Float(goalkeeper.getX(), goalkeeper
							.getY());
					//	Ball vor dem Tor-Bereich
					if (ball.getX() < 850) {
						keeperPos.x = 850;
						keeperPos.y = Math.round(m * 850 + n);
					}
					else{
						//	Ball in dem Tor-Bereich
						if (ball.getX() > 850 || ball.getY() < 120) {
							keeperPos.y = 30;
							keeperPos.x = Math.round((keeperPos.y - n) / m);
						}
						//	Ball in dem Tor-Bereich
						if (ball.getX() > 850 || ball.getY() > 380) {
							keeperPos.y = 30;
							keeperPos.x = Math.round((keeperPos.y - n) / m);
						}
						//	Ball in dem Tor-Bereich
						if (ball.getX() > 850 || ball.getY() > 120 || ball.getY() < 380) {
							keeperPos.y = ball.getY();
							keeperPos.x = ball.getX();
						}
					}
				} else {
					keeperPos = new Point2D.Float(goalkeeper.getX(), goalkeeper
							.getY());
				}
				if (goalkeeper.canShoot()) {
					System.out.print("can shoot \n");
					kickAway(goalkeeper, ball, ownTeam, enemyTeam);
				}
				playerMoveToPoint(goalkeeper, keeperPos, speed);
			} else {
				
				//Ball außerhalb des eigenen Drittels
				ArrayList<ApoSoccerEnemy> enemiesNextToGoal = sortedEnemiesNextToGoal(
						enemyTeam);

				speed = enemiesNextToGoal.get(0).getX() - 600;
				speed = (speed < 0) ? 0 : speed;
				speed = (speed > 150) ? 150 : speed;

				if ((tor.getX() - enemiesNextToGoal.get(0).getX()) != 0) {
					double m = (tor.getY() - enemiesNextToGoal.get(0).getY())
							/ (tor.getX() - enemiesNextToGoal.get(0).getX());
					double n = enemiesNextToGoal.get(0).getY() - enemiesNextToGoal.get(0).getX() * m;

					// For the right side the base height is the line's y at x 900 instead of at x
					// 0.
					keeperPos = new Point2D.Float(0, Math.round(m * 900 + n));
				} else {
					keeperPos = new Point2D.Float(goalkeeper.getX(), goalkeeper
							.getY());
				}
				if (enemiesNextToGoal.get(0).getY() <= 250) {

					// Same offsets as the left side, measured inward from x 900, so the keeper
					// steps toward the field.
					keeperPos.x = 900
							- (Math.round((keeperPos.y - 150) * 0.4));
					keeperPos.y -= Math.round((900 - keeperPos.x) * 0.5);

				} else {

					keeperPos.x = 900 - (Math.round((350 - keeperPos.y) * 0.4));
					keeperPos.y += Math.round((900 - keeperPos.x) * 0.5);
				}
				playerMoveToPoint(goalkeeper, keeperPos, speed);
			}
		}
	}

	/**
	 * Euclidean distance rounded to a Long; team players are passed here as well, so ApoSoccerTeam
	 * is assignable to ApoSoccerEnemy.
	 */
	private Long getDistanceToPoint(final ApoSoccerEnemy player,
			final Point2D.Float point) {
		return Math.round(Math.sqrt(Math.pow((point.getX() - player
				.getX()), 2)
				+ Math.pow((point.getY() - player.getY()), 2)));
	}

	private Long getDistanceToBall(final ApoSoccerEnemy player,
			final ApoSoccerBall ball) {
		return this.getDistanceToPoint(player, new Point2D.Float(ball.getX(),
				ball.getY()));
	}

	/**
	 * When bSide is set and the ball is on our side away from the centre spot, the player retreats
	 * toward a point 200 units from the centre on the attacking side; otherwise it runs behind the
	 * ball and shoots at the open corner of the goal.
	 */
	private void offen(ApoSoccerTeam forward, ApoSoccerBall ball,
			Point2D.Float offPos, ApoSoccerEnemy goalEnemy,
			Rectangle2D.Float mySide_Rec, Line2D.Float ziel, boolean bSide) {
		Point2D.Float ballPos = new Point2D.Float(ball.getX(), ball.getY()); // Ballposition

		if (mySide_Rec.contains(ballPos) && bSide && (ball.getX() != 450 || ball.getY() != 250)) {

			int centreX = 450;
			forward
			.setLineOfSight(minusWinkel(forward.getLineOfSight(),
					forward.getAngleToPoint(centreX
							+ (LeftTeam == false ? -200 : 200), 250)));
			// Speed is the remaining distance minus 30, floored at 0, so the player stops once it
			// is within 30 units of the holding point.
			forward
			.setSpeed(Math
					.max(
							0,
							(int) offPos
							.distance(
									centreX
									+ (LeftTeam == false ? -200
											: 200), 250) - 30));
		} else {
			Point2D.Float estimate = meetingPoint(forward, ball); // Ballposition

			// sT1 and sT2 sit one fifth and four fifths of the way from Y1 to Y2. Example: Y1 200
			// and Y2 300 give y 220 and 280; the one farther from the enemy at index 2 becomes the
			// target.
			Point2D.Float sT1 = new Point2D.Float((float) ziel.getX1(),
					(float) (ziel.getY1() * 4 + ziel.getY2()) / 5);
			Point2D.Float sT2 = new Point2D.Float((float) ziel.getX1(),
					(float) (ziel.getY1() + ziel.getY2() * 4) / 5);
			Point2D.Float shootTarget = new Point2D.Float();

			// RichtungsVariablen Neu
			int pDir = 0;
			int fDir = 0;
			int tDir = 0;

			// Zielpunkt im Tor, der weiter vom Torwart entfernt ist
			shootTarget
					.setLocation((sT1.distance(goalEnemy.getX(),
							goalEnemy.getY()) > sT2.distance(goalEnemy.getX(),
							goalEnemy.getY())) ? sT1 : sT2);

			// Winkeldifferenzen Neu
			pDir = getAngle((float) (estimate.getX() - shootTarget.getX()),
					(float) (estimate.getY() - shootTarget.getY()));
			fDir = getAngle((float) (offPos.getX() - estimate.getX()),
					(float) (offPos.getY() - estimate.getY()));
			// plusWinkel(fDir, minusWinkel(fDir, pDir)) reduces to pDir modulo 360. Example: fDir
			// 10 and pDir 200 give −170 and then 200, which points from the goal target through
			// the meeting point.
			tDir = plusWinkel(fDir, minusWinkel(fDir, pDir));

			Point2D.Float forwardTo = new Point2D.Float();

			forwardTo.setLocation(estimate);
			// Pushes the run target behind the ball along the shooting line by the approach
			// misalignment beyond 30 degrees. Example: a 90-degree difference puts the target 60
			// units behind the meeting point, so the player curves around before reaching the
			// ball.
			laufen(forwardTo, Math
					.max(0, Math.abs(minusWinkel(fDir, pDir)) - 30), tDir);

			forward.setLineOfSight(minusWinkel(forward.getLineOfSight(), forward
					.getAngleToPoint((float) forwardTo.getX(),
							(float) forwardTo.getY())));
			// Speed is 150 minus the absolute turn still needed plus the distance to the target.
			// Example: 30 degrees off and 40 units away gives 160.
			forward
					.setSpeed((150 - Math
							.abs(minusWinkel(
									forward.getAngleToPoint((float) forwardTo
											.getX(), (float) forwardTo.getY()),
									forward.getLineOfSight())))
							+ (int) offPos.distance(forwardTo));
			//          Schießen
			if (forward.canShoot()) {
				//          Nahe Torschuß
				if ((LeftTeam == true && forward.getX() > 700)
						|| (LeftTeam == false && forward.getX() < 200))
					shoot(forward, ball, false);
				else {
					// The full-strength shot goes only when the ball and the goal target lie
					// within 15 degrees of each other as seen from the player; otherwise a
					// zero-strength shot toward the ball is set.
					if (Math.abs(minusWinkel(forward.getAngleToPoint(ball
							.getX(), ball.getY()), forward.getAngleToPoint(
							(float) shootTarget.getX(), (float) shootTarget
									.getY()))) < 15) {
						forward.setShoot(
								forward.getAngleToPoint((float) shootTarget
										.getX(), (float) shootTarget.getY()),
								150);
					} else
						forward.setShoot(forward.getAngleToPoint(ball.getX(),
								ball.getY()), 0);
				}

			}

		}
	}

	/**
	 * Within a 3-unit box around the target the player stops; outside it turns and moves at the
	 * given speed. Example: a player at (100, 100) with target (102, 98) gets speed 0.
	 */
	private void playerMoveToPoint(ApoSoccerTeam player, Point2D.Float point,
			int speed) {
		if (player.getX() < point.getX() - 3 || player.getX() > point.getX() + 3
				|| player.getY() < point.getY() - 3 || player.getY() > point.getY() + 3) {
			playerTurnToPoint(player, point);
			player.setSpeed(speed);
		} else
			player.setSpeed(0);
	}

	private void playerTurnToPoint(ApoSoccerTeam player, Point2D.Float point) {
		// change is the angle to the point plus 360 minus the current line of sight, wrapped once.
		// Example: line of sight 0 and target angle 90 give 450, then 90, which is set as is.
		int dif = 360 - player.getLineOfSight();
		int change = player.getAngleToPoint((float) point.getX(), (float) point
				.getY())
				+ dif;
		if (change > 360)
			change -= 360;
		if (change > 180)
			player.setLineOfSight(-Math.abs(change));
		else
			player.setLineOfSight(Math.abs(change));
		// Standing within 1 unit of the point, the player faces 0 on the left team and 180 on the
		// right team.
		if (point.distance(player.getX(), player.getY()) < 1) {
			player.setLineOfSight(0);
			if (!LeftTeam)
				player.setLineOfSight(180);
		}
	}

	/**
	 * Outfield enemies are bubble-sorted by distance to our goal centre (0, 250) or (900, 250).
	 * Callers read get(0), so at least one non-keeper enemy is assumed.
	 */
	private ArrayList<ApoSoccerEnemy> sortedEnemiesNextToGoal(
			ArrayList<ApoSoccerEnemy> enemyTeam) {
		ArrayList<ApoSoccerEnemy> result = new ArrayList<ApoSoccerEnemy>();
		for (int i = 0; i < enemyTeam.size(); i++) {
			if (!enemyTeam.get(i).isGoalKeeper())
				result.add(result.size(), enemyTeam.get(i));
		}
		int left = LeftTeam == true ? 1 : 0;
		// Each pass swaps adjacent pairs only when the later one is strictly nearer, so enemies at
		// equal rounded distances keep their input order.
		for (int i = 0; i < result.size(); i++) {
			for (int j = 0; j < result.size() - 1; j++) {
				switch (left) {
					case 0: { // Rechts
						double dist1 = this.getDistanceToPoint(result.get(j),
								new Point2D.Float(900, 250))
								.longValue();
						double dist2 = this.getDistanceToPoint(result.get(
								j + 1), new Point2D.Float(900, 250))
								.longValue();
						if (dist2 < dist1) {
							ApoSoccerEnemy temp = result.get(j + 1);
							result.set(j + 1, result.get(j));
							result.set(j, temp);
						}
						break;
					}
					case 1: { // Links
						double dist1 = this.getDistanceToPoint(result.get(j),
								new Point2D.Float(0, 250))
								.longValue();
						double dist2 = this.getDistanceToPoint(result.get(
								j + 1), new Point2D.Float(0, 250))
								.longValue();
						if (dist2 < dist1) {
							ApoSoccerEnemy temp = result.get(j);
							result.set(j, result.get(j + 1));
							result.set(j + 1, temp);
						}
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Collects enemies, the keeper included, that stand strictly inside our half; an enemy exactly
	 * at x 450 is never included.
	 */
	private ArrayList<ApoSoccerEnemy> enemiesInOwnField(
			ArrayList<ApoSoccerEnemy> enemyTeam) {
		ArrayList<ApoSoccerEnemy> result = new ArrayList<ApoSoccerEnemy>();

		int left = LeftTeam == true ? 1 : 0;
		for (int i = 0; i < enemyTeam.size(); i++) {
			switch (left) {
			case 0: { // Rechts
				if(enemyTeam.get(i).getX() > 450)
					result.add(result.size(), enemyTeam.get(i));
				break;
			}
			case 1: { // Links
				if(enemyTeam.get(i).getX() < 450)
					result.add(result.size(), enemyTeam.get(i));
				break;
			}
			}
		}
		return result;
	}
	
	private int countOfEnemiesInOwnField(
			ArrayList<ApoSoccerEnemy> enemyTeam){
		// enemiesInOwnField builds a new list on each call, so the value is that list's size,
		// computed twice.
		return enemiesInOwnField(enemyTeam) == null ? -1 : enemiesInOwnField(enemyTeam).size();
	}

	private void shoot(ApoSoccerTeam player, ApoSoccerBall ball,
			boolean bShootAlways) {
		// Uses full strength 150.
		shoot(player, ball, 150, bShootAlways);
	}

	private void shoot(ApoSoccerTeam player, ApoSoccerBall ball, int strength,
			boolean bShootAlways) {
		// Nothing is set unless the player may shoot, and with bShootAlways false a ball lying
		// behind the player produces no shot either.
		if (player.canShoot()) {

			int angle = player.getAngleToPoint(ball.getX(),
					ball.getY());
			int middle;
			middle = player.getAngleToPoint(0, 200, ball.getX(), ball.getY());
			// For the right team this value, aimed at (0, 300), is the one compared below; the
			// left team overwrites it with a point at x 900.
			middle = player.getAngleToPoint(0, 300, ball.getX(), ball.getY());

			//          Rechtes Tor
			if (LeftTeam) {
				middle = player.getAngleToPoint(900, 200, ball.getX(), ball.getY());
				if (player.getY() > 250) {
					middle = player.getAngleToPoint(900, 300, ball.getX(), ball.getY());
				}

				// Only a ball in the forward half-circle (above 270 or below 90 degrees) aims at
				// goal; the window spans 60 degrees either side of the ball angle.
				if (angle > 270 || angle < 90) {
					int left, right, bMiddle = 0;
					left = angle - 60;
					while (left < 0) {
						left += 360;
					}
					right = angle + 60;
					while (right >= 360) {
						right -= 360;
					}

					bMiddle = 0;
					// Handles a window that wraps past 0. Example: angle 10 gives left 310 and
					// right 70, so middle counts as inside when above 310 or below 70.
					if (left > 180) {
						if (right < 180) {
							if (left < middle || right > middle) {
								bMiddle = 1;
							}
						} else if (left < middle && right > middle) {
							bMiddle = 1;
						}
					} else {
						if (left < middle && right > middle) {
							bMiddle = 1;
						}
					}
					if (bMiddle != 0) {
						player.setShoot(middle, strength);
						return;
					} else {
						// Outside the window the shot is turned 60 degrees from the ball
						// direction, upward or downward depending on which side of 0 the angle
						// lies.
						if (angle > 270) {
							player.setShoot(angle + 60, strength);
							return;
						} else {
							player.setShoot(angle - 60, strength);
							return;
						}
					}
				} else {
					//            Rumwürgen am Rand
					if (bShootAlways) {
						if (angle > 180) {
							player.setShoot(angle + 60, strength);
						} else {
							player.setShoot(angle - 60, strength);
						}
					}
				}
			}
			//          LinksTor
			else if (angle > 90 && angle < 270) {
				if (middle < angle + 60 && middle > angle - 60) {
					player.setShoot(middle, strength);
					return;
				}
				if (angle < 180) {
					player.setShoot(angle + 60, strength);
				} else
					player.setShoot(angle - 60, strength);
			}
			//          Rumwürgen Außenbahn
			else {
				if (bShootAlways) {
					if (angle >= 0) {
						player.setShoot(angle + 60, strength);

					} else {
						player.setShoot(angle - 60, strength);
					}
				}
			}

		}
	}

	/**
	 * Clears the ball at full strength toward a point on the top or bottom edge, choosing the half
	 * by the player's y and a flatter slope when the enemy nearest our goal sits in a given
	 * angular band.
	 */
	private void kickAway(ApoSoccerTeam player, ApoSoccerBall ball,
			ArrayList<ApoSoccerTeam> ownTeam,
			ArrayList<ApoSoccerEnemy> enemyTeam) {

		ArrayList<ApoSoccerEnemy> enemiesNextToGoal = sortedEnemiesNextToGoal(enemyTeam);

		boolean max = true;
		// Beste Ausgangsposition finden
		if (LeftTeam) {// Links

			if (player.getY() <= 250) { // oben
				int angleToForwarder = player.getAngleToPoint(
						enemiesNextToGoal.get(0).getX(), enemiesNextToGoal
						.get(0).getY());
				// Default slope is tan 30°. Example: keeper at (50, 200) gives n ≈ 228.9 and a
				// target near (396, 0), the same point used in the shootToPoint example.
				double m = Math.tan(Math.toRadians(30));
				if (angleToForwarder < 350 && angleToForwarder > 310) {
					m = Math.tan(Math.toRadians(1));
				}

				double n = player.getY() + m * player.getX();
				Point2D.Float point = new Point2D.Float((int) (n / m), 0);
				shootToPoint(player, point, max);
			} else { // > 250
				int angleToForwarder = player.getAngleToPoint(
						enemiesNextToGoal.get(0).getX(), enemiesNextToGoal
						.get(0).getY());
				System.out.print("unten winkel:" + angleToForwarder + "\n");
				double m = Math.tan(Math.toRadians(30)) * (-1.0f);
				if (angleToForwarder > 10 && angleToForwarder < 50) {
					m = Math.tan(Math.toRadians(1)) * (-1.0f);
					System.out.print("fall: 1 \n");
				}

				double n = player.getY() + m * player.getX();
				Point2D.Float point = new Point2D.Float((int) (n / m), 500);
				shootToPoint(player, point, max);

			}
		} else { // Rechts
			if (player.getY() <= 250) { // oben
				// Subtracting 180 expresses the enemy's angle relative to the right team's forward
				// direction before the band test.
				int angleToForwarder = player.getAngleToPoint(
						enemiesNextToGoal.get(0).getX(), enemiesNextToGoal
						.get(0).getY()) - 180;
				System.out.print("oben winkel:" + angleToForwarder + "\n");
				double m = Math.tan(Math.toRadians(30));
				if (angleToForwarder > 10 && angleToForwarder < 50) {
					m = Math.tan(Math.toRadians(1));
					System.out.print("fall: 1 \n");
				}

				double n = player.getY() + m * player.getX();
				// The x of the target is mirrored around the player for the right side, so the
				// clearance heads toward lower x.
				Point2D.Float point = new Point2D.Float(player.getX()
						- ((int) (n / m) - 900), 0);
				shootToPoint(player, point, max);

			} else { // > 250
				int angleToForwarder = player.getAngleToPoint(
						enemiesNextToGoal.get(0).getX(), enemiesNextToGoal
						.get(0).getY()) - 180;
				System.out.print("unten winkel:" + angleToForwarder + "\n");
				double m = Math.tan(Math.toRadians(30)) * (-1.0f);
				// On the right side's lower half the flatter slope is tan 20°, not tan 1°.
				if (angleToForwarder < -10 && angleToForwarder > -50) {
					m = Math.tan(Math.toRadians(20)) * (-1.0f);
					System.out.print("fall: 1 \n");
				}

				double n = player.getY() + m * player.getX();
				Point2D.Float point = new Point2D.Float(player.getX()
						- (int) (n / m), 500);
				shootToPoint(player, point, max);

			}
		}
	}

	private void deffen(ApoSoccerTeam deffer, final ApoSoccerBall ball,
			Point2D.Float defPos, final Point2D.Float offPos,
			Rectangle2D.Float mySide_Rec, int extraSpeed) {
		Point2D.Float ballPos = new Point2D.Float(ball.getX(), ball.getY());

		// With the ball on our side, run to the meeting point and pass toward the forward at
		// strength 75 when aligned within 15 degrees. Otherwise move toward 150 units from centre
		// on our side at y = 250, with extraSpeed added to the distance-based speed.
		if(mySide_Rec.contains(ballPos)){
			// tDir and the laufen offset work as in offen, but the target is the forward's
			// position captured at the start of think.
			Point2D.Float estimate = meetingPoint(deffer, ball);

			Point2D.Float shootTarget = new Point2D.Float();

			// RichtungsVariablen Neu
			int pDir = 0;
			int fDir = 0;
			int tDir = 0;
			Point2D.Float defferTo = null;

			// Abspiel zum Stürmer
			shootTarget.setLocation(offPos);

			// Winkeldifferenzen Neu
			pDir = getAngle((float) (estimate.getX() - shootTarget.getX()),
					(float) (estimate.getY() - shootTarget.getY()));
			fDir = getAngle((float) (defPos.getX() - estimate.getX()),
					(float) (defPos.getY() - estimate.getY()));
			tDir = plusWinkel(fDir, minusWinkel(fDir, pDir));

			defferTo = new Point2D.Float();

			defferTo.setLocation(estimate);
			laufen(defferTo, Math
					.max(0, Math.abs(minusWinkel(fDir, pDir)) - 30), tDir);

			deffer.setLineOfSight(minusWinkel(deffer.getLineOfSight(), deffer
					.getAngleToPoint((float) defferTo.getX(),
							(float) defferTo.getY())));
			// Unlike offen, the signed rather than absolute angle difference enters the speed, on
			// a base of 100.
			deffer.setSpeed(100 - minusWinkel(fDir, pDir)
					+ (int) defPos.distance(defferTo));

			//          Schießen
			if (deffer.canShoot()) {
				if (Math.abs(minusWinkel(deffer.getAngleToPoint(ball.getX(),
						ball.getY()), deffer.getAngleToPoint((float) shootTarget
						.getX(), (float) shootTarget.getY()))) < 15) {
					deffer.setShoot(
							deffer.getAngleToPoint((float) shootTarget.getX(),
									(float) shootTarget.getY()), 75);
				} else
					deffer.setShoot(deffer.getAngleToPoint(ball.getX(), ball
							.getY()), 0);
			}
		}
		else{

			deffer.setLineOfSight(minusWinkel(deffer.getLineOfSight(),
					deffer.getAngleToPoint(450
							+ (LeftTeam == true ? -150 : 150), 250)));

			// Speed equals the remaining distance to the holding point plus extraSpeed, so the
			// defender slows as it arrives; think passes 0.
			deffer
			.setSpeed(Math
					.max(
							0,
							(int) defPos
							.distance(
									450
									+ (LeftTeam == true ? -150
											: 150), 250) + extraSpeed));
		}
	}

	private void shootToPoint(ApoSoccerTeam player, Point2D.Float point, boolean max) {

		int strength = 0;
		if (LeftTeam) {
			// Shot angle from the vertical offset over the distance. From (50, 200) to (396, 0),
			// the distance rounds to 400 and asin(-200/400) = -30 degrees.
			double direction = (Math.asin((point.y - player.getY())
					/ getDistanceToPoint(player, point)) * 180) / Math.PI;

			if (max) {
				strength = 150;
			} else {
				// getDistanceToPoint returns a Long, so dividing by 600 is integer division: a
				// distance of 550 yields strength 0, and 600 to 1199 yields 150.
				strength = (int) (getDistanceToPoint(player, point) / 600) * 150;
				strength = (strength > 150) ? 150 : strength;
				strength = (strength < 0) ? 0 : strength;
			}
			player.setShoot((int) direction, strength);
		} else { // Rechts
			// Mirrored direction: 180 plus the arcsine of the vertical offset reversed. Example:
			// player (850, 200) to a point 400 away at y 0 gives 180 + 30 = 210.
			double direction = 180
					+ (Math.asin((player.getY() - point.y)
							/ getDistanceToPoint(player, point)) * 180)
					/ Math.PI;

			if (max) {
				strength = 150;
			} else {
				strength = (int) (getDistanceToPoint(player, point) / 600) * 150;
				strength = (strength > 150) ? 150 : strength;
				strength = (strength < 0) ? 0 : strength;
			}

			player.setShoot((int) direction, strength);
		}
	}

	/**
	 * When the player may shoot, tests the nearer of two reference points for a free line and
	 * returns a point at y 800; it returns null when the line is blocked or the player cannot
	 * shoot.
	 */
	private Point2D.Float playerCanShoot(final ApoSoccerTeam player,
			ArrayList<ApoSoccerEnemy> enemyTeam) {
		if (player.canShoot()) {
			if (LeftTeam) {
				if (getDistanceToPoint(player, new Point2D.Float(200, 900)) <= getDistanceToPoint(
						player, new Point2D.Float(400, 900))) {
					if (!enemiesOnLine(player, enemyTeam, new Point2D.Float(
							200, 900)))
						return new Point2D.Float(200, 800);
				} else {
					if (!enemiesOnLine(player, enemyTeam, new Point2D.Float(
							400, 900)))
						return new Point2D.Float(400, 800);
				}
			} else {
				if (getDistanceToPoint(player, new Point2D.Float(200, 0)) <= getDistanceToPoint(
						player, new Point2D.Float(400, 0))) {
					if (!enemiesOnLine(player, enemyTeam, new Point2D.Float(
							200, 0)))
						return new Point2D.Float(200, 800);
				} else {
					if (!enemiesOnLine(player, enemyTeam, new Point2D.Float(
							400, 0)))
						return new Point2D.Float(400, 800);
				}

			}

		}

		return null;

	}

	private boolean enemiesOnLine(ApoSoccerTeam player,
			ArrayList<ApoSoccerEnemy> enemyTeam, Point2D.Float point) {
		boolean result = false;

		for (ApoSoccerEnemy enemy : enemyTeam) {
			// Builds the infinite line through the player and the point; any enemy, the keeper
			// included, whose y is within 50 of that line at its x counts. Example: player (100,
			// 100) and point (200, 900) give m 8 and n −700, so an enemy at (150, 500) is on the
			// line.
			double m = ((player.getY() - point.getY()) / (player.getX() - point
					.getX()));
			double n = player.getY() - m * player.getX();
			if (m * enemy.getX() + n < enemy.getY() + 50
					&& m * enemy.getX() + n > enemy.getY() - 50)
				result = true;
		}
		return result;
	}

	/**
	 * Returns angle2 − angle1 wrapped into −180..180, assuming both inputs lie within 0..360.
	 * Example: (350, 10) gives −340, then 20.
	 */
	private int minusWinkel(int angle1, int angle2) {
		int result = angle2 - angle1;
		if (result < -180)
			result += 360;
		if (result > 180)
			result -= 360;
		return result;
	}

	/**
	 * Wraps the sum into 0..360, with 360 itself left as is. Example: 350 + 30 gives 20, and −160
	 * gives 200.
	 */
	private int plusWinkel(int angle1, int angle2) {
		int result = angle1 + angle2;
		if (result > 360)
			result -= 360;
		if (result < 0)
			result += 360;
		return result;
	}

	private ArrayList<ApoSoccerTeam> teamSortedByBall(ArrayList<ApoSoccerTeam> team, ApoSoccerBall ball) {
		ArrayList<ApoSoccerTeam> result = new ArrayList<ApoSoccerTeam>();
		for (int i = 0; i < team.size(); i++) {
			// Players are excluded by comparing their name with the literal given to index 2 in
			// getNames.
			if (team.get(i).getName() != "Der Titan")
				result.add(result.size(), team.get(i));
		}

		// nach Abstand zum Ball sortieren
		for (int i = 0; i < result.size(); i++) {
			for (int j = 0; j < result.size() - 1; j++) {
				double dist1 = this.getDistanceToPoint(result.get(j),
						new Point2D.Float(ball.getX(), ball.getY())).longValue();
				double dist2 = this.getDistanceToPoint(result.get(j + 1),
						new Point2D.Float(ball.getX(), ball.getY())).longValue();
				if (dist2 < dist1) {
					ApoSoccerTeam temp = result.get(j);
					result.set(j, result.get(j + 1));
					result.set(j + 1, temp);
				}
			}
		}
		return result;
	}

	private ArrayList<ApoSoccerEnemy> enemiesSortedByBall(ArrayList<ApoSoccerEnemy> team, ApoSoccerBall ball) {
		ArrayList<ApoSoccerEnemy> result = new ArrayList<ApoSoccerEnemy>();
		for (int i = 0; i < team.size(); i++) {
			// Only the enemy keeper is excluded here, so the list's first entry is the enemy
			// outfield player nearest the ball.
			if (!team.get(i).isGoalKeeper())
				result.add(result.size(), team.get(i));
		}

		// nach Abstand zum Ball sortieren
		for (int i = 0; i < result.size(); i++) {
			for (int j = 0; j < result.size() - 1; j++) {
				double dist1 = this.getDistanceToPoint(result.get(j),
						new Point2D.Float(ball.getX(), ball.getY())).longValue();
				double dist2 = this.getDistanceToPoint(result.get(j + 1),
						new Point2D.Float(ball.getX(), ball.getY())).longValue();
				if (dist2 < dist1) {
					ApoSoccerEnemy temp = result.get(j);
					result.set(j, result.get(j + 1));
					result.set(j + 1, temp);
				}
			}
		}
		return result;
	}

	/**
	 * Reports true when no enemy is within 50 of the line from the player toward (250, 900) on the
	 * left team or (250, 0) on the right team.
	 */
	private boolean playerCanMoveToGoal(final ApoSoccerTeam player,
			ArrayList<ApoSoccerEnemy> enemyTeam) {
		boolean result = false;

		if (LeftTeam) {
			result = !enemiesOnLine(player, enemyTeam, new Point2D.Float(
					250, 900));
		} else {
			result = !enemiesOnLine(player, enemyTeam, new Point2D.Float(
					250, 0));
		}

		return result;
	}

	private int getAngle(float dx, float dy) {
		// atan2 in degrees truncated toward zero, then shifted into 0..359. Example: dx −1 and dy
		// −1 give −135, returned as 225.
		int arc = (int) (180 / Math.PI * Math.atan2(dy, dx));
		while (arc < 0)
			arc += 360;
		return arc;
	}

	// verschiebt den Punkt um dist in Richtung direction, an den Spielfeldrändern gespiegelt
	private void laufen(Point2D.Float point, float dist, int direction) {
		// A distance of 1 or less leaves the point unchanged.
		if (dist > 1) {
			float toX = point.x + dist
					* (float) Math.cos(direction * Math.PI / 180);
			float toY = point.y + dist
					* (float) Math.sin(direction * Math.PI / 180);
			int count = 0;
			// Exact offsets for the four axis directions avoid the small cos and sin rounding
			// errors at those angles.
			if (direction == 0) {
				toX = (float) point.getX() + dist;
				toY = (float) point.getY();
			}
			if (direction == 90) {
				toX = (float) point.getX();
				toY = (float) point.getY() + dist;
			}
			if (direction == 180) {
				toX = (float) point.getX() - dist;
				toY = (float) point.getY();
			}
			if (direction == 270) {
				toX = (float) point.getX();
				toY = (float) point.getY() - dist;
			}
			// Reflects off the 0..900 and 0..500 edges, for example x −30 becomes 30 and x 950
			// becomes 850; count is shared by both loops, and after 1000 reflections a stack trace
			// is printed and the point is left unchanged.
			while (toX < 0 || toX > 900) {
				count++;
				if (count > 1000)
					try {
						throw new Exception();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				if (toX < 0)
					toX = -toX;
				if (toX > 900)
					toX = 1800 - toX;
			}
			while (toY < 0 || toY > 500) {
				count++;
				if (count > 1000)
					try {
						throw new Exception();
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				if (toY < 0)
					toY = -toY;
				if (toY > 500)
					toY = 1000 - toY;
			}
			point.setLocation(toX, toY);
		}
	}

	// schätzt den Punkt, an dem der Spieler den Ball erreicht
	private Point2D.Float meetingPoint(ApoSoccerTeam player, ApoSoccerBall ball) {
		Point2D.Float point = new Point2D.Float(ball.getX(),
				ball.getY());
		// Both speeds are floored at 1 so the ratio below never divides by zero.
		float playerSpeed = Math.max(player.getSpeed(), 1);
		float ballSpeed = Math.max(ball.getSpeed(), 1);
		int i = 0;
		// Step i places the ball i units from its current position along its line of sight and
		// stops once the player's distance is within i times the speed ratio. Example: both speeds
		// at 1 stop at the first i not less than the distance to that position.
		for (i = 1; this.getDistanceToPoint(player, point) > (i * playerSpeed)
				/ ballSpeed; i++) {
			point.setLocation(ball.getX(), ball.getY());
			laufen(point, i, ball.getLineOfSight());
		}
		return point;
	}

}
