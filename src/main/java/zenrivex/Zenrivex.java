/*
 * Controls a four-player team (ownTeam indices 0 to 3) for the apoSoccer framework. Each think
 * call runs one routine per player, and each routine reads the ball and that player, then issues
 * turn, speed and shoot commands. Every routine branches first on isLeftTeam, with coordinates
 * mirrored about x = 450, and then on whether the ball is in that player's zone. Outside the zone
 * the player walks back to a fixed home point and stops in a small box there. Inside it, the
 * player chases a predicted ball position or, within a set radius, shoots when canShoot allows.
 * The class has no fields, so nothing carries between calls.
 */
package zenrivex;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

import java.util.ArrayList;

/**
 * Every turn in this class passes a target angle minus the player's current line of sight, never
 * the bare angle, so any new turn should keep that form.
 */
public class Zenrivex extends ApoSoccerAI {
	public String getAuthor() {
		return "Kim";
	}

	public String getTeamName() {
		return "Zenrivex";
	}


	/**
	 * The four entries line up with the four ownTeam indices that think reads; all are true.
	 */
	public boolean[] getGender() {
		return new boolean[] { true, true, true, true };

	}


	/**
	 * Runs each routine once per call. They read ownTeam indices 0, 1, 3 and 2, in that order, so
	 * no routine in this class changes another's inputs. ownTeam must hold at least four entries,
	 * or ArrayList.get throws IndexOutOfBoundsException.
	 */
	public void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

		defender(ball, ownTeam, enemyTeam);
		defender2(ball, ownTeam, enemyTeam);
		sturmLinks(ball, ownTeam, enemyTeam);
		torhueter(ball, ownTeam, enemyTeam);

	}

	/**
	 * Drives ownTeam index 0. On the left side it engages while ball x < 500 and otherwise returns
	 * to (200,125). On the right side it engages while ball x > 400 and otherwise returns to
	 * (700,125), which mirrors the left side about x = 450.
	 */
	public void defender(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {
		ApoSoccerTeam verteidiger = ownTeam.get(0);
		int angleToBall = verteidiger.getAngleToPoint(ball.getX(), ball.getY());
		// Integer distance to the ball, truncated by the cast. For example, dx 30 and dy 40 give
		// 50, which fails the radiusAkt < 50 tests below but passes the < 75 tests.
		int radiusAkt = (int) Math.sqrt(
				(ball.getX() - verteidiger.getX()) * (ball.getX() - verteidiger.getX()) + (ball.getY() - verteidiger.getY()) * (ball.getY() - verteidiger.getY()));

		// Shot targets: (610,260) is used only by left-side branches and (310,210) only by
		// right-side ones. Both are computed up front, whichever branch runs.
		int angleToPoint = verteidiger.getAngleToPoint(610, 260);
		int angleToPoint2 = verteidiger.getAngleToPoint(310, 210);
		// Each side repeats the same branch tree with x thresholds and turn signs mirrored, so a
		// change to one side needs the matching change on the other.
		if (verteidiger.isLeftTeam()) {

			// Ball in this side's zone: engage. Otherwise the final else sends the player home.
			if (ball.getX() < 500) {

				// Ball lies at higher x than the player. The inner tests then split on the ball's
				// heading range and on distance.
				if (ball.getX() > verteidiger.getX()) {
					// Strict bounds here, while the right-side copy uses inclusive bounds. A
					// heading of exactly 90 or 270 therefore lands in different branches on the
					// two sides.
					if (ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270)
					{

						// Tighter radius here (50) than the 75 used when the ball's heading is
						// outside 90 to 270.
						if (radiusAkt < 50)
						{

							// If canShoot holds, this branch issues no turn or speed command. If
							// it fails, the player runs at the ball's 10-step prediction instead.
							if (verteidiger.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								// Strength falls linearly with x as 150 - 0.15*x: x = 0 gives 150,
								// x = 200 gives 120 and x = 500 gives 75.
								int schussStaerke = (int) ((yZ - yZ1) / -500 * verteidiger.getX() + yZ);
								// Shoots at the target only when the heading-to-target gap,
								// measured on the side checked, is under 60; a negative gap also
								// passes. Otherwise it calls setShoot 55 degrees off the current
								// heading with strength 0. Example: heading 100 and target 20 give
								// a gap of 80, so setShoot(45, 0); target 70 gives a gap of 30, so
								// the aimed shot at strength schussStaerke.
								if (verteidiger.getLineOfSight() < 180)
									if (verteidiger.getLineOfSight() - angleToPoint < 60)
										verteidiger.setShoot(angleToPoint, schussStaerke);
									else
										verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
								else if ((angleToPoint - verteidiger.getLineOfSight() < 60))
									verteidiger.setShoot(angleToPoint, schussStaerke);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
							} else {
								// Predicted ball point 10 steps ahead. whereIsTheBallInXSteps is
								// called once per coordinate with the same argument.
								float sollX = (float) ball.whereIsTheBallInXSteps(10).getX();
								float sollY = (float) ball.whereIsTheBallInXSteps(10).getY();
								// Turns toward the predicted point, not toward the ball's current
								// spot.
								verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
								verteidiger.setSpeed(100);
							}
						}
						else {
							// Ball beyond 50: aim at the 25-step prediction, so the player heads
							// for where the ball will be.
							float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
							verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
							verteidiger.setSpeed(100);
						}
					}
					else {
						// Ball heading outside 90 to 270 and within 75: face the ball first, then
						// try the aimed shot, and run at 100 either way.
						if (radiusAkt < 75) {
							// Turns only when not already facing the ball, so a player that
							// already faces it issues no turn this call.
							if (verteidiger.getLineOfSight() != angleToBall)
								verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());

							if (verteidiger.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								// Same 150 - 0.15*x strength as in the case above; x = 300 gives
								// 105.
								int schussStaerke = (int) ((yZ - yZ1) / -500 * verteidiger.getX() + yZ);
								if (verteidiger.getLineOfSight() < 180)
									if (verteidiger.getLineOfSight() - angleToPoint < 60)
										verteidiger.setShoot(angleToPoint, schussStaerke);
									else
										verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
								else if ((angleToPoint - verteidiger.getLineOfSight() < 60))
									verteidiger.setShoot(angleToPoint, schussStaerke);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
							}
							// Speed is set after the shot attempt whether or not canShoot held,
							// unlike the ball-heading-90-to-270 case, which moves only when it
							// cannot shoot.
							verteidiger.setSpeed(100);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
							verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
							verteidiger.setSpeed(100);
						}

					}
				}
				else if (ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270)
				{
					// Ball at or below the player's x, heading 90 to 270, within 75: face it. If a
					// shot is possible, only deflect it 60 degrees with strength 0; otherwise
					// creep at speed 50.
					if (radiusAkt < 75)
					{
						if (verteidiger.getLineOfSight() != angleToBall)
							verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
						if (verteidiger.canShoot()) {
							// A heading below 180 deflects to heading minus 60, otherwise to plus
							// 60. No speed is set on this path.
							if (verteidiger.getLineOfSight() < 180)
								verteidiger.setShoot(verteidiger.getLineOfSight() - 60, 0);

							else
								verteidiger.setShoot(verteidiger.getLineOfSight() + 60, 0);

						} else
							verteidiger.setSpeed(50);
					}
					else {
						// Far from the ball: same 25-step chase as the other far cases.
						float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
						verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
						verteidiger.setSpeed(100);
					}
				}
				else {
					// Ball at or below the player's x with heading outside 90 to 270, within 75:
					// face it and shoot at (610,260) with a fixed strength of 150 instead of the
					// x-dependent value.
					if (radiusAkt < 75)
					{
						if (verteidiger.getLineOfSight() != angleToBall)
							verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
						if (verteidiger.canShoot()) {
							if (verteidiger.getLineOfSight() < 180)
								if (verteidiger.getLineOfSight() - angleToPoint < 60)
									verteidiger.setShoot(angleToPoint, 150);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
							else if (angleToPoint - verteidiger.getLineOfSight() < 60)
								verteidiger.setShoot(angleToPoint, 150);
							else
								verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
						}
						// Full speed whether or not a shot was requested.
						verteidiger.setSpeed(100);
					}
					else {
						float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
						verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
						verteidiger.setSpeed(100);
					}
				}
			}
			else {
				// Left-side home box: x in (175,225) and y in (100,150), all bounds exclusive.
				// Inside it the player stops and turns to heading 0. Outside it the player turns
				// toward (200,125) on any call where its heading differs from that angle, and sets
				// speed 50 only on a call where it already matches, so turning and walking happen
				// on separate calls.
				if (verteidiger.getX() > 175 && verteidiger.getX() < 225 && verteidiger.getY() > 100 && verteidiger.getY() < 150) {
					verteidiger.setSpeed(0);
					verteidiger.setLineOfSight(0 - verteidiger.getLineOfSight());
				}
				else if (verteidiger.getLineOfSight() != verteidiger.getAngleToPoint(200, 125))
					verteidiger.setLineOfSight(verteidiger.getAngleToPoint(200, 125) - verteidiger.getLineOfSight());
				else
					verteidiger.setSpeed(50);

			}
		}
		else {

			// Right side engages while ball x > 400, the mirror of the left side's 500 about x =
			// 450.
			if (ball.getX() > 400) {
				// Ball lies at lower x than the player, the mirror of the left side's ball x >
				// player x test.
				if (ball.getX() < verteidiger.getX()) {
					// Inclusive 90 and 270 bounds on this side.
					if (ball.getLineOfSight() >= 90 && ball.getLineOfSight() <= 270)
					{
						// Within 75: face the ball, then try the aimed shot at (310,210).
						if (radiusAkt < 75)
						{
							if (verteidiger.getLineOfSight() != angleToBall)
								verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
							if (verteidiger.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								// Strength rises with x: 0.15*x + (150 - 75*1.8) = 0.15*x + 15. So
								// x = 700 gives 120, matching the left side at the mirrored x =
								// 200, and x = 900 gives 150.
								int schussStaerke = (int) ((yZ - yZ1) / 500 * verteidiger.getX() + (yZ - (yZ - yZ1) * 1.8));
								// Fallback turns are mirrored: heading plus 55 when the heading is
								// below 180, minus 55 otherwise, each with strength 0.
								if (verteidiger.getLineOfSight() < 180)
									if ((verteidiger.getLineOfSight() - angleToPoint2) < 60)
										verteidiger.setShoot(angleToPoint2, schussStaerke);
									else
										verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
								else if (angleToPoint2 - verteidiger.getLineOfSight() < 60)
									verteidiger.setShoot(angleToPoint2, schussStaerke);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
							}
							// Full speed after the shot attempt whether or not canShoot held.
							verteidiger.setSpeed(100);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
							verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
							verteidiger.setSpeed(100);
						}
					}
					else {
						// Heading outside 90 to 270: tighter radius 50, no facing turn, and either
						// an aimed shot or a run at the 10-step prediction.
						if (radiusAkt < 50) {
							if (verteidiger.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								int schussStaerke = (int) ((yZ - yZ1) / 500 * verteidiger.getX() + (yZ - (yZ - yZ1) * 1.8));
								if (verteidiger.getLineOfSight() < 180)
									if ((verteidiger.getLineOfSight() - angleToPoint2) < 60)
										verteidiger.setShoot(angleToPoint2, schussStaerke);
									else
										verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
								else if ((angleToPoint2 - verteidiger.getLineOfSight() < 60))
									verteidiger.setShoot(angleToPoint2, schussStaerke);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
							}
							else {
								// Cannot shoot: close in on the 10-step prediction rather than the
								// ball's current spot.
								float sollX = (float) ball.whereIsTheBallInXSteps(10).getX();
								float sollY = (float) ball.whereIsTheBallInXSteps(10).getY();
								verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
								verteidiger.setSpeed(100);
							}
						} else {
							// Beyond 50: chase the 25-step prediction.
							float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
							verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
							verteidiger.setSpeed(100);
						}
					}
				}
				else if (ball.getLineOfSight() >= 90 && ball.getLineOfSight() <= 270)
				{
					// Ball at or above the player's x with heading 90 to 270: within 75, face it
					// and shoot at (310,210) with fixed strength 150, then run at 100.
					if (radiusAkt < 75)
					{
						if (verteidiger.getLineOfSight() != angleToBall)
							verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
						if (verteidiger.canShoot()) {
							if (verteidiger.getLineOfSight() < 180)
								if (verteidiger.getLineOfSight() - angleToPoint2 < 60)
									verteidiger.setShoot(angleToPoint2, 150);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);

							else if (angleToPoint2 - verteidiger.getLineOfSight() < 60)
								verteidiger.setShoot(angleToPoint2, 150);

							else
								verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
						}
						verteidiger.setSpeed(100);
					}
					else {
						float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
						verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
						verteidiger.setSpeed(100);
					}
				}
				else {
					// Ball at or above the player's x with heading outside 90 to 270: within 75,
					// face it. Deflect 60 degrees with strength 0 if a shot is possible, otherwise
					// move at 50.
					if (radiusAkt < 75)
					{
						if (verteidiger.getLineOfSight() != angleToBall)
							verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
						if (verteidiger.canShoot()) {
							// Mirrored deflection: a heading below 180 adds 60, otherwise
							// subtracts 60.
							if (verteidiger.getLineOfSight() < 180)
								verteidiger.setShoot(verteidiger.getLineOfSight() + 60, 0);

							else
								verteidiger.setShoot(verteidiger.getLineOfSight() - 60, 0);
						}
						else
							verteidiger.setSpeed(50);
					}
					else {
						// Out of range: 25-step chase.
						float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
						verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
						verteidiger.setSpeed(100);
					}
				}
			}
			else {
				// Right-side home box: x in (675,725) and y in (100,150). Inside it the player
				// stops and turns to heading 180. Elsewhere it turns toward (700,125) and walks at
				// 50 only once it faces that point.
				if (verteidiger.getX() > 675 && verteidiger.getX() < 725 && verteidiger.getY() > 100 && verteidiger.getY() < 150){
					verteidiger.setSpeed(0);
					verteidiger.setLineOfSight(180 - verteidiger.getLineOfSight());
				}
				else if (verteidiger.getLineOfSight() != verteidiger.getAngleToPoint(700, 125)) {
					verteidiger.setLineOfSight(verteidiger.getAngleToPoint(700, 125) - verteidiger.getLineOfSight());
				} else
					verteidiger.setSpeed(50);

			}

		}

	}

	/**
	 * Drives ownTeam index 1 with the same branches, radii, strengths and shot targets as
	 * defender. Only the home points differ: (200,375) on the left and (700,375) on the right,
	 * each inside an exclusive 50-by-50 box.
	 */
	public void defender2(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

		ApoSoccerTeam verteidiger = ownTeam.get(1);
		int angleToBall = verteidiger.getAngleToPoint(ball.getX(), ball.getY());
		int radiusAkt = (int) Math.sqrt((ball.getX() - verteidiger.getX()) * (ball.getX() - verteidiger.getX())
				+ (ball.getY() - verteidiger.getY()) * (ball.getY() - verteidiger.getY()));

		// Same shot targets as index 0, so both players aim at (610,260) on the left side or
		// (310,210) on the right side.
		int angleToPoint = verteidiger.getAngleToPoint(610, 260);
		int angleToPoint2 = verteidiger.getAngleToPoint(310, 210);
		if (verteidiger.isLeftTeam()) {
			if (ball.getX() < 500) {
				if (ball.getX() > verteidiger.getX()) {
					// Ball at higher x than the player and heading strictly 90 to 270: within 50,
					// shoot or chase the 10-step prediction; beyond that, chase the 25-step
					// prediction.
					if (ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270)
					{

						if (radiusAkt < 50)
						{

							if (verteidiger.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								// 150 - 0.15*x; at x = 100 that is 135.
								int schussStaerke = (int) ((yZ - yZ1) / -500 * verteidiger.getX() + yZ);
								if (verteidiger.getLineOfSight() < 180)
									if (verteidiger.getLineOfSight() - angleToPoint < 60)
										verteidiger.setShoot(angleToPoint, schussStaerke);
									else
										verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
								else if ((angleToPoint - verteidiger.getLineOfSight() < 60))
									verteidiger.setShoot(angleToPoint, schussStaerke);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
							} else {
								float sollX = (float) ball.whereIsTheBallInXSteps(10).getX();
								float sollY = (float) ball.whereIsTheBallInXSteps(10).getY();
								verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
								verteidiger.setSpeed(100);
							}
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
							verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
							verteidiger.setSpeed(100);
						}
					}
					else {
						// Heading outside 90 to 270: within 75, face the ball, try the aimed shot,
						// and run at 100 in either case.
						if (radiusAkt < 75) {
							if (verteidiger.getLineOfSight() != angleToBall)
								verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());

							if (verteidiger.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								int schussStaerke = (int) ((yZ - yZ1) / -500 * verteidiger.getX() + yZ);
								if (verteidiger.getLineOfSight() < 180)
									if (verteidiger.getLineOfSight() - angleToPoint < 60)
										verteidiger.setShoot(angleToPoint, schussStaerke);
									else
										verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
								else if ((angleToPoint - verteidiger.getLineOfSight() < 60))
									verteidiger.setShoot(angleToPoint, schussStaerke);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
							}
							verteidiger.setSpeed(100);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
							verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
							verteidiger.setSpeed(100);
						}

					}
				}
				else if (ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270)
				{
					// Ball at or below the player's x, heading 90 to 270: within 75, deflect 60
					// degrees with strength 0, or creep at 50 if no shot is possible.
					if (radiusAkt < 75)
					{
						if (verteidiger.getLineOfSight() != angleToBall)
							verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
						if (verteidiger.canShoot()) {

							if (verteidiger.getLineOfSight() < 180)
								verteidiger.setShoot(verteidiger.getLineOfSight() - 60, 0);

							else
								verteidiger.setShoot(verteidiger.getLineOfSight() + 60, 0);
						} else
							verteidiger.setSpeed(50);
					}
					else {
						float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
						verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
						verteidiger.setSpeed(100);
					}
				}
				else {
					// Other headings: within 75, face the ball and shoot at (610,260) with
					// strength 150.
					if (radiusAkt < 75)
					{
						if (verteidiger.getLineOfSight() != angleToBall)
							verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
						if (verteidiger.canShoot()) {
							if (verteidiger.getLineOfSight() < 180)
								if (verteidiger.getLineOfSight() - angleToPoint < 60)
									verteidiger.setShoot(angleToPoint, 150);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
							else if (angleToPoint - verteidiger.getLineOfSight() < 60)
								verteidiger.setShoot(angleToPoint, 150);
							else
								verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
						}
						verteidiger.setSpeed(100);
					}
					else {
						float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
						verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
						verteidiger.setSpeed(100);
					}
				}
			}
			else {
				// Left home box: x in (175,225) and y in (350,400). Inside it: stop and face
				// heading 0. Outside it: turn toward (200,375), then walk at 50 once facing it.
				if (verteidiger.getX() > 175 && verteidiger.getX() < 225 && verteidiger.getY() > 350 && verteidiger.getY() < 400) {

					verteidiger.setSpeed(0);
					verteidiger.setLineOfSight(0 - verteidiger.getLineOfSight());

				}
				else if (verteidiger.getLineOfSight() != verteidiger.getAngleToPoint(200, 375)) {
					verteidiger.setLineOfSight(verteidiger.getAngleToPoint(200, 375) - verteidiger.getLineOfSight());
				} else
					verteidiger.setSpeed(50);

			}

		}
		else {

			// Right side engages while ball x > 400.
			if (ball.getX() > 400) {
				if (ball.getX() < verteidiger.getX()) {
					if (ball.getLineOfSight() >= 90 && ball.getLineOfSight() <= 270)
					{
						if (radiusAkt < 75)
						{
							if (verteidiger.getLineOfSight() != angleToBall)
								verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
							if (verteidiger.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								// 0.15*x + 15; at x = 800 that is 135.
								int schussStaerke = (int) ((yZ - yZ1) / 500 * verteidiger.getX() + (yZ - (yZ - yZ1) * 1.8));
								if (verteidiger.getLineOfSight() < 180)
									if ((verteidiger.getLineOfSight() - angleToPoint2) < 60)
										verteidiger.setShoot(angleToPoint2, schussStaerke);
									else
										verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
								else if (angleToPoint2 - verteidiger.getLineOfSight() < 60)
									verteidiger.setShoot(angleToPoint2, schussStaerke);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
							}
							verteidiger.setSpeed(100);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
							verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
							verteidiger.setSpeed(100);
						}
					}
					else {
						// Radius 50 without a facing turn, as in the index 0 copy of this case.
						if (radiusAkt < 50) {
							if (verteidiger.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								int schussStaerke = (int) ((yZ - yZ1) / 500 * verteidiger.getX() + (yZ - (yZ - yZ1) * 1.8));
								if (verteidiger.getLineOfSight() < 180)
									if ((verteidiger.getLineOfSight() - angleToPoint2) < 60)
										verteidiger.setShoot(angleToPoint2, schussStaerke);
									else
										verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);
								else if ((angleToPoint2 - verteidiger.getLineOfSight() < 60))
									verteidiger.setShoot(angleToPoint2, schussStaerke);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
							}
							else {
								float sollX = (float) ball.whereIsTheBallInXSteps(10).getX();
								float sollY = (float) ball.whereIsTheBallInXSteps(10).getY();
								verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
								verteidiger.setSpeed(100);
							}
						} else {
							float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
							verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
							verteidiger.setSpeed(100);
						}
					}
				}
				else if (ball.getLineOfSight() >= 90 && ball.getLineOfSight() <= 270)
				{
					// Ball at or above the player's x, heading 90 to 270 inclusive: face it and
					// shoot at (310,210) with strength 150.
					if (radiusAkt < 75)
					{
						if (verteidiger.getLineOfSight() != angleToBall)
							verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
						if (verteidiger.canShoot()) {
							if (verteidiger.getLineOfSight() < 180)
								if (verteidiger.getLineOfSight() - angleToPoint2 < 60)
									verteidiger.setShoot(angleToPoint2, 150);
								else
									verteidiger.setShoot(verteidiger.getLineOfSight() + 55, 0);

							else if (angleToPoint2 - verteidiger.getLineOfSight() < 60)
								verteidiger.setShoot(angleToPoint2, 150);

							else
								verteidiger.setShoot(verteidiger.getLineOfSight() - 55, 0);
						}
						verteidiger.setSpeed(100);
					}
					else {
						float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
						verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
						verteidiger.setSpeed(100);
					}
				}
				else {
					// Other headings: within 75, face the ball and deflect 60 degrees, or move at
					// 50 if no shot is possible.
					if (radiusAkt < 75)
					{
						if (verteidiger.getLineOfSight() != angleToBall)
							verteidiger.setLineOfSight(angleToBall - verteidiger.getLineOfSight());
						if (verteidiger.canShoot()) {
							if (verteidiger.getLineOfSight() < 180)
								verteidiger.setShoot(verteidiger.getLineOfSight() + 60, 0);
							else
								verteidiger.setShoot(verteidiger.getLineOfSight() - 60, 0);
						}
						else
							verteidiger.setSpeed(50);
					}
					else {
						float sollX = (float) ball.whereIsTheBallInXSteps(25).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(25).getY();
						verteidiger.setLineOfSight(verteidiger.getAngleToPoint(sollX, sollY) - verteidiger.getLineOfSight());
						verteidiger.setSpeed(100);
					}
				}
			}
			else {
				// Right home box: x in (675,725) and y in (350,400). Inside it: stop and face
				// heading 180. Outside it: turn toward (700,375), then walk at 50.
				if (verteidiger.getX() > 675 && verteidiger.getX() < 725 && verteidiger.getY() > 350 && verteidiger.getY() < 400) {

					verteidiger.setSpeed(0);
					verteidiger.setLineOfSight(180 - verteidiger.getLineOfSight());

				} else if (verteidiger.getLineOfSight() != verteidiger.getAngleToPoint(700, 375)) {
					verteidiger.setLineOfSight(verteidiger.getAngleToPoint(700, 375) - verteidiger.getLineOfSight());
				}
				else
					verteidiger.setSpeed(50);
			}
		}
	}

	/**
	 * Drives ownTeam index 3 with zones reversed relative to defender. On the left side it engages
	 * while ball x > 400 and otherwise waits near (600,250). On the right side it engages while
	 * ball x < 500 and otherwise waits near (300,250). Shots aim at x = 900 from the left side and
	 * x = 0 from the right side, with y 200 or 300 chosen by which side of y = 250 the player is
	 * on.
	 */
	public void sturmLinks(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

		ApoSoccerTeam sturm = ownTeam.get(3);
		int angleToBall = sturm.getAngleToPoint(ball.getX(), ball.getY());
		// Four goal-line targets: the plain names serve the left-side branches, the names ending
		// in a serve the right-side branches.
		int angleToTor1 = sturm.getAngleToPoint(900, 300);
		int angleToTor2 = sturm.getAngleToPoint(900, 200);
		int angleToTor1a = sturm.getAngleToPoint(0, 300);
		int angleToTor2a = sturm.getAngleToPoint(0, 200);
		int radiusAkt = (int) Math.sqrt((ball.getX() - sturm.getX()) * (ball.getX() - sturm.getX())
				+ (ball.getY() - sturm.getY()) * (ball.getY() - sturm.getY()));

		if (sturm.isLeftTeam()) {
			if (ball.getX() > 400) {
				if (ball.getX() < sturm.getX()) {
					// Ball at lower x, heading 90 to 270: within 50, face the ball and deflect 60
					// degrees with strength 0, else run at 100. Farther out, chase the 20-step
					// prediction, a shorter look-ahead than the defenders' 25.
					if (ball.getLineOfSight() <= 270 && ball.getLineOfSight() >= 90)
					{
						if (radiusAkt < 50) {
							if (sturm.getLineOfSight() != angleToBall)
								sturm.setLineOfSight(angleToBall - sturm.getLineOfSight());
							if (sturm.canShoot()) {
								if (sturm.getLineOfSight() < 180)
									sturm.setShoot(sturm.getLineOfSight() - 60, 0);
								else
									sturm.setShoot(sturm.getLineOfSight() + 60, 0);

							}
							else {
								sturm.setSpeed(100);

							}
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(20).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(20).getY();
							sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
							sturm.setSpeed(100);
						}
					}
					else {
						// Other headings: within 50, shoot at goal without a facing turn or chase
						// the 10-step prediction; beyond 50, chase the 20-step prediction.
						if (radiusAkt < 50) {
							if (sturm.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								// Strength 150 - 0.15*x + 0.8*75 = 210 - 0.15*x: x = 600 gives 120
								// and x = 800 gives 90.
								int schussStaerke = (int) ((yZ - yZ1) / -500 * sturm.getX() + yZ + 0.8 * (yZ - yZ1));

								// Picks the target on the player's own side of y = 250: below it
								// (900,200), otherwise (900,300), so y exactly 250 aims at
								// (900,300).
								if (sturm.getY() < 250) {
									// Same 60-degree gap rule as the defenders. Past the gap, it
									// calls setShoot 55 degrees off the heading with strength 0.
									if (sturm.getLineOfSight() < 180)
										if (sturm.getLineOfSight() - angleToTor2 < 60)
											sturm.setShoot(angleToTor2, schussStaerke);
										else
											sturm.setShoot(sturm.getLineOfSight() - 55, 0);
									else if (angleToTor2 - sturm.getLineOfSight() < 60)
										sturm.setShoot(angleToTor2, schussStaerke);

									else
										sturm.setShoot(sturm.getLineOfSight() + 55, 0);
								}
								else {
									if (sturm.getLineOfSight() < 180)
										if (sturm.getLineOfSight() - angleToTor1 < 60)
											sturm.setShoot(angleToTor1, schussStaerke);
										else
											sturm.setShoot(sturm.getLineOfSight() - 55, 0);
									else if (angleToTor1 - sturm.getLineOfSight() < 60)
										sturm.setShoot(angleToTor1, schussStaerke);
									else
										sturm.setShoot(sturm.getLineOfSight() + 55, 0);
								}

							}
							else {
								// No shot possible: run at the 10-step prediction.
								float sollX = (float) ball.whereIsTheBallInXSteps(10).getX();
								float sollY = (float) ball.whereIsTheBallInXSteps(10).getY();
								sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
								sturm.setSpeed(100);
							}
						} else {
							float sollX = (float) ball.whereIsTheBallInXSteps(20).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(20).getY();
							sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
							sturm.setSpeed(100);
						}
					}
				}
				else {
					// Ball at or above the player's x. A heading strictly 90 to 270 leads to a
					// sideways deflection or a 10-step chase; any other heading leads to facing
					// the ball and shooting at goal.
					if (ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270)
					{
						if (radiusAkt < 50) {

							if (sturm.canShoot()) {
								if (sturm.getLineOfSight() < 180)
									sturm.setShoot(sturm.getLineOfSight() - 60, 0);
								else
									sturm.setShoot(sturm.getLineOfSight() + 60, 0);
							}
							else {
								float sollX = (float) ball.whereIsTheBallInXSteps(10).getX();
								float sollY = (float) ball.whereIsTheBallInXSteps(10).getY();
								sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
								sturm.setSpeed(100);
							}
						} else {
							float sollX = (float) ball.whereIsTheBallInXSteps(20).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(20).getY();
							sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
							sturm.setSpeed(100);
						}
					}
					else {
						// Here the player turns to face the ball before the shot, unlike the
						// lower-x case above, which shoots without turning.
						if (radiusAkt < 50) {
							if (sturm.getLineOfSight() != angleToBall)
								sturm.setLineOfSight(angleToBall - sturm.getLineOfSight());
							if (sturm.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								// Same 210 - 0.15*x strength; x = 700 gives 105.
								int schussStaerke = (int) ((yZ - yZ1) / -500 * sturm.getX() + yZ + 0.8 * (yZ - yZ1));

								if (sturm.getY() < 250) {
									if (sturm.getLineOfSight() < 180)
										if (sturm.getLineOfSight() - angleToTor2 < 60)
											sturm.setShoot(angleToTor2, schussStaerke);
										else
											sturm.setShoot(sturm.getLineOfSight() - 55, 0);
									else if (angleToTor2 - sturm.getLineOfSight() < 60)
										sturm.setShoot(angleToTor2, schussStaerke);

									else
										sturm.setShoot(sturm.getLineOfSight() + 55, 0);
								}
								else {
									if (sturm.getLineOfSight() < 180)
										if (sturm.getLineOfSight() - angleToTor1 < 60)
											sturm.setShoot(angleToTor1, schussStaerke);
										else
											sturm.setShoot(sturm.getLineOfSight() - 55, 0);
									else if (angleToTor1 - sturm.getLineOfSight() < 60)
										sturm.setShoot(angleToTor1, schussStaerke);
									else
										sturm.setShoot(sturm.getLineOfSight() + 55, 0);
								}

							} else
								sturm.setSpeed(100);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(20).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(20).getY();
							sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
							sturm.setSpeed(100);
						}
					}
				}
			}
			else {
				// Left-side waiting box: x in (600,625) and y in (260,275). Inside it the player
				// stops and turns to heading 180. Outside it the player turns toward (600,250) and
				// walks at 50 only on calls where it already faces that point.
				if (sturm.getX() > 600 && sturm.getX() < 625 && sturm.getY() > 260 && sturm.getY() < 275) {

					sturm.setSpeed(0);
					sturm.setLineOfSight(180 - sturm.getLineOfSight());
				}
				else if (sturm.getLineOfSight() != sturm.getAngleToPoint(600, 250)) {
					sturm.setLineOfSight(sturm.getAngleToPoint(600, 250) - sturm.getLineOfSight());
				} else {

					sturm.setSpeed(50);
				}
			}
		}
		else {

			// Right side engages while ball x < 500.
			if (ball.getX() < 500) {
				if (ball.getX() > sturm.getX()) {

					if (ball.getLineOfSight() < 270 && ball.getLineOfSight() > 90)
					{
						// Smallest radius in the class: a shot or 10-step chase happens only
						// within 25; otherwise the player chases the 20-step prediction.
						if (radiusAkt < 25) {
							if (sturm.canShoot()) {

								float yZ = 150;
								float yZ1 = 75;
								// Strength 0.15*x + 75: x = 300 gives 120, mirroring the left
								// side's 120 at x = 600, and x = 100 gives 90.
								int schussStaerke = (int) ((yZ - yZ1) / 500 * sturm.getX() + yZ - (yZ - yZ1));
								// Above y = 250 aims at (0,300), otherwise at (0,200). y exactly
								// 250 therefore goes to (0,200), the reverse tie-break of the left
								// side.
								if (sturm.getY() > 250) {
									// The gap is target minus heading when the heading is below
									// 180 and heading minus target otherwise, the mirror of the
									// left side. Fallbacks are plus 55 and minus 55 with strength
									// 0.
									if (sturm.getLineOfSight() < 180)
										if (angleToTor1a - sturm.getLineOfSight() < 60)
											sturm.setShoot(angleToTor1a, schussStaerke);
										else
											sturm.setShoot(sturm.getLineOfSight() + 55, 0);
									else if (sturm.getLineOfSight() - angleToTor1a < 60)
										sturm.setShoot(angleToTor1a, schussStaerke);
									else
										sturm.setShoot(sturm.getLineOfSight() - 55, 0);

								}
								else {
									if (sturm.getLineOfSight() < 180)
										if (angleToTor2a - sturm.getLineOfSight() < 60)
											sturm.setShoot(angleToTor2a, schussStaerke);
										else
											sturm.setShoot(sturm.getLineOfSight() + 55, 0);
									else if (sturm.getLineOfSight() - angleToTor2a < 60)
										sturm.setShoot(angleToTor2a, schussStaerke);
									else
										sturm.setShoot(sturm.getLineOfSight() - 55, 0);
								}

							}
							else {
								float sollX = (float) ball.whereIsTheBallInXSteps(10).getX();
								float sollY = (float) ball.whereIsTheBallInXSteps(10).getY();
								sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
								sturm.setSpeed(100);
							}
						} else {
							float sollX = (float) ball.whereIsTheBallInXSteps(20).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(20).getY();
							sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
							sturm.setSpeed(100);
						}

					}
					else {
						// Heading outside 90 to 270 and within 50: face the ball and deflect 60
						// degrees with strength 0, or run at 100 if no shot is possible.
						if (radiusAkt < 50) {
							if (sturm.getLineOfSight() != angleToBall)
								sturm.setLineOfSight(angleToBall - sturm.getLineOfSight());

							if (sturm.canShoot()) {
								if (sturm.getLineOfSight() < 180)
									sturm.setShoot(sturm.getLineOfSight() + 60, 0);
								else
									sturm.setShoot(sturm.getLineOfSight() - 60, 0);

							} else
								sturm.setSpeed(100);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(20).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(20).getY();
							sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
							sturm.setSpeed(100);
						}

					}

				}

				else {

					// Ball at or below the player's x with heading 90 to 270 inclusive: face it
					// and shoot at goal with the x-dependent strength, or run at 100 if canShoot
					// fails.
					if (ball.getLineOfSight() >= 90 && ball.getLineOfSight() <= 270)
					{
						if (radiusAkt < 50) {
							if (sturm.getLineOfSight() != angleToBall)
								sturm.setLineOfSight(angleToBall - sturm.getLineOfSight());

							if (sturm.canShoot()) {
								float yZ = 150;
								float yZ1 = 75;
								// 0.15*x + 75; at x = 200 that is 105.
								int schussStaerke = (int) ((yZ - yZ1) / 500 * sturm.getX() + yZ - (yZ - yZ1));
								if (sturm.getY() > 250) {
									if (sturm.getLineOfSight() < 180)
										if (angleToTor1a - sturm.getLineOfSight() < 60)
											sturm.setShoot(angleToTor1a, schussStaerke);
										else
											sturm.setShoot(sturm.getLineOfSight() + 55, 0);
									else if (sturm.getLineOfSight() - angleToTor1a < 60)
										sturm.setShoot(angleToTor1a, schussStaerke);
									else
										sturm.setShoot(sturm.getLineOfSight() - 55, 0);

								}
								else {
									if (sturm.getLineOfSight() < 180)
										if (angleToTor2a - sturm.getLineOfSight() < 60)
											sturm.setShoot(angleToTor2a, schussStaerke);
										else
											sturm.setShoot(sturm.getLineOfSight() + 55, 0);
									else if (sturm.getLineOfSight() - angleToTor2a < 60)
										sturm.setShoot(angleToTor2a, schussStaerke);
									else
										sturm.setShoot(sturm.getLineOfSight() - 55, 0);

								}

							}
							else
								sturm.setSpeed(100);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(20).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(20).getY();
							sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
							sturm.setSpeed(100);
						}
					}

					else {

						// Any other heading: deflect or chase the 10-step prediction without a
						// facing turn.
						if (radiusAkt < 50) {

							if (sturm.canShoot()) {
								if (sturm.getLineOfSight() < 180)
									sturm.setShoot(sturm.getLineOfSight() - 60, 0);
								else
									sturm.setShoot(sturm.getLineOfSight() + 60, 0);

							}
							else {
								float sollX = (float) ball.whereIsTheBallInXSteps(10).getX();
								float sollY = (float) ball.whereIsTheBallInXSteps(10).getY();
								sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
								sturm.setSpeed(100);
							}
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(20).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(20).getY();
							sturm.setLineOfSight(sturm.getAngleToPoint(sollX, sollY) - sturm.getLineOfSight());
							sturm.setSpeed(100);
						}

					}

				}
			}
			else {

				// Right-side waiting box: x in (300,320) and y in (200,220). Stop and face heading
				// 0 there; otherwise turn toward (300,250) and walk at 50 once facing it.
				if (sturm.getX() > 300 && sturm.getX() < 320 && sturm.getY() > 200 && sturm.getY() < 220) {

					sturm.setSpeed(0);
					sturm.setLineOfSight(0 - sturm.getLineOfSight());
				}
				else if (sturm.getLineOfSight() != sturm.getAngleToPoint(300, 250)) {
					sturm.setLineOfSight(sturm.getAngleToPoint(300, 250) - sturm.getLineOfSight());
				}
				else
					sturm.setSpeed(50);
			}
		}
	}

	/**
	 * Drives ownTeam index 2. It engages on its own side of the middle and otherwise returns to
	 * (30,250) or (870,250). Its three engagement tests per side are separate ifs with mutually
	 * exclusive conditions, so at most one runs per call. When none matches, for example at a ball
	 * heading of exactly 90 or 270, no command is issued. All of its chases use 5-step
	 * predictions.
	 */
	public void torhueter(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {
		ApoSoccerTeam torwart = ownTeam.get(2);
		int angleToBall = torwart.getAngleToPoint(ball.getX(), ball.getY());
		int radiusAkt = (int) Math.sqrt((ball.getX() - torwart.getX()) * (ball.getX() - torwart.getX())
				+ (ball.getY() - torwart.getY()) * (ball.getY() - torwart.getY()));

		if (torwart.isLeftTeam()) {
			// Left keeper engages while ball x < 499.
			if (ball.getX() < 499) {
				// Ball at higher x with heading strictly 90 to 270: within 40, deflect or chase.
				// Farther away, slide vertically to where the ball's line crosses the keeper's x.
				if (ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270 && ball.getX() > torwart.getX())
				{
					if (radiusAkt < 40)
					{
						if (torwart.canShoot()) {
							if (torwart.getLineOfSight() < 180)
								torwart.setShoot(torwart.getLineOfSight() - 60, 0);
							else
								torwart.setShoot(torwart.getLineOfSight() + 60, 0);
						}
						else {

							// No shot possible: close in on the 5-step prediction.
							float sollX = (float) ball.whereIsTheBallInXSteps(5).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(5).getY();
							torwart.setLineOfSight(torwart.getAngleToPoint(sollX, sollY) - torwart.getLineOfSight());
							torwart.setSpeed(100);

						}

					}
					else {
						// y where the ball's path crosses the keeper's x position
						int schnittpunkt = (int) ((Math.sin((Math.PI * ball.getLineOfSight()) / 180)
								/ Math.cos((Math.PI * ball.getLineOfSight()) / 180))
								* (torwart.getX() - ball.getX()) + ball.getY());
						// The slope is sin over cos of the ball heading, and the strict exclusion
						// of 90 and 270 above keeps cos away from zero. Example: ball at (300,200)
						// heading 135 with keeper x 30 gives -1 * (30 - 300) + 200 = 470; heading
						// 180 gives slope 0, so y 200. The keeper stops only on exact equality
						// with the truncated value.
						if (torwart.getY() == schnittpunkt)
							torwart.setSpeed(0);
						else if (torwart.getY() < schnittpunkt) {
							// Keeper y below the crossing point: turn to heading 90 at full speed.
							torwart.setLineOfSight(90 - torwart.getLineOfSight());
							torwart.setSpeed(100);
						}
						else {
							// Keeper y above it: turn to heading 270 at full speed.
							torwart.setLineOfSight(270 - torwart.getLineOfSight());
							torwart.setSpeed(100);
						}
					}

				}
				// Ball at lower x with heading 90 to 270: within 50, face it and deflect 60
				// degrees with strength 0 or move at 100; farther, chase the 5-step prediction.
				if (ball.getX() < torwart.getX() && ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270) {
					if (radiusAkt < 50)
					{
						if (torwart.getLineOfSight() != angleToBall)
							torwart.setLineOfSight(angleToBall - torwart.getLineOfSight());
						if (torwart.canShoot()) {
							if (torwart.getLineOfSight() < 180)
								torwart.setShoot(torwart.getLineOfSight() - 60, 0);
							else
								torwart.setShoot(torwart.getLineOfSight() + 60, 0);
						}
						else
							torwart.setSpeed(100);
					}
					else {

						float sollX = (float) ball.whereIsTheBallInXSteps(5).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(5).getY();
						torwart.setLineOfSight(torwart.getAngleToPoint(sollX, sollY) - torwart.getLineOfSight());
						torwart.setSpeed(100);

					}

				}
				// Ball at higher x with heading outside 90 to 270: within 50, face it and shoot 60
				// degrees off the heading with strength 150. Beyond 50, this block issues no
				// command.
				if (ball.getX() > torwart.getX() && (ball.getLineOfSight() < 90 || ball.getLineOfSight() > 270)) {
					if (radiusAkt < 50) {
						if (torwart.getLineOfSight() != angleToBall)
							torwart.setLineOfSight(angleToBall - torwart.getLineOfSight());
						if (torwart.canShoot()) {
							if (torwart.getLineOfSight() < 180)
								torwart.setShoot(torwart.getLineOfSight() - 60, 150);
							else
								torwart.setShoot(torwart.getLineOfSight() + 60, 150);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(5).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(5).getY();
							torwart.setLineOfSight(torwart.getAngleToPoint(sollX, sollY) - torwart.getLineOfSight());
							torwart.setSpeed(100);

						}

					}
				}
			}
			else {
				// Home box: x in (25,35) and y in (225,275). Inside it: stop and face heading 0.
				// Outside it: turn toward (30,250), then walk at 50 once facing it.
				if (torwart.getX() < 35 && torwart.getX() > 25 && torwart.getY() > 225 && torwart.getY() < 275) {
					torwart.setSpeed(0);
					torwart.setLineOfSight(0 - torwart.getLineOfSight());
				}
				else if (torwart.getLineOfSight() != torwart.getAngleToPoint(30, 250)) {
					torwart.setLineOfSight(torwart.getAngleToPoint(30, 250) - torwart.getLineOfSight());

				}

				else {
					torwart.setSpeed(50);

				}
			}

		}
		else {
			// Right keeper engages while ball x > 501. Between the two thresholds, x from 499 to
			// 501 sends either side's keeper home.
			if (ball.getX() > 501) {
				// Mirror of the left keeper's first case: heading outside 90 to 270 with the ball
				// at lower x.
				if ((ball.getLineOfSight() < 90 || ball.getLineOfSight() > 270) && ball.getX() < torwart.getX())
				{
					if (radiusAkt < 40)
					{
						if (torwart.canShoot()) {
							if (torwart.getLineOfSight() < 180)
								torwart.setShoot(torwart.getLineOfSight() + 60, 0);
							else
								torwart.setShoot(torwart.getLineOfSight() - 60, 0);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(5).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(5).getY();
							torwart.setLineOfSight(torwart.getAngleToPoint(sollX, sollY) - torwart.getLineOfSight());
							torwart.setSpeed(100);

						}

					}
					else {
						// y where the ball's path crosses the keeper's x position
						int schnittpunkt = (int) ((Math.sin((Math.PI * ball.getLineOfSight()) / 180)
								/ Math.cos((Math.PI * ball.getLineOfSight()) / 180))
								* (torwart.getX() - ball.getX()) + ball.getY());
						// Same crossing formula and up/down choice as on the left side; the strict
						// tests above exclude headings of exactly 90 and 270.
						if (torwart.getY() == schnittpunkt)
							torwart.setSpeed(0);
						else if (torwart.getY() < schnittpunkt) {
							torwart.setLineOfSight(90 - torwart.getLineOfSight());
							torwart.setSpeed(100);
						}
						else {
							torwart.setLineOfSight(270 - torwart.getLineOfSight());
							torwart.setSpeed(100);
						}
					}

				}
				// Ball at higher x with heading outside 90 to 270: within 50, face it and deflect
				// with strength 0, else move at 100; farther, chase the 5-step prediction.
				if (ball.getX() > torwart.getX() && (ball.getLineOfSight() < 90 || ball.getLineOfSight() > 270)) {
					if (radiusAkt < 50) {
						if (torwart.getLineOfSight() != angleToBall)
							torwart.setLineOfSight(angleToBall - torwart.getLineOfSight());
						if (torwart.canShoot()) {
							if (torwart.getLineOfSight() < 180)
								torwart.setShoot(torwart.getLineOfSight() + 60, 0);
							else
								torwart.setShoot(torwart.getLineOfSight() - 60, 0);
						}
						else {
							torwart.setSpeed(100);

						}

					}
					else {
						float sollX = (float) ball.whereIsTheBallInXSteps(5).getX();
						float sollY = (float) ball.whereIsTheBallInXSteps(5).getY();
						torwart.setLineOfSight(torwart.getAngleToPoint(sollX, sollY) - torwart.getLineOfSight());
						torwart.setSpeed(100);
					}
				}
				// Ball at lower x with heading 90 to 270: within 50, face it and shoot 60 degrees
				// off the heading with strength 150. Beyond 50, nothing is issued.
				if (ball.getX() < torwart.getX() && ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270)
				{
					if (radiusAkt < 50)
					{
						if (torwart.getLineOfSight() != angleToBall)
							torwart.setLineOfSight(angleToBall - torwart.getLineOfSight());
						if (torwart.canShoot()) {
							if (torwart.getLineOfSight() < 180)
								torwart.setShoot(torwart.getLineOfSight() + 60, 150);
							else
								torwart.setShoot(torwart.getLineOfSight() - 60, 150);
						}
						else {
							float sollX = (float) ball.whereIsTheBallInXSteps(5).getX();
							float sollY = (float) ball.whereIsTheBallInXSteps(5).getY();
							torwart.setLineOfSight(torwart.getAngleToPoint(sollX, sollY) - torwart.getLineOfSight());
							torwart.setSpeed(100);
						}
					}

				}
			}
			else {
				// Home box: x in (865,875) and y in (225,275). The keeper faces heading 0 here, as
				// on the left side, not 180 as the right-side field players do.
				if (torwart.getX() > 865 && torwart.getX() < 875 && torwart.getY() > 225 && torwart.getY() < 275) {
					torwart.setSpeed(0);
					torwart.setLineOfSight(0 - torwart.getLineOfSight());
				}
				else if (torwart.getLineOfSight() != torwart.getAngleToPoint(870, 250)) {
					torwart.setLineOfSight(torwart.getAngleToPoint(870, 250) - torwart.getLineOfSight());

				}

				else
					torwart.setSpeed(50);

			}
		}

	}


	/**
	 * Places only team[0] and team[1], with x mirrored about 450 across the sides: (180,250) with
	 * 0 against (720,250) with 180, and (350,270) with 315 against (550,225) with 135.
	 */
	public void setPosition(ApoSoccerTeamSet[] team) {
		ApoSoccerTeamSet zenrivex1 =team[0];
		if(zenrivex1.isLeftTeam())zenrivex1.setPosition(180,250,0);
		else zenrivex1.setPosition(720,250,180);
		ApoSoccerTeamSet sturmL =team[1];
		if(sturmL.isLeftTeam())sturmL.setPosition(350,270,315);
		else sturmL.setPosition(550,225,135);
	}
}
