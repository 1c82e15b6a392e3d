package obdara;

import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.geom.Point2D;
import java.util.ArrayList;

public class Player extends AbstractPlayer {
	/**
	 * This counter is shared by all Player instances, own and enemy. think uses the id to skip the
	 * player itself in its own team list.
	 */
	private static int idCounter=0;
	
	public int id;
	
	/**
	 * aktuelles Zwischenziel
	 */
	private Point2D.Float tmpZiel;
	
	/**
	 * gewuenschte Zielpos
	 */
	public Point2D.Float ziel;
	
	/**
	 * true waehrend ein Spieler rennt, false sonst
	 */
	private boolean isRunning;
	
	/**
	 * gewuenschte Laufgeschwindigkeit (0-100)
	 */
	public int speed;
	
	/**
	 * Noch zu drehender Winkel; wird in turn() schrittweise
	 * (hoechstens 15 Grad pro Aufruf) abgebaut.
	 */
	public int restwinkel;
	
	/**
	 * Picks one of two points at radius+45 on either side of the other player, across our bearing
	 * to it. It returns the point whose bearing from that player differs more from its line of
	 * sight. It returns null for null or for ourselves.
	 */
	private Point2D.Float getSubGoalPoint(
			Player collidingPlayer) {
		//Im Zweifelsfall auf NULL prüfen!
		
		// Wir haben ja nen Spieler und wollen diesen sicher Umkurven!
		if (collidingPlayer != null) {
			// wenn sich unser Ziel mit uns schneidet, giebt es keine Ausweichmoeglichkeit
			if (collidingPlayer.equals(this))
				return null;
			
			// The offsets are cast to int, so both points land on whole pixels.
			int r = collidingPlayer.getRadius()+45;
			
			// Berechne zuerst mal die beiden Ausweichpunkte seitlich des Players
			Point2D.Float pointA = new Point2D.Float(
					(float)collidingPlayer.getX()-(int)(
					Math.sin(Math.toRadians(getAngleToPoint(
							collidingPlayer.getX(), collidingPlayer.getY())))*r)
					,
					(float)(collidingPlayer.getY()+(int)(
					Math.cos(Math.toRadians(getAngleToPoint(
							collidingPlayer.getX(), collidingPlayer.getY())))*r))
					);
			
			Point2D.Float pointB = new Point2D.Float(
					(float)(collidingPlayer.getX()+(int)(
					Math.sin(Math.toRadians(getAngleToPoint(
							collidingPlayer.getX(), collidingPlayer.getY())))*r))
					,
					(float)collidingPlayer.getY()-(int)(
					Math.cos(Math.toRadians(getAngleToPoint(
							collidingPlayer.getX(), collidingPlayer.getY())))*r)
					);
			
			double deviationA = Math.abs((collidingPlayer.getAngleToPoint(pointA.x, pointA.y)
					- collidingPlayer.getLineOfSight() + 540) % 360 - 180);
			
			double deviationB = Math.abs((collidingPlayer.getAngleToPoint(pointB.x, pointB.y)
					- collidingPlayer.getLineOfSight() + 540) % 360 - 180);
			
			// Ziel ist der Punkt, der weiter von der Blickrichtung
			// des Gegners abweicht
			if (deviationA > deviationB)
				return pointA;
			else
				return pointB;
		} else
			return null; // sicher ist sicher!
	}

	/**
	 * Prüft, ob eine bestimmte Position erreicht wurde
	 * @param position Zielposition
	 * @return ob die Position erreicht wurde
	 */
	public boolean PositionErreicht(Point2D.Float position) {
		// Reached means within 8 in both x and y, which is a square rather than a circle. A null
		// position always counts as reached.
		if(position!=null)
			return (Math.abs(position.getX()-getX())<8)&(Math.abs(position.getY()-getY())<8);
		else
			return true;
	}
	
	/**
	 * laesst Player stehen bleiben
	 */
	public void stopRunning() {
		isRunning = false;
	}
	
	/**
	 * 
	 * @param speed - Speed (0-100)
	 * 
	 * <br>Laesst Player mit einer bestimmten Geschwindigkeit rennen.
	 */
	public void startRunning(int speed) {
		this.speed = speed;
		isRunning = true;
		// Exceptions are swallowed and isRunning stays true either way.
		try {
			turn();
			setSpeed(this.speed);
		} catch (Exception e) { }
	}

	public boolean isRunning() {
		return isRunning;
	}
	
	public Point2D.Float getZiel() {
		// During a detour, tmpZiel holds the parked original goal and ziel holds the detour point,
		// so this returns the original goal.
		if (tmpZiel == null)
			return ziel;
		return tmpZiel;
	}
	
	public Player(ApoSoccerEnemy player) throws IllegalArgumentException {
		super(player);
		// With a null target the current position becomes the goal, so a new player stands still.
		init(null);
		id = idCounter++;
	}
	
	/**
	 * Setzt den Zustand zurueck; ohne Ziel wird die aktuelle Position zum Ziel.
	 * @param z
	 */
	public void init(Point2D.Float z) {
		isRunning = false;
		restwinkel = 0;
		if (z != null) {
			ziel = z;
		} else {
			ziel = new Point2D.Float(getX(), getY());	
		}
		tmpZiel = null;
	}
	
	/**
	 * 
	 * @param position - Position, auf die der Player gehen soll (Rennt direkt auf diese zu, stoppt aber genau 
	 * auf der Zielposition und faengt nicht an zu zittern! ;D)
	 * <br>throwt Fehler!
	 */
	public void goToPoint (Point2D.Float position) {
		try {

			// If there is an existing goal and position is null, the goal is cleared and the
			// player brakes, because a null position counts as reached.
			if (ziel == null && position == null) {
				return;
			}
			
			ziel = position;
			isRunning = false;
			
			// brauchen wir zu drehen? drehen wir schon oder nicht?
			if (!PositionErreicht(ziel))
				turnInDirection(getAngleToPoint(position.x,position.y));
			// This runs on every call, using up to 15 degrees of the remaining turn even when the
			// goal is already reached.
			turn();
			
			// wenn wir noch nicht da sind
			if(!PositionErreicht(ziel))
			{
				// wie viel Zeit noetig?
				int time = timeToReachPosition(position);

				// Wenn wir mehr Sachen gehen koennen, als noetig, muessen wir bremsen
				if(time>(int)(getSpeed()/0.29999998f))
				{
					setSpeed(100);
				}
				// oder halt sofort bremsen
				else
				setSpeed(0);
			}
			else
			{
				// BREMSEN
				setSpeed(0);
			}
		} catch (Exception e) {

			// Any failure, including turnSpeed with a speed outside 0-100, surfaces as an
			// IllegalArgumentException with no cause.
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Setzt den noch zu drehenden Winkel in Richtung dir (-180 bis 180)
	 * @param dir
	 * @return
	 */
	public int turnInDirection(int dir) {
		// The result is kept within -180..180. For example, dir 10 with line of sight 350 gives
		// -340, which becomes 20.
		restwinkel = dir - getLineOfSight();
		
		if (restwinkel < -180) {
			restwinkel += 360;
		} else if (restwinkel > 180) {
			restwinkel -= 360;
		}
		return restwinkel;
	}
	
	/**
	 * wirft einen Fehler ausserhalb von 0-100
	 * @param runSpeed
	 * @return
	 * @throws IllegalArgumentException
	 */
	public double turnSpeed(int runSpeed) throws IllegalArgumentException {
		if (runSpeed >= 0 & runSpeed <= 100) {
			// The turn rate falls linearly from 15 at speed 0 to 5 at speed 100.
			return 15 - runSpeed*0.1;
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	public boolean isInOurTeam () {
		if (player instanceof ApoSoccerTeam) {
			return true;
		}
		return false;
	}

	/**
	 * eigentliche logik
	 * @param ownTeam
	 * @param enemyTeam
	 */
	public void think(ArrayList<Player> ownTeam, ArrayList<Player> enemyTeam) {

		// While isRunning is set by startRunning, goals are ignored and the player only keeps
		// turning at full speed.
		if (!isRunning) {
			if (tmpZiel == null) {
				Player collidingPlayer = null;
				for (Player p : ownTeam) {
					if (p.id != id && Calc.intersectsEnemy(9, p, this)) {
						collidingPlayer = p;
						break;
					}
				}
				// An enemy hit overrides a teammate hit found in the loop above.
				for (Player p : enemyTeam) {
					if (Calc.intersectsEnemy(5, p, this)) {
						collidingPlayer = p;
						break;
					}
				}
				if (collidingPlayer != null && !collidingPlayer.equals(this)) {
					Point2D.Float subZiel = getSubGoalPoint(collidingPlayer);
					// A detour starts only if the goal is more than 3 away. The real goal is
					// parked in tmpZiel.
					if(subZiel != null && ziel.distance(getX(), getY()) > 3) {
						tmpZiel = ziel;
						goToPoint(subZiel);
						return;
					}
				}
			} else if (PositionErreicht(ziel)) {
				// The detour point is reached, so head for the parked goal again.
				goToPoint(tmpZiel);
				tmpZiel = null;
				return;
			}
			goToPoint(ziel);
			
		} else {
			try {
				turn();
				setSpeed(100);
			} catch (Exception e) { }
		}
	}

	/**
	 * keep: 1 Aufruf pro Frame
	 */
	private void turn() {
		// Turns at most 15 degrees per call. For example, a remaining angle of 40 takes three
		// calls: 15, 15, then 10.
		if (restwinkel != 0) {
			try {
				if (restwinkel > 15) {
					setLineOfSight(15);
					restwinkel-=15;
				} else if (restwinkel < -15) {
					setLineOfSight(-15);
					restwinkel+=15;
				} else {
					setLineOfSight(restwinkel);
					restwinkel = 0;
				}
			} catch (Exception e) { }
		}
	}
	
	/**
	 * Gibt die voraussichtliche Zeit zurueck, welche noetig ist fuer diesen Spieler in Frames
	 * 
	 * @param position Position die erreicht werden soll
	 * @return time to position (count of frames)
	 */
	public int timeToReachPosition(Point2D.Float position) {
		double a = 0,b = 0, d= 0, c = 0;
		d = position.distance(getX(), getY());
		a=d;
		double r = 0; // r ist der Radius der Drehung mit momentaner Geschwindigkeit!
		// A difference below 0.1 rad counts as straight ahead, so there is no arc and a equals d.
		double phi = Math.toRadians(Math.abs((getLineOfSight()- getAngleToPoint(position.x, position.y) + 540) % 360 - 180));
		if(phi>=0.1)
		{
			// This is the turning radius for the current speed. turnSpeed throws if getSpeed is
			// outside 0-100.
			r = getSpeed()*0.0225 / (2*Math.cos(0.5*(Math.PI-(Math.toRadians(turnSpeed(getSpeed()))))));
			c = Math.sqrt(d*d+r*r+2*d*r*Math.cos(Math.PI/2-phi));
			a = Math.sqrt(d*d-2*d*r*Math.cos(Math.PI/2-phi));
			double gamma =  Math.asin(Math.sin(Math.PI/2-phi)*d/c);
			double alpha = Math.acos(r/c);
			b = r*Math.abs(gamma - alpha); // Bogenlaenge der Drehung
		}
		double ap =0, bp = 0;
		int time = 0;
		double curSpeed = getSpeed();
		double curFresh = getFreshness();
		//ZEit zum Drehen
		while(bp<b)
		{
			// While on the arc, speed can only fall to the freshness cap and never accelerates.
			// Freshness drains with speed and recovers 0.0014 per frame.
			curFresh -= (Math.exp(curSpeed/100)-1)/130;
			curFresh += 0.0014f;
			if(curSpeed > curFresh)
			{
				curSpeed = curFresh;
			}

			bp += curSpeed * 0.0225;
			time++;
		}
		//Zeit nachdem wir geradeaus gehen
		while(ap<a)
		{
			curFresh -= (Math.exp(curSpeed/100)-1)/130;
			curFresh += 0.0014f;
			if(curSpeed<curFresh)
			{
				// Acceleration per frame is 1.1 for a goalkeeper and 0.3 for any other player.
				curSpeed += isGoalKeeper()?1.1f:0.3f;
			}
			if(curSpeed > curFresh)
			{
				curSpeed = curFresh;
			}
			
			// Each speed unit covers 0.0225 per frame, so speed 100 covers 2.25 per frame.
			ap += curSpeed * 0.0225;
			time++;
		}
		return time;
	}
	
	public CommonData timeToBall(ApoSoccerBall ball) {
		
		int playertime =  timeToReachPosition(new Point2D.Float(ball.getX(), ball.getY()));
		int time = 0;
		// Finds the earliest ball step the player can reach in time, capped at 200 steps.
		while (playertime > time && time < 200) {
			playertime = timeToReachPosition(ball.whereIsTheBallInXSteps(time));
			time++;
		}
		return new CommonData(time, ball.whereIsTheBallInXSteps(time));
		}

	public CommonData timeToBall2(ApoSoccerBall ball) {
		
		int playertime =  timeToReachPosition(new Point2D.Float(ball.getX(), ball.getY()));
		int time = 0;
		while (playertime > time && time < 200) {
			playertime = timeToReachPosition(ball.whereIsTheBallInXSteps(time));
			// Stepping by 2 halves the predictions, but the result can overshoot by one step.
			time+=2;
		}
		return new CommonData(time, ball.whereIsTheBallInXSteps(time));
		}
	
	private boolean cannotHitOwnGoal() {
		// These are the angles to the posts at y=150 and y=350 of the goal at x=0 for the left
		// team, or x=900 otherwise. True when both lie more than 60 off the line of sight.
		int a1 = getAngleToPoint(this.isLeftTeam()?0:900, 150);
		int a2 = getAngleToPoint(this.isLeftTeam()?0:900, 350);
		int ang = getLineOfSight();
		if (!isLeftTeam()) {
			if (a1 > 180) a1 -= 360;
			if (a2 > 180) a2 -= 360;
			if (ang > 180) ang -= 360;
		}
		if (ang+60 < Math.min(a1, a2) || ang -60 > Math.max(a1, a2)) {
			return true;
		} else
			return false;
	}

	public int getBestShootAngle () {
		int ang = getLineOfSight();
		if (isLeftTeam()) {
			if (getLineOfSight() < 80 || getLineOfSight() > 280) {
				// Angles below 270 are raised by 360, so both posts lie in one range past 360. The
				// result can therefore exceed 360.
				int a1 = getAngleToPoint(900, 150);
				int a2 = getAngleToPoint(900, 350);
				if (a1 < 270) a1 += 360;
				if (a2 < 270) a2+= 360;
				ang = (int)(a1 + Math.random()*Math.abs(a1-a2));
			} else if (getLineOfSight() <=100 || getLineOfSight() >=260) {
				// When facing roughly sideways, the shot is turned 50 degrees toward the
				// opponent's side.
				if (getLineOfSight() > 180)
					ang = getLineOfSight() + 50;
				else
					ang = getLineOfSight() - 50;
			} else {
				if (cannotHitOwnGoal()) {
					ang = (int)(getLineOfSight() + Math.random()*100 - 50);
				} else {
					int a1 = getAngleToPoint(0, 150);
					int a2 = getAngleToPoint(0, 350);
					if (Math.min(a1, a2) < getLineOfSight() - 60 && Math.max(a1, a2)  > (getLineOfSight() - 60)) {
						ang = getLineOfSight() + 60;
					} else if (Math.min(a1, a2) < getLineOfSight() + 60 && Math.max(a1, a2)  > (getLineOfSight() + 60)) {
						ang = getLineOfSight() - 60;
					} else ang = 0;
				}	
			}
		} else {
			if (getLineOfSight() > 100 && getLineOfSight() < 260) {
				int a1 = getAngleToPoint(0, 150);
				int a2 = getAngleToPoint(0, 350);
				ang = (int) (a2 + Math.random()*Math.abs(a1-a2));
			} else if (getLineOfSight() >= 80 && getLineOfSight() <= 280) {
				if (getLineOfSight() > 180)
					ang = getLineOfSight() - 50;
				else
					ang = getLineOfSight() + 50;
			} else {
				if (cannotHitOwnGoal()) {
					ang = (int)(getLineOfSight() + Math.random()*100 - 50);
				} else {
					int a1 = getAngleToPoint(900, 150);
					int a2 = getAngleToPoint(900, 350);
					if (a1 > 180) a1 -= 360;
					if (a2 > 180) a2-= 360;
					int los = getLineOfSight();
					if (los > 180) los -= 360;
					if (Math.min(a1, a2) < los - 60 && Math.max(a1, a2)  > (los - 60)) {
						ang = getLineOfSight() + 60;
					} else if (Math.min(a1, a2) < los + 60 && Math.max(a1, a2)  > (los + 60)) {
						ang = getLineOfSight() - 60;
					} else ang = 180;
				}	
			}
		}
		return ang;
	}

	public int howLongToGetThere(Point2D.Float ziel) {
		if (ziel == null) {
			return 0;
		}
		double speed = getSpeed();
		double freshness = getFreshness();
		int counter = 0;
		double dist = ziel.distance(getX(), getY());
		double d = 0;
		// Stops within 8, the same tolerance PositionErreicht uses.
		while(dist-d>8) {
			freshness -= (Math.exp(speed/100)-1)/130;
			freshness += 0.0014f;
			if (speed < freshness) {
				speed += isGoalKeeper()?1.1f:0.3f;
			}
			if (speed > freshness) {
				speed = freshness;
			}
			d += speed*0.0225;
			counter++;
		}
		return counter;
	}
	
	public int howStrongToPass(Point2D.Float pos, int time, ApoSoccerBall ball) {
		if(pos == null | time <= 0) {
			return 0;
		}
		double dist = pos.distance(ball.getX(), ball.getY());
		
		// Assumes the ball keeps 0.9975 of its speed each step. For example, dist 300 and time 100
		// give 0.9975^100≈0.7786, so the strength is 300*(-0.0025031)/(-0.2214)*30.769≈104.
		return (int)(dist*Math.log(0.9975f)/(Math.pow(0.9975f, time)-1)*30.76923076923077);
	}
	
	
}
