/*
 * Drives a four-player soccer team for the ApoSoccer framework: each tick, think reads the ball
 * and both teams and issues turn, speed and shot commands through the player objects. The keeper
 * is handled by torwartKI, which picks between holding its resting spot, tracking the ball's path
 * and clearing by the ball's x band. The field players use attack, dribbleStar and defendTactic1,
 * which sit on the movement helpers goTo and runAndStopForNothing. All angle work goes through
 * turnClever, a signed difference folded into -180..180, and WinkelAddieren, a sum wrapped once
 * into 0..360. The geometry fields cover x 0 to 900 and y 0 to 500, and the shown code only reads
 * them, so no state carries from one tick to the next.
 */
package obroRen;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class ObroRen extends ApoSoccerAI {

	/**
	 * getSpeech hands out this array itself, so a caller that writes into it changes what later
	 * calls return.
	 */
	private final String SPEECH[] = {
			"This is a test",
			"Tester die Testen",
			};

	@Override
	public String getAuthor() {
		return "Jan && Kai";
	}

	@Override
	public String getTeamName() {
		return "FC Acker";
	}

	@Override
	public String[] getNames() {
		String[] name = { "Jan", "Kai", "Udo", "Ronaldo" };
		return name;
	}

	@Override
	public void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam,
			ArrayList<ApoSoccerEnemy> enemyTeam) {
		// Roles are fixed by list position: index 2 is always the keeper and index 3 always
		// attacks, while indices 0 and 1 swap the dribbler and defender roles depending on the
		// side played; enemy index 2 is the point that attack aims beside.
		ApoSoccerTeam ronaldo = ownTeam.get(3);
		ApoSoccerTeam zidane = ownTeam.get(0);
		ApoSoccerTeam messi = ownTeam.get(1);
		ApoSoccerTeam neuer = ownTeam.get(2);
		ApoSoccerEnemy enemy2 = enemyTeam.get(2);
		torwartKI(neuer, ball);
		// Dribble targets lie on the far goal line at the vertical middle y 250: x 899 for the
		// left team and x 1 for the right.
		if (ronaldo.isLeftTeam()) {
			attack(ronaldo, ball, enemy2);
			dribbleStar(messi, new Point2D.Float(899, 250), ball);
			defendTactic1(zidane, ball);
		} else {
			attack(ronaldo, ball, enemy2);
			dribbleStar(zidane, new Point2D.Float(1f, 250f), ball);
			defendTactic1(messi, ball);
		}
	}

	public boolean decide = true;
	/**
	 * Rectangle2D.contains is half-open, so the halves meet without overlap: x 0 up to but not
	 * including 450 is left, 450 up to 900 is right, and a ball at exactly x 450 counts as on the
	 * right side.
	 */
	public Rectangle2D.Float leftSide = new Rectangle2D.Float(0, 0, 450, 500);
	public Rectangle2D.Float rightSide = new Rectangle2D.Float(450, 0, 450, 500);

	// unused atm
	public Rectangle2D.Float defenderLeftSideUp = new Rectangle2D.Float(0, 0, 450, 250);
	public Rectangle2D.Float defenderLeftSideDown = new Rectangle2D.Float(0, 250, 450,
			250);
	public Rectangle2D.Float defenderRightSideUp = new Rectangle2D.Float(450, 0, 450,
			250);
	public Rectangle2D.Float defenderRightSideDown = new Rectangle2D.Float(450, 250,
			450, 250);

	public Rectangle2D.Float goalRightSide = new Rectangle2D.Float(829, 145, 71, 208);
	public Rectangle2D.Float goalLeftSide = new Rectangle2D.Float(0, 145, 72, 208);
	/**
	 * Shot zones in front of each goal; attack fires only while the ball is inside the opponent's
	 * zone, for example x 800 to under 900 and y 155 to under 347 on the right.
	 */
	public Rectangle2D.Float shootAreaLeft = new Rectangle2D.Float(0, 155, 100, 192);
	public Rectangle2D.Float shootAreaRight = new Rectangle2D.Float(800, 155, 100,
			192);

	/**
	 * Resting spot for each keeper, read by returnKeeperToMiddleOfGoal: eight pixels in from each
	 * end line at the vertical middle.
	 */
	final int LMiddleOfGoaly = 250;
	final int LMiddleOfGoalx = 8;

	final int RMiddleOfGoaly = 250;
	final int RMiddleOfGoalx = 892;

	@Override
	public String[] getSpeech() {
		return SPEECH;
	}

	/**
	 * Absolute value of an int; Integer.MIN_VALUE comes back unchanged because its negation
	 * overflows.
	 */
	public int betrag(int in) {
		if (in >= 0)
			return in;
		else
			return -1 * in;
	}

	/**
	 * Returns the signed number of degrees to turn from lineOfSight to arcFinal the shorter way;
	 * one fold suffices for inputs in 0..360 since their difference lies in -360..360. Example:
	 * from 350 to 10 gives -340, folded to 20; from 10 to 350 gives 340, folded to -20; a
	 * difference of exactly 180 or -180 stays as it is. Many callers pass this difference straight
	 * to setLineOfSight.
	 */
	public int turnClever(int lineOfSight, int arcFinal) {
		// when 0 <= LoS <= 90 and 270 <= pointarc <= 360 then turn clockwise
		// when 90 <= LoS <= 270 and 270 <= pointarc <= 360 then turn
		// anticlockwise
		// when 0 <= LoS <= 90 and 0 <= pointarc <= 90 then turn anticlockwise
		// when 90 <= LoS <= 270 and 0 <= pointarc <= 90 then turn clockwise

		// the result is normalized to -180..180
		int turnArc = arcFinal - lineOfSight;
		if (turnArc < -180)
			turnArc += 360;
		if (turnArc > 180)
			turnArc -= 360;
		return turnArc;
	}

	/**
	 * Chooses keeper behaviour by the ball's x in three bands that never overlap: for the left
	 * keeper, x up to 70 clears, above 70 and under 300 tracks or retreats, and 300 or more
	 * retreats; the right keeper mirrors this with 830 and 600.
	 */
	public void torwartKI(ApoSoccerTeam keeper, ApoSoccerBall ball) {
		// This shot toward the enemy half is issued before the zone logic, which may call setShoot
		// again in the same tick.
		if (keeper.canShoot()) {
			keeper.setShoot(keeper.isLeftTeam() ? 0 : 180, 150);

		}
		if (keeper.isLeftTeam()) // alles auf der linken seite
		{
			Rectangle2D.Float KeeperLeft = new Rectangle2D.Float(0, 130, 70, 370);
			if ((ball.getX() < 300) && ball.getX() > 70) // ball innerhalb des
															// verteidigungsgebietes
			{
				// Inclusive bounds, so a ball moving straight along the y axis (heading 90 or 270)
				// is also tracked.
				if (ball.getLineOfSight() >= 90 && ball.getLineOfSight() <= 270) // ball
																					// bewegt
																					// sich
																					// auf
																					// den
																					// keeper
																					// zu
				{
					KeeperHalten(keeper, ball);
				} else {
					returnKeeperToMiddleOfGoal(keeper);
				}
			}
			if (ball.getX() >= 300) // ball ausserhalb des verteidigungsgebietes
			{
				returnKeeperToMiddleOfGoal(keeper);
			}
			if (ball.getX() <= 70) // ball innerhalb des schussgebietes
			{
				KeeperLookBallandShoot(keeper, ball);
			}
		} else // Torwart auf der rechten Seite
		{
			Rectangle2D.Float KeeperRight = new Rectangle2D.Float(830, 130, 900, 370);
			if ((ball.getX() > 600) && ball.getX() < 830) // ball innerhalb des
															// verteidigungsgebietes
			{
				// Strict bounds, so headings of exactly 90 or 270 fall to the else branch and are
				// tracked by KeeperHalten, just as on the left side.
				if (ball.getLineOfSight() > 90 && ball.getLineOfSight() < 270) // ball bewegt sich vom keeper weg
				{
					returnKeeperToMiddleOfGoal(keeper);
				} else {
					KeeperHalten(keeper, ball);
				}
			}
			if (ball.getX() <= 600) // ball ausserhalb des verteidigungsgebietes
			{
				returnKeeperToMiddleOfGoal(keeper);
			}
			if (ball.getX() >= 830) // ball innerhalb des schussgebietes
			{
				KeeperLookBallandShoot(keeper, ball);
			}
		}
	}

	/**
	 * Turns toward the ball, tries a clearing kick, then sets full speed; the turn command carries
	 * turnClever's signed difference, not the absolute bearing.
	 */
	public void KeeperLookBallandShoot(ApoSoccerTeam keeper, ApoSoccerBall ball) {
		int angleToBall;
		angleToBall = keeper.getAngleToPoint(ball.getX(), ball.getY());
		if (keeper.getLineOfSight() != angleToBall) {
			keeper.setLineOfSight(turnClever(keeper.getLineOfSight(), angleToBall));
		}
		KeeperShoot(keeper);
		keeper.setSpeed(100);
	}

	/**
	 * Kicks only when the heading lies in the keeper's forward half, bent 30 degrees: left team,
	 * heading 0..90 gives 30 minus heading (10 becomes 20) and 270..360 gives heading plus 30
	 * wrapped (340 becomes 10); right team, 90..179 gives heading plus 30 (120 becomes 150) and
	 * 180..270 gives 30 minus heading folded (200 becomes -170). Other headings, or canShoot
	 * false, issue no shot here.
	 */
	public void KeeperShoot(ApoSoccerTeam keeper) {
		if (keeper.isLeftTeam()) {
			if (keeper.canShoot()) {
				if (keeper.getLineOfSight() <= 90) {// kicke nach oben
					keeper.setShoot(turnClever(keeper.getLineOfSight(), 30), 150);
				}
				if (keeper.getLineOfSight() >= 270) { // kicke nach unten
					keeper.setShoot(WinkelAddieren(keeper.getLineOfSight(), 30), 150);
				}
			}
		} else {
			if (keeper.canShoot()) {
				if (keeper.getLineOfSight() >= 90 && keeper.getLineOfSight() < 180) { // kicke
																						// nach
																						// unten
					keeper.setShoot(WinkelAddieren(keeper.getLineOfSight(), 30), 150);
				}
				if (keeper.getLineOfSight() <= 270 && keeper.getLineOfSight() >= 180) { // kicke
																						// nach
																						// unten
					keeper.setShoot(turnClever(keeper.getLineOfSight(), 30), 150);
				}
			}
		}
	}

	/**
	 * Compares the bearing from keeper to ball with the ball's heading turned by 180; zero means
	 * the ball is travelling straight at the keeper. The right team takes bearing minus reversed
	 * heading, the left team ball heading minus reversed bearing. Example, right team: heading 10
	 * reverses to 190, bearing 200, difference +10.
	 */
	public void KeeperHalten(ApoSoccerTeam keeper, ApoSoccerBall ball) {
		int winkel = turnClever(WinkelAddieren(ball.getLineOfSight(), 180),
				keeper.getAngleToPoint(ball.getX(), ball.getY()));
		if (keeper.isLeftTeam()) {
			winkel = turnClever(WinkelAddieren(keeper.getAngleToPoint(ball.getX(), ball.getY()), 180),
					ball.getLineOfSight());
		}
		// For a non-zero difference the keeper first stops, then turns while standing, and runs
		// only once its heading is exactly 90 (negative case) or 270 (positive case), so reaching
		// a run takes several ticks.
		if (winkel < 0) {
			if (keeper.getLineOfSight() == 90) { // ball bewegt sich auf Keeper
													// zu
				positioniereKeeperZumBallLaufen(keeper, ball);
			} else {
				if (keeper.getSpeed() == 0) {// Keeper steht
					positioniereKeeperZumBallDrehen(keeper, ball);
				} else {// Keeper steht nicht
					keeper.setSpeed(0);
				}
			}
		}
		if (winkel > 0) {
			if (keeper.getLineOfSight() == 270) { // ball bewegt sich auf
													// Keeper zu
				positioniereKeeperZumBallLaufen(keeper, ball);
			} else {
				if (keeper.getSpeed() == 0) {// Keeper steht
					positioniereKeeperZumBallDrehen(keeper, ball);
				} else {// Keeper steht nicht
					keeper.setSpeed(0);
				}
			}
		}
		if (winkel == 0) { // Keeper steht schon richtig und blockt
			positioniereKeeperZumBallDrehen(keeper, ball);
		}
	}

	/**
	 * Speed grows with the size of the same difference in either sign: 0 stops, 1 gives 10, 2 to 4
	 * give 30, 5 and more give 100; for example -3 sets 30.
	 */
	public void positioniereKeeperZumBallLaufen(ApoSoccerTeam keeper, ApoSoccerBall ball) {
		int winkel = turnClever(WinkelAddieren(ball.getLineOfSight(), 180),
				keeper.getAngleToPoint(ball.getX(), ball.getY()));
		if (keeper.isLeftTeam()) {
			winkel = turnClever(WinkelAddieren(keeper.getAngleToPoint(ball.getX(), ball.getY()), 180),
					ball.getLineOfSight());
		}
		if (winkel < 2 && winkel > 0) {
			keeper.setSpeed(10);
		}
		if (winkel >= 2 && winkel < 5) {
			keeper.setSpeed(30);
		}
		if (winkel >= 5) {
			keeper.setSpeed(100);
		}

		if (winkel > -2 && winkel < 0) {
			keeper.setSpeed(10);
		}
		if (winkel <= -2 && winkel > -5) {
			keeper.setSpeed(30);
		}
		if (winkel <= -5) {
			keeper.setSpeed(100);
		}
		if (winkel == 0) {
			keeper.setSpeed(0);
		}
	}

	/**
	 * Adds two angles and wraps once: 300 plus 90 gives 30, 10 plus -30 gives 340, and a sum of
	 * exactly 360 stays 360 because the test is strict. Sums above 720 or below -360 are wrapped
	 * only once.
	 */
	public int WinkelAddieren(int winkel1, int winkel2) {
		int ausgabe = winkel1 + winkel2;
		if (ausgabe > 360) {
			ausgabe = ausgabe - 360;
		}
		if (ausgabe < 0) {
			ausgabe = ausgabe + 360;
		}
		return ausgabe;
	}

	/**
	 * Turns the standing keeper toward heading 90 for a negative difference, 270 for a positive
	 * one, or at the ball when it is zero; the left branch jumps straight to 15 or -15 when the
	 * keeper already faces the opposite vertical heading. The difference is recomputed from
	 * current readings for each test.
	 */
	public void positioniereKeeperZumBallDrehen(ApoSoccerTeam keeper, ApoSoccerBall ball) {
		if (keeper.isLeftTeam()) {
			if (turnClever(WinkelAddieren(keeper.getAngleToPoint(ball.getX(), ball.getY()), 180),
					ball.getLineOfSight()) < 0) { // drehen nach unten
				if (keeper.getLineOfSight() == 270) {
					keeper.setLineOfSight(15);
				} else {
					dreheTorwartnachUnten(keeper);
				}
			}
			if (turnClever(WinkelAddieren(keeper.getAngleToPoint(ball.getX(), ball.getY()), 180),
					ball.getLineOfSight()) > 0) {
				if (keeper.getLineOfSight() == 90) {
					keeper.setLineOfSight(-15);
				} else {
					dreheTorwartnachOben(keeper);
				}
			}
			if (turnClever(WinkelAddieren(keeper.getAngleToPoint(ball.getX(), ball.getY()), 180),
					ball.getLineOfSight()) == 0) {
				lookAtTheBall(keeper, ball);
			}
		} else {
			if (turnClever(WinkelAddieren(ball.getLineOfSight(), 180),
					keeper.getAngleToPoint(ball.getX(), ball.getY())) < 0) {
				dreheTorwartnachUnten(keeper);
			}
			if (turnClever(WinkelAddieren(ball.getLineOfSight(), 180),
					keeper.getAngleToPoint(ball.getX(), ball.getY())) > 0) {
				dreheTorwartnachOben(keeper);
			}
			if (turnClever(WinkelAddieren(ball.getLineOfSight(), 180),
					keeper.getAngleToPoint(ball.getX(), ball.getY())) == 0) {
				lookAtTheBall(keeper, ball);
			}
		}
	}

	/**
	 * Passes 270 minus the current heading, folded into -180..180, to setLineOfSight; from 180
	 * that is 90.
	 */
	public void dreheTorwartnachOben(ApoSoccerTeam keeper) {
		keeper.setLineOfSight(turnClever(keeper.getLineOfSight(), 270));
	}

	/**
	 * Same as dreheTorwartnachOben with 90 as the target; from 0 that is 90, from 180 it is -90.
	 */
	public void dreheTorwartnachUnten(ApoSoccerTeam keeper) {
		keeper.setLineOfSight(turnClever(keeper.getLineOfSight(), 90));
	}

	/**
	 * Two phases per side: inside a small window round the resting spot the keeper stops and faces
	 * the field (0 on the left, 180 on the right); elsewhere it stands and turns until its heading
	 * equals the exact bearing to the spot, then walks. The left window is x 6 to 10 and y 246 to
	 * 254; the right is x 889 to 893, reaching three pixels toward the field and one outward.
	 */
	public void returnKeeperToMiddleOfGoal(ApoSoccerTeam keeper) {
		if (keeper.isLeftTeam()) {
			if (keeper.getX() >= (LMiddleOfGoalx - 2) && keeper.getX() <= (LMiddleOfGoalx + 2)
					&& keeper.getY() >= (LMiddleOfGoaly - 4) && keeper.getY() <= (LMiddleOfGoaly + 4)) // Befinden
																										// uns
																										// in
																										// der
																										// mitte
																										// richtung
																										// nach
																										// osten
																										// ausgerichtet
			{
				keeper.setSpeed(0);
				if (keeper.getLineOfSight() != 0) {
					keeper.setLineOfSight(turnClever(keeper.getLineOfSight(), 0));
				}

			} else { // Keeper ist nicht in der Mitte
				if (keeper.getLineOfSight() != (keeper.getAngleToPoint(LMiddleOfGoalx,
						LMiddleOfGoaly))) // markieren den angle zum
													// mittlersten gewählten block
				{
					keeper.setLineOfSight(turnClever(keeper.getLineOfSight(), keeper.getAngleToPoint(
							LMiddleOfGoalx, LMiddleOfGoaly))); // rotaten
																				// auf
																				// den
																				// maxwinkel
					keeper.setSpeed(0);
				} else // Schreiten in Richtung mittlersten gewählten blockes

				{ // richtiges markieren
					// The distance checks run in order and each later match overwrites the speed,
					// so the closest bracket wins: at distance 7 the speed is set to 45, then to
					// 10.
					if (new Point2D.Float(LMiddleOfGoalx, LMiddleOfGoaly)
							.distance(keeper.getX(), keeper.getY()) > 20) {
						keeper.setSpeed(60);
					}
					if (new Point2D.Float(LMiddleOfGoalx, LMiddleOfGoaly)
							.distance(keeper.getX(), keeper.getY()) <= 20) {
						keeper.setSpeed(45);
					}
					if (new Point2D.Float(LMiddleOfGoalx, LMiddleOfGoaly)
							.distance(keeper.getX(), keeper.getY()) < 10) {
						keeper.setSpeed(10);
					}
					if (new Point2D.Float(LMiddleOfGoalx, LMiddleOfGoaly)
							.distance(keeper.getX(), keeper.getY()) < 5) {
						keeper.setSpeed(5);
					}
				}
			}
		} else // wir sind nicht links sondern rechts
		{
			// trigger
			if (keeper.getX() >= (RMiddleOfGoalx - 3) && keeper.getX() <= (RMiddleOfGoalx + 1)
					&& keeper.getY() >= (RMiddleOfGoaly - 4) && keeper.getY() <= (RMiddleOfGoaly + 4)) // Befinden
																										// uns
																										// in
																										// der
																										// mitte
																										// richtung
																										// nach
																										// westen
																										// ausgerichtet
			{
				keeper.setSpeed(0);
				if (keeper.getLineOfSight() != 180) {
					keeper.setLineOfSight((turnClever(keeper.getLineOfSight(), 180)));
				}

			} else { // Keeper ist nicht in der Mitte
				if (keeper.getLineOfSight() != (keeper.getAngleToPoint(RMiddleOfGoalx,
						RMiddleOfGoaly))) // markieren den angle zum
													// mittlersten gewählten block
				{
					keeper.setLineOfSight(turnClever(keeper.getLineOfSight(), keeper.getAngleToPoint(
							RMiddleOfGoalx, RMiddleOfGoaly)));// cleverturn!
					keeper.setSpeed(0); // rotaten auf den maxwinkel
				} else // Schreiten in Richtung mittlersten gewählten blockes

				{
					// richtiges markieren
					if (new Point2D.Float(RMiddleOfGoalx, RMiddleOfGoaly)
							.distance(keeper.getX(), keeper.getY()) > 20) {
						keeper.setSpeed(60);
					}
					if (new Point2D.Float(RMiddleOfGoalx, RMiddleOfGoaly)
							.distance(keeper.getX(), keeper.getY()) <= 20) {
						keeper.setSpeed(45);
					}
					if (new Point2D.Float(RMiddleOfGoalx, RMiddleOfGoaly)
							.distance(keeper.getX(), keeper.getY()) < 10) {
						keeper.setSpeed(10);
					}
					if (new Point2D.Float(RMiddleOfGoalx, RMiddleOfGoaly)
							.distance(keeper.getX(), keeper.getY()) < 5) {
						keeper.setSpeed(5);
					}
				}
			}
		}
	}

	/**
	 * Issues a turn only when the heading differs from the bearing to the ball, passing the signed
	 * difference.
	 */
	public void lookAtTheBall(ApoSoccerTeam player, ApoSoccerBall ball) {
		int angleToBall;
		angleToBall = player.getAngleToPoint(ball.getX(), ball.getY());
		if (player.getLineOfSight() != angleToBall) {
			player.setLineOfSight(turnClever(player.getLineOfSight(), player.getAngleToPoint(ball.getX(), ball.getY())));
		}
	}

	public Point2D.Float intersectionPointLeftSide(Point2D.Float startPoint, int lineOfInterest, ApoSoccerBall ball) {
		float shift = (float) startPoint.getX();
		for (float i = shift; i <= lineOfInterest; i++) {
			shift++;
		}
		Point2D.Float sndPoint = new Point2D.Float(shift, lineOfInterest); // PUNKT
																			// AUF
																			// DER
																			// Linie,
																			// die
																			// wir
																			// schneiden
		double arcStartPoint = betrag(turnClever(ball.getLineOfSight(), 0)); // Winkel
																				// am
																				// ersten
																				// Punkt
		double arcFinalPoint = 90 - arcStartPoint; // Winkel am zweiten Punkt
		// arcStartPoint is the heading's distance from 0 in degrees (30 for 30 or 330), and with
		// arcFinalPoint as its complement the sine ratio equals tan(arcStartPoint) times the point
		// distance. Headings of exactly 90 or 270 would make the divisor zero, but both fail the
		// tests below, so the loops are not entered.
		double distToFinal = Math.sin(Math.toRadians(arcStartPoint)) * startPoint.distance(sndPoint) / Math.sin(Math.toRadians(arcFinalPoint));
		float shift2 = (float) startPoint.getY();
		if (ball.getLineOfSight() < 90) // ist der Winkel nah 0 wird die mehrfache addition abgebrochen und sndPoint
											// liegt hinter dem intersectionpunkt wir erreichen negativen winkelbereich
		{
			for (double i = distToFinal; i > 0; i--) {
				shift2--;
			}
		}
		if (ball.getLineOfSight() > 270) // ist der Winkel nah 0 wird die mehrfache addition abgebrochen und sndPoint
											// liegt unter dem intersectionpunkt wir erreichen den positiven
											// winkelbereich
		{
			for (double i = distToFinal; i > 0; i--) {
				shift2++;
			}
		}
		sndPoint = new Point2D.Float((float) sndPoint.getX(), shift2);
		return sndPoint;
	}

	public Point2D.Float intersectionPointRightSide(Point2D.Float startPoint, int lineOfInterest, ApoSoccerBall ball) {
		float shift = (float) startPoint.getX();
		for (float i = shift; i >= lineOfInterest; i--) {
			shift--;
		}
		Point2D.Float sndPoint = new Point2D.Float(shift, lineOfInterest); // PUNKT
																			// AUF
																			// DER
																			// Linie,
																			// die
																			// wir
																			// schneiden
		double arcStartPoint = betrag(turnClever(ball.getLineOfSight(), 0)); // Winkel
																				// am
																				// ersten
																				// Punkt
		double arcFinalPoint = 90 - arcStartPoint; // Winkel am zweiten Punkt
		double distToFinal = Math.sin(Math.toRadians(arcStartPoint)) * startPoint.distance(sndPoint) / Math.sin(Math.toRadians(arcFinalPoint));
		float shift2 = (float) startPoint.getY();
		// The loops step shift2 once per whole or partial unit while distToFinal is positive,
		// adding for headings strictly between 180 and 270 and subtracting for those strictly
		// between 90 and 180; headings of 90, 180 and 270 leave shift2 unchanged.
		if (ball.getLineOfSight() < 270 && ball.getLineOfSight() > 180) // ist der Winkel nah 180 wird die mehrfache
																			// addition abgebrochen erreichen dieses
																			// winkelbereich vom positiven bereich aus
																			// und sndPoint liegt in beiden fällen auf
																			// dem intersectionpunkt
		{
			for (double i = distToFinal; i > 0; i--) {
				shift2++;
			}
		}
		if (ball.getLineOfSight() > 90 && ball.getLineOfSight() < 180) // ist der Winkel nah 180 wird die mehrfache
																			// subtraction abgebrochen und sndPoint
																			// liegt unter dem intersectionpunkt. wir
																			// haben den negativen bereich erreicht
		{
			for (double i = distToFinal; i > 0; i--) {
				shift2--;
			}
		}
		sndPoint = new Point2D.Float((float) sndPoint.getX(), shift2);
		return sndPoint;
	}

	////////////////////////////////////////
	////////////////////////////////////////
	//// BASIC
	////////////////////////////////////////
	////////////////////////////////////////

	////////////////////////////////////////
	// go to point
	////////////////////////////////////////
	public void goTo(ApoSoccerTeam anyOne, Point2D.Float toPoint) {
		// Turning and moving never happen in the same call: while the heading differs from the
		// bearing the speed is left as it was, and only an exact match sets speed. The distance
		// steps overwrite in order, so at distance 10 the speed ends at 10 and within 1 pixel it
		// stops.
		int playerSightToPoint = anyOne.getAngleToPoint(toPoint.x, toPoint.y);
		if (playerSightToPoint != anyOne.getLineOfSight()) {
			anyOne.setLineOfSight(turnClever(anyOne.getLineOfSight(), playerSightToPoint));
		} else {
			anyOne.setSpeed(100);
			if (new Point2D.Float(anyOne.getX(), anyOne.getY()).distance(toPoint) <= 27) {
				anyOne.setSpeed(60);
			}
			if (new Point2D.Float(anyOne.getX(), anyOne.getY()).distance(toPoint) <= 13) {
				anyOne.setSpeed(10);
			}
			if (new Point2D.Float(anyOne.getX(), anyOne.getY()).distance(toPoint) <= 4) {
				anyOne.setSpeed(3);
			}
			if (new Point2D.Float(anyOne.getX(), anyOne.getY()).distance(toPoint) <= 1) {
				anyOne.setSpeed(0);
			}
		}
	}

	/**
	 * Unlike goTo it turns on every call and sets full speed once the re-read heading is within 45
	 * degrees of the bearing, so it can run while still turning; the distance steps apply whether
	 * or not it faces the target.
	 */
	public void goToEarlier(ApoSoccerTeam anyOne, Point2D.Float toPoint) {
		int playerSightToPoint = anyOne.getAngleToPoint(toPoint.x, toPoint.y);
		anyOne.setLineOfSight(turnClever(anyOne.getLineOfSight(), playerSightToPoint));
		if (betrag(turnClever(anyOne.getLineOfSight(), playerSightToPoint)) <= 45) {
			anyOne.setSpeed(100);
		}
		if (new Point2D.Float(anyOne.getX(), anyOne.getY()).distance(toPoint) <= 27) {
			anyOne.setSpeed(60);
		}
		if (new Point2D.Float(anyOne.getX(), anyOne.getY()).distance(toPoint) <= 13) {
			anyOne.setSpeed(10);
		}
		if (new Point2D.Float(anyOne.getX(), anyOne.getY()).distance(toPoint) <= 4) {
			anyOne.setSpeed(3);
		}
		if (new Point2D.Float(anyOne.getX(), anyOne.getY()).distance(toPoint) <= 1) {
			anyOne.setSpeed(0);
		}
	}

	/**
	 * Turn and run without braking: speed is raised to 100 when within 45 degrees and never
	 * lowered here, so otherwise the player keeps any earlier speed.
	 */
	public void runAndStopForNothing(ApoSoccerTeam anyOne, Point2D.Float toPoint) {
		int playerSightToPoint = anyOne.getAngleToPoint(toPoint.x, toPoint.y);
		anyOne.setLineOfSight(turnClever(anyOne.getLineOfSight(), playerSightToPoint));
		if (betrag(turnClever(anyOne.getLineOfSight(), playerSightToPoint)) <= 45) {
			anyOne.setSpeed(100);
		}
	}

	/**
	 * Chases the ball and, when in reach, taps it with strength 20: straight ahead if the heading
	 * equals the bearing to toPoint, else 15 degrees off the heading in the direction of
	 * turnClever's sign. Example: heading 10, bearing 40 gives a difference of 30, so the tap goes
	 * at 25.
	 */
	public void dribbleStar(ApoSoccerTeam anyOne, Point2D.Float toPoint, ApoSoccerBall ball) {
		int playerSightToPoint = anyOne.getAngleToPoint(toPoint.x, toPoint.y);

		runAndStopForNothing(anyOne, new Point2D.Float(ball.getX(), ball.getY()));
		if (anyOne.canShoot()) {
			if (turnClever(anyOne.getLineOfSight(), playerSightToPoint) == 0) {
				anyOne.setShoot(anyOne.getLineOfSight(), 20);
			} else {
				if (turnClever(anyOne.getLineOfSight(), anyOne.getAngleToPoint(toPoint.x, toPoint.y)) > 0) {
					anyOne.setShoot(anyOne.getLineOfSight() + 15, 20);
				} else {
					anyOne.setShoot(anyOne.getLineOfSight() - 15, 20);
				}
			}
		}
	}

	/**
	 * Left team, ball in the right half: inside the shot zone it shoots at full strength at the
	 * chosen enemy offset 20 pixels toward the ball's side of y 250, without a canShoot check;
	 * outside it dribbles to the far line at y 150 when itself at y 250 or more, else y 350; with
	 * the ball in its own half it waits at (500, 250). The right team mirrors this, dribbling
	 * straight at (1, 250) and waiting at (400, 250).
	 */
	public void attack(ApoSoccerTeam anyOne, ApoSoccerBall ball, ApoSoccerEnemy evilDude) {
		Point2D.Float ballPos = new Point2D.Float(ball.getX(), ball.getY());
		if (anyOne.isLeftTeam()) {
			if (rightSide.contains(ballPos)) {
				if (shootAreaRight.contains(ballPos)) {
					if (ball.getY() >= 250) {
						anyOne.setShoot(anyOne.getAngleToPoint(evilDude.getX(), evilDude.getY() + 20), 150);
					} else {
						anyOne.setShoot(anyOne.getAngleToPoint(evilDude.getX(), evilDude.getY() - 20), 150);
					}
				} else {
					if (anyOne.getY() >= 250) {
						dribbleStar(anyOne, new Point2D.Float(899, 150), ball);
					} else {
						dribbleStar(anyOne, new Point2D.Float(899, 350), ball);
					}
				}
			} else {
				goTo(anyOne, new Point2D.Float(500, 250));
			}
		} else {
			if (leftSide.contains(ballPos)) {
				if (shootAreaLeft.contains(ballPos)) {
					if (ball.getY() >= 250) {
						anyOne.setShoot(anyOne.getAngleToPoint(evilDude.getX(), evilDude.getY() + 20), 150);
					} else {
						anyOne.setShoot(anyOne.getAngleToPoint(evilDude.getX(), evilDude.getY() - 20), 150);
					}
				} else {
					dribbleStar(anyOne, new Point2D.Float(1, 250), ball);
				}
			} else {
				goTo(anyOne, new Point2D.Float(400, 250));
			}
		}
	}

	/**
	 * Left team: with the ball in its own half it dribbles toward the far goal, and whenever it
	 * faces the forward half (270 to 360 or 0 to 90) it adds a full-strength shot straight ahead;
	 * otherwise it shadows the ball's height at x 100. Right team: dribbleStar runs on every call
	 * and the later steps add commands in the same call, shadowing at x 800 when the ball is
	 * outside the right half.
	 */
	public void defendTactic1(ApoSoccerTeam anyOne, ApoSoccerBall ball) {
		// Ellipse2D takes the top-left corner, so this circle of diameter 250 is centred on the ball.
		Ellipse2D.Float ballArea = new Ellipse2D.Float(ball.getX() - 125, ball.getY() - 125, 250, 250);
		Point2D.Float playerPos = new Point2D.Float(anyOne.getX(), anyOne.getY());
		Point2D.Float ballPos = new Point2D.Float(ball.getX(), ball.getY());

		if (anyOne.isLeftTeam()) {
			if (leftSide.contains(ballPos)) {
				dribbleStar(anyOne, new Point2D.Float(899, 250), ball);
			}
			if (anyOne.getLineOfSight() >= 270 || anyOne.getLineOfSight() <= 90) {
				if (anyOne.canShoot()) {
					anyOne.setShoot(anyOne.getLineOfSight(), 150);
				}
			}
			if (!(leftSide.contains(ballPos))) {
				goTo(anyOne, new Point2D.Float(100, ball.getY()));
			}
		} else {
			dribbleStar(anyOne, new Point2D.Float(1, 250), ball);
			// Within 125 pixels of the ball the player is sent at the ball again after the
			// dribble's own commands.
			if (ballArea.contains(playerPos)) {
				runAndStopForNothing(anyOne, ballPos);
			}
			if (anyOne.getLineOfSight() >= 90 && anyOne.getLineOfSight() <= 270) {
				if (anyOne.canShoot()) {
					anyOne.setShoot(anyOne.getLineOfSight(), 150);
				}
			}
			if (!(rightSide.contains(ballPos))) {
				goTo(anyOne, new Point2D.Float(800, ball.getY()));
			}
		}
	}

}
