/*
 * Runs one team of four players in the ApoSoccer game: on each tick `think` gives each player a
 * role by its list index and issues turn, speed and kick orders. Helpers compute relative turn
 * angles, distances, speeds from two lookup tables, segment intersections and a defensive target
 * point. `travel` combines these to steer a player to a point. The `isLeftTeam` field is set at
 * the start of `think` and read by the role methods to mirror coordinates, so they rely on `think`
 * having set it earlier in the same tick.
 */
package melroTor;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * Hauptklasse der Apo AI
 */
public class MelroTor extends ApoSoccerAI {

    /**
     * Refreshed from the first team member on every `think` call; role methods use it to choose
     * between x 0 and x 900 and between the mirrored zones.
     */
    private boolean isLeftTeam = false;

    /**
     * Name des Autors
     **/


    @Override
    public String getAuthor() {
        return "Erika Musterfrau";
    }

    /**
     * Teamname der Mannschaft
     **/

    @Override
    public String getTeamName() {
        return "MelroTor!";
    }


// *************
// Hilfsmethoden
// ********************

    public int normAngle(int angle) {
        // Clamps to the range -5..5, e.g. 12 gives 5, -7 gives -5, 3 stays 3.
        if (angle > 5)
            return 5;
        if (angle < -5)
            return -5;

        return angle;
    }

    public boolean aboutSameAngle(int a, int b) {
        // Both bounds are strict, so a=10, b=6 (difference 4) is true, while a=10, b=5 (difference
        // 5) is false.
        if (a - b < 5 && a - b > -5)
            return true;

        return false;
    }

    /**
     * berechnet die Winkelaenderung, die von der Blickrichtung @player zum Ziel @target fuehrt
     * @param target Winkel zum Ziel
     * @param player aktuelle Blickrichtung des Spielers
     * @return Winkelaenderung im Bereich -180 bis 180
     */
	public int getNewAngle(int target, int player) {
		// Example: target 10, player 350 gives -340, which is corrected to 20, so the shorter turn
		// is chosen; one correction of 360 reaches -180..180 when both inputs lie in 0..359.
		int newAngle = target - player;
    	if (newAngle > 180)
    		newAngle = newAngle - 360;
    	if (newAngle < -180)
    		newAngle = newAngle + 360;
    	
		return newAngle;
	}
	
	public int distance(int x1, int y1, int x2, int y2) {
		// Euclidean distance truncated to an int, e.g. (0,0) to (3,4) gives 5.
		return (int) Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
	}
	
	public int getStoppingDistanceMin(int speed) {
		// Lookup table indexed by speed 0..100, rebuilt on every call; `getOptimalSpeed` compares
		// its entry for the current speed with the remaining distance to decide whether to stop.
		int[] bremswegMin = new int[101];
		bremswegMin[0] = 0;
		bremswegMin[1] = 0;
		bremswegMin[2] = 0;
		bremswegMin[3] = 0;
		bremswegMin[4] = 0;
		bremswegMin[5] = 0;
		bremswegMin[6] = 0;
		bremswegMin[7] = 0;
		bremswegMin[8] = 0;
		bremswegMin[9] = 0;
		bremswegMin[10] = 0;
		bremswegMin[11] = 0;
		bremswegMin[12] = 0;
		bremswegMin[13] = 0;
		bremswegMin[14] = 0;
		bremswegMin[15] = 1;
		bremswegMin[16] = 0;
		bremswegMin[17] = 1;
		bremswegMin[18] = 1;
		bremswegMin[19] = 1;
		bremswegMin[20] = 0;
		bremswegMin[21] = 1;
		bremswegMin[22] = 1;
		bremswegMin[23] = 1;
		bremswegMin[24] = 2;
		bremswegMin[25] = 2;
		bremswegMin[26] = 1;
		bremswegMin[27] = 1;
		bremswegMin[28] = 2;
		bremswegMin[29] = 2;
		bremswegMin[30] = 2;
		bremswegMin[31] = 3;
		bremswegMin[32] = 2;
		bremswegMin[33] = 2;
		bremswegMin[34] = 3;
		bremswegMin[35] = 3;
		bremswegMin[36] = 3;
		bremswegMin[37] = 4;
		bremswegMin[38] = 4;
		bremswegMin[39] = 4;
		bremswegMin[40] = 4;
		bremswegMin[41] = 5;
		bremswegMin[42] = 5;
		bremswegMin[43] = 4;
		bremswegMin[44] = 5;
		bremswegMin[45] = 5;
		bremswegMin[46] = 5;
		bremswegMin[47] = 6;
		bremswegMin[48] = 6;
		bremswegMin[49] = 6;
		bremswegMin[50] = 7;
		bremswegMin[51] = 7;
		bremswegMin[52] = 7;
		bremswegMin[53] = 8;
		bremswegMin[54] = 8;
		bremswegMin[55] = 8;
		bremswegMin[56] = 9;
		bremswegMin[57] = 8;
		bremswegMin[58] = 9;
		bremswegMin[59] = 9;
		bremswegMin[60] = 9;
		bremswegMin[61] = 9;
		bremswegMin[62] = 10;
		bremswegMin[63] = 11;
		bremswegMin[64] = 10;
		bremswegMin[65] = 12;
		bremswegMin[66] = 12;
		bremswegMin[67] = 12;
		bremswegMin[68] = 12;
		bremswegMin[69] = 13;
		bremswegMin[70] = 13;
		bremswegMin[71] = 13;
		bremswegMin[72] = 13;
		bremswegMin[73] = 14;
		bremswegMin[74] = 15;
		bremswegMin[75] = 15;
		bremswegMin[76] = 16;
		bremswegMin[77] = 16;
		bremswegMin[78] = 17;
		bremswegMin[79] = 17;
		bremswegMin[80] = 17;
		bremswegMin[81] = 17;
		bremswegMin[82] = 18;
		bremswegMin[83] = 18;
		bremswegMin[84] = 19;
		bremswegMin[85] = 19;
		bremswegMin[86] = 20;
		bremswegMin[87] = 20;
		bremswegMin[88] = 21;
		bremswegMin[89] = 21;
		bremswegMin[90] = 22;
		bremswegMin[91] = 22;
		bremswegMin[92] = 22;
		bremswegMin[93] = 23;
		bremswegMin[94] = 23;
		bremswegMin[95] = 24;
		bremswegMin[96] = 25;
		bremswegMin[97] = 26;
		bremswegMin[98] = 26;
		bremswegMin[99] = 27;
		bremswegMin[100] = 28;
		
		// Speeds outside 0..100 yield 0 instead of an index error.
		if (speed < 0 || speed > 100)
			return 0;
		
		return bremswegMin[speed];
	}

	public int getStoppingDistanceMax(int speed) {
		// Second table over the same speed range; `getOptimalSpeed` scans it for the highest speed
		// whose entry fits the remaining distance.
		int[] bremswegMax = new int[101];
		bremswegMax[0] = 0;
		bremswegMax[1] = 0;
		bremswegMax[2] = 0;
		bremswegMax[3] = 0;
		bremswegMax[4] = 0;
		bremswegMax[5] = 0;
		bremswegMax[6] = 0;
		bremswegMax[7] = 0;
		bremswegMax[8] = 0;
		bremswegMax[9] = 0;
		bremswegMax[10] = 1;
		bremswegMax[11] = 0;
		bremswegMax[12] = 0;
		bremswegMax[13] = 1;
		bremswegMax[14] = 1;
		bremswegMax[15] = 1;
		bremswegMax[16] = 1;
		bremswegMax[17] = 1;
		bremswegMax[18] = 1;
		bremswegMax[19] = 1;
		bremswegMax[20] = 1;
		bremswegMax[21] = 1;
		bremswegMax[22] = 1;
		bremswegMax[23] = 2;
		bremswegMax[24] = 2;
		bremswegMax[25] = 2;
		bremswegMax[26] = 2;
		bremswegMax[27] = 3;
		bremswegMax[28] = 3;
		bremswegMax[29] = 3;
		bremswegMax[30] = 3;
		bremswegMax[31] = 3;
		bremswegMax[32] = 3;
		bremswegMax[33] = 4;
		bremswegMax[34] = 4;
		bremswegMax[35] = 4;
		bremswegMax[36] = 4;
		bremswegMax[37] = 5;
		bremswegMax[38] = 5;
		bremswegMax[39] = 5;
		bremswegMax[40] = 5;
		bremswegMax[41] = 5;
		bremswegMax[42] = 5;
		bremswegMax[43] = 6;
		bremswegMax[44] = 6;
		bremswegMax[45] = 6;
		bremswegMax[46] = 6;
		bremswegMax[47] = 6;
		bremswegMax[48] = 7;
		bremswegMax[49] = 7;
		bremswegMax[50] = 8;
		bremswegMax[51] = 8;
		bremswegMax[52] = 9;
		bremswegMax[53] = 9;
		bremswegMax[54] = 9;
		bremswegMax[55] = 9;
		bremswegMax[56] = 9;
		bremswegMax[57] = 10;
		bremswegMax[58] = 10;
		bremswegMax[59] = 11;
		bremswegMax[60] = 11;
		bremswegMax[61] = 11;
		bremswegMax[62] = 11;
		bremswegMax[63] = 11;
		bremswegMax[64] = 13;
		bremswegMax[65] = 13;
		bremswegMax[66] = 13;
		bremswegMax[67] = 14;
		bremswegMax[68] = 14;
		bremswegMax[69] = 14;
		bremswegMax[70] = 14;
		bremswegMax[71] = 15;
		bremswegMax[72] = 16;
		bremswegMax[73] = 16;
		bremswegMax[74] = 17;
		bremswegMax[75] = 17;
		bremswegMax[76] = 17;
		bremswegMax[77] = 18;
		bremswegMax[78] = 18;
		bremswegMax[79] = 19;
		bremswegMax[80] = 19;
		bremswegMax[81] = 20;
		bremswegMax[82] = 20;
		bremswegMax[83] = 21;
		bremswegMax[84] = 21;
		bremswegMax[85] = 21;
		bremswegMax[86] = 21;
		bremswegMax[87] = 22;
		bremswegMax[88] = 23;
		bremswegMax[89] = 23;
		bremswegMax[90] = 24;
		bremswegMax[91] = 25;
		bremswegMax[92] = 25;
		bremswegMax[93] = 25;
		bremswegMax[94] = 26;
		bremswegMax[95] = 27;
		bremswegMax[96] = 27;
		bremswegMax[97] = 28;
		bremswegMax[98] = 28;
		bremswegMax[99] = 29;
		bremswegMax[100] = 30;
		
		// Out-of-range speeds yield 0, as in the minimum table.
		if (speed < 0 || speed > 100)
			return 0;
		
		return bremswegMax[speed];
	}

	
	
	public int getOptimalSpeed(int distance, int currentSpeed, int speedMax) {
		// Beyond 30 units neither table is consulted and the caller's cap is used directly.
		if (distance > 30)
			return speedMax;
		
		// Stops when the minimum-table entry for the current speed already reaches the target
		// distance.
		if (getStoppingDistanceMin(currentSpeed) >= distance)
				return 0;
		
		// Scans downward, so the first match is the highest speed that fits. Example: distance 10
		// gives 58, because entries 59 to 100 are all at least 11 and entry 58 is 10.
		for (int i = 100; i > 0; i--)
			if (getStoppingDistanceMax(i) <= distance)
				return i;
		
		// Only reachable for a negative distance, since entry 1 of the table is 0.
		return 0;
	}
	
	public Point2D.Float getIntersectionPoint(Line2D.Float line1, Line2D.Float line2) {
		// Rejecting segments that do not meet first means any result computed below lies on both
		// segments.
		if (!line1.intersectsLine(line2))
			return null;
		
		// Line1 is p + z*r and line2 is q + t*s; `det` is the 2D cross product of their direction
		// vectors.
		double px = line1.getX1(),
		py = line1.getY1(),
		rx = line1.getX2()-px,
		ry = line1.getY2()-py,
		qx = line2.getX1(),
		qy = line2.getY1(),
		sx = line2.getX2()-qx,
		sy = line2.getY2()-qy,
	
		det = sx*ry - sy*rx;
		// A zero determinant means parallel or collinear segments, and both cases return null.
		if (det == 0) {
		return null;
		} else {
			// z is the position along line1 from 0 at its start to 1 at its end. Example: line1
			// (0,0)-(10,0) and line2 (5,-5)-(5,5) give det -100, z 0.5 and the point (5,0).
			double z = (sx*(qy-py)+sy*(px-qx))/det;
			// A crossing exactly at either end of line1 is returned as null.
			if (z==0 ||	z==1)
				return null;
			return new Point2D.Float((float)(px+z*rx), (float)(py+z*ry));
		}
	}
	
	
/**
 * Bewegt den Spieler in Richtung des Zielpunktes.
 * 
 * @param p Zielpunkt
 * @param player Spieler
 * @param speedMax Hoechstgeschwindigkeit
 * @param directTravel true, wenn der Spieler nahe am Ziel vor dem Drehen anhalten soll
 * @return true wenn am Ziel, false wenn noch nicht am Ziel
 */
	
	public boolean travel(Point2D.Float p, ApoSoccerTeam player, int speedMax, boolean directTravel) {
		// The target is truncated to whole coordinates before distance and angle are computed.
		int px = (int) p.getX();
		int py = (int) p.getY();
        int dist = distance(player.getX(), player.getY(), px, py);
        // This relative turn, not an absolute heading, is what gets passed to `setLineOfSight`.
        int newAngle = getNewAngle(player.getAngleToPoint(px, py), player.getLineOfSight());
        int speed = player.getSpeed();

        // Anything closer than 3 units counts as arrived: the player stops and the method returns
        // true.
        if (dist < 3) {
            player.setSpeed(0);
            return true;
        }
        else {
	        // With `directTravel`, when within 30 units and the needed turn is more than +5
	        // degrees, the speed is first set to 0.
	        if (dist < 30 && newAngle > 5 && directTravel) player.setSpeed(0);
            player.setLineOfSight(newAngle);
	        // The speed comes from the current speed and the distance, so the player slows as it
	        // nears the point.
	        player.setSpeed(getOptimalSpeed(dist, speed, speedMax));
            return false;
        }
	}

  public ApoSoccerEnemy getClosestEnemy(ApoSoccerBall ball, ArrayList<ApoSoccerEnemy> enemy) {
     // Large starting value, so the first enemy checked always becomes the candidate.
     int minDist = 10000000;
     ApoSoccerEnemy closest = null;
     // Examines the first four enemies; the strict comparison keeps the earlier enemy on equal
     // distances.
     for (int i = 0; i<4; i++) {
       ApoSoccerEnemy current = enemy.get(i);
       int dist = distance(current.getX(),current.getY(),ball.getX(),ball.getY());
       if(dist<minDist) {
         minDist = dist;
         closest= current;
       }
     }
     return closest;
   }
   
  public Point2D.Float getDefensePoint(ApoSoccerBall ball, Rectangle2D.Float goal, ArrayList<ApoSoccerEnemy> enemy) {
    Point2D.Float futureBall = null;

    // Samples the predicted ball position every 5 steps from 0 to 400 (81 samples) and returns the
    // first one that falls inside the rectangle.
    for (int i = 0; i < 401; i+=5)
    {
      futureBall = ball.whereIsTheBallInXSteps(i);
      if (goal.contains(futureBall))
          return futureBall;
    }
  
    // Reached when the ball is not predicted to enter the rectangle; the opponent nearest the ball
    // becomes the reference instead.
    ApoSoccerEnemy invader = getClosestEnemy(ball, enemy);
    Float x = goal.x;
    Float y = goal.y;
  
    // Only an opponent within 300 of the rectangle's top-left corner counts. A line is drawn to it
    // from (0,250) for the left team or from (900,250) otherwise.
    if (300 > distance(invader.getX(),invader.getY(),x.intValue(),y.intValue())) {
      Line2D.Float invaderLine = new Line2D.Float(((isLeftTeam) ? 0 : 900), 250, invader.getX(), invader.getY());
      Float h = goal.height;
      Float w = goal.width;
  
      // Checks the top edge, then the bottom edge, then the vertical edge at x + width, and
      // returns the first crossing found.
      Line2D.Float line1 = new Line2D.Float(x.floatValue(),y.floatValue(),x.floatValue() + w.floatValue(),y.floatValue());
      Line2D.Float line2 = new Line2D.Float(x.floatValue(),(y.floatValue() + h.floatValue()),x.floatValue() + w.floatValue(),y.floatValue() + h.floatValue());
      Line2D.Float line3 = new Line2D.Float(x.floatValue() + w.floatValue(),y.floatValue(),x.floatValue() + w.floatValue(),y.floatValue() + h.floatValue());
      Point2D.Float testp;
      testp = getIntersectionPoint(invaderLine,line1);
      if (testp != null) return testp;
      testp = getIntersectionPoint(invaderLine,line2);
      if (testp != null) return testp;
      testp = getIntersectionPoint(invaderLine,line3);
      if (testp != null) return testp;
    }
    // Fallback reuses the last predicted ball object, moved to the rectangle's centre, e.g.
    // (100,250) for the left guard area (0,0,200,500).
    futureBall.x = goal.x + goal.width * 0.5f;
    futureBall.y = goal.y + goal.height * 0.5f;
    return futureBall;
  }
   
 //****************************************************
 // Ersetzt defense* Methoden
 //****************************************************
   
  public void defenderOpti(ApoSoccerBall ball, ApoSoccerTeam defender, ArrayList<ApoSoccerEnemy> enemy) {
    // Index 2 of the enemy list is treated as the goalkeeper, matching `think`.
    ApoSoccerEnemy eKeeper = enemy.get(2);
    int ballX = ball.getX();
    int ballY = ball.getY();
    int pX = defender.getX();
    int pY = defender.getY();
  
    // Ziel ist die Torhaelfte, in der der gegnerische Torwart nicht steht
    int shootingAngle = defender.getAngleToPoint((isLeftTeam ? 900 : 0), (eKeeper.getY() > 250 ? 200 : 300));
    Point2D.Float p = new Point2D.Float(ballX,ballY);	
  
  
      // Within 150 of the opponent's goal centre the kick uses strength 150. Elsewhere a ball in
      // reach gets a kick of only 10 in the same direction, and without the ball the player runs
      // to it at up to 100.
      if (defender.canShoot() && distance(pX,pY,(isLeftTeam ? 900 : 0),250) < 150)
        defender.setShoot(shootingAngle,150);
      else if (defender.canShoot()) defender.setShoot(shootingAngle,10);
      else travel(p,defender,100,false);
  }

  public void forward(ApoSoccerBall ball, ApoSoccerTeam forward, ArrayList<ApoSoccerEnemy> enemy) {    
    Rectangle2D.Float myDistrict;
    // The forward's zone spans x 480..930 for the left team and 0..420 otherwise, over the full
    // height 500.
    if (isLeftTeam) myDistrict = new Rectangle2D.Float(480, 0, 450, 500);
    else myDistrict = new Rectangle2D.Float(0, 0, 420, 500);
    
    Point2D.Float p = new Point2D.Float(ball.getX(),ball.getY());
    // With the ball inside the zone the forward acts like `defenderOpti`; otherwise it moves to
    // the zone's defense point.
    if (myDistrict.contains(p))
       defenderOpti(ball,forward,enemy);
    else {
      Point2D.Float futureBall = getDefensePoint(ball,myDistrict,enemy);
      travel(futureBall, forward, 100, false);
    }  
  }
	// *******************
	// Spezifische Methoden
	// ********************



  /**
   * 
   * @param ball Spielball
   * @param guard Verteidiger
   * @param shootTargetX X-Koordinate des Zieles
   * @param shootTargetY Y-Koordinate des Zieles
   * @param goal zu verteidigender Bereich
   * @param enemy Liste der Gegner
   * @param isRealGoal true wenn das echte Tor verteidigt wird
   */
  public void protector(ApoSoccerBall ball, ApoSoccerTeam guard, int shootTargetX, int shootTargetY,Rectangle2D.Float goal, ArrayList<ApoSoccerEnemy> enemy, boolean isRealGoal) {
    // Both angles are absolute, the first toward the given target and the second the current
    // facing.
    int angleToGoal = guard.getAngleToPoint(shootTargetX, shootTargetY);
    int angleOwn = guard.getLineOfSight();
	if (guard.canShoot()) {
      // When guarding the real goal, a facing below 60 or above 300 (right team), or between 120
      // and 240 (left team), gives a kick of strength 0. Example: a right-team keeper facing 10
      // does not kick the ball away.
      if (isRealGoal && ((!isLeftTeam && (angleOwn < 60 || angleOwn > 300)) || (isLeftTeam && (angleOwn < 240 && angleOwn > 120)))){
        System.out.println("Darf nich schie\u00a7en!");
        guard.setShoot(angleToGoal,0);
      }
      else 
      guard.setShoot(angleToGoal,150);
  }
  else {   
    // Without the ball the guard heads for the defense point of its rectangle, stopping before
    // large turns near it.
    Point2D.Float futureBall = getDefensePoint(ball,goal,enemy);
    travel(futureBall,guard,100, true);
    }
  }

  /**
   * 
   * @param ball Spielball
   * @param defender Verteidiger
   * @param enemy Liste der Gegner
   */
  public void defenseV1_1(ApoSoccerBall ball, ApoSoccerTeam defender, ArrayList<ApoSoccerEnemy> enemy) {
		ApoSoccerEnemy enemyGoalkeeper = enemy.get(2);
    int angleToBall = defender.getAngleToPoint(ball.getX(), ball.getY());
    int angleToGoal = defender.getAngleToPoint(enemyGoalkeeper.getX(), enemyGoalkeeper.getY());
		int angleOwn = defender.getLineOfSight();
    if (defender.canShoot()) {
      // More than 100 from the opposing keeper the ball gets a soft kick of 30 toward the keeper.
      // Closer in, the facing is set to a fixed 315 or 45, depending on whether the keeper's y is
      // above 150, before a full kick.
      if (distance(enemyGoalkeeper.getX(), enemyGoalkeeper.getY(), ball.getX(), ball.getY()) > 100) {
		defender.setLineOfSight(getNewAngle(angleToGoal, angleOwn));
		defender.setShoot(angleToGoal,30);
	  }
      else {
        if (enemyGoalkeeper.getY() > 150) {
          defender.setLineOfSight(315);
          defender.setShoot(angleToGoal,150);
        }
        else {
          defender.setLineOfSight(45);
          defender.setShoot(angleToGoal,150);
        }
      }
    }
    else {
      // Without the ball the defender turns toward it and sets speed 150 with no slowing on
      // approach.
      defender.setLineOfSight(getNewAngle(angleToBall, angleOwn));
      defender.setSpeed(150);
    }
  }

  /**
   * 
   * @param ball Spielball
   * @param defender Verteidiger
   * @param enemy Liste der Gegner
   */
  public void defenseV1_2(ApoSoccerBall ball, ApoSoccerTeam defender, ArrayList<ApoSoccerEnemy> enemy)  {
		ApoSoccerEnemy enemyGoalkeeper = enemy.get(2);
    int angleToBall = defender.getAngleToPoint(ball.getX(), ball.getY());
    int angleToGoal = defender.getAngleToPoint(enemyGoalkeeper.getX(), enemyGoalkeeper.getY());
	int angleOwn = defender.getLineOfSight();
     
    if (defender.canShoot()) // Check kick possession
    {
      // More than 200 from (830,250) the defender kicks softly with 15 toward the opposing keeper.
      if (distance(830,250,ball.getX(),ball.getY()) > 200)
      {
		defender.setLineOfSight(getNewAngle(angleToGoal, angleOwn));
		defender.setShoot(angleToGoal,15);
      }
      else if (isLeftTeam) {
          
          // Left team: the angles to (830,125) and (830,275) bound the kick. A kick happens only
          // if `angleToBall` is at most the first or at least the second; otherwise nothing is
          // ordered this tick.
          int w1 = defender.getAngleToPoint(830,125);
          int w2 = defender.getAngleToPoint(830,275);
          if (w1 >= angleToBall || angleToBall >= w2)  {
            if (enemyGoalkeeper.getY() > 150) {
              defender.setLineOfSight(315);
              defender.setShoot(angleToGoal,150);
            }
            else {
              defender.setLineOfSight(45);
              defender.setShoot(angleToGoal,150);
            }
          }
      }
      else  {
        // Same test for the other side, using points at x 70 with the y values swapped.
        int w1 = defender.getAngleToPoint(70,275);
        int w2 = defender.getAngleToPoint(70,125);
        if (w1 >= angleToBall || angleToBall >= w2) {
          if (enemyGoalkeeper.getY() > 150) {
            defender.setLineOfSight(315);
            defender.setShoot(angleToGoal,150);
          }
          else {
            defender.setLineOfSight(45);
            defender.setShoot(angleToGoal,150);
          }
        }
      }
    }
    else
    {  
			// Without the ball the defender aims at a point 2 units diagonally from the ball on
			// its own side. Example: defender (100,100), ball (50,50) gives target (52,52). If it
			// shares the ball's x or y, no branch matches and no order is given.
			int abstand = 2;
			
			if (defender.getX() > ball.getX() && defender.getY() > ball.getY())
			{
				Point2D.Float p = new Point2D.Float(ball.getX() + abstand, ball.getY() + abstand);
					travel(p, defender, 100, false);
			}
			else
				if (defender.getX() > ball.getX() && defender.getY() < ball.getY())
				{
					Point2D.Float p = new Point2D.Float(ball.getX() + abstand, ball.getY() - abstand);
					travel(p, defender, 100, false);
				}
				else
					if (defender.getX() < ball.getX() && defender.getY() > ball.getY())
					{
					
						Point2D.Float p = new Point2D.Float(ball.getX() - abstand, ball.getY() + abstand);
						travel(p, defender, 100, false);
					}
					else
						if (defender.getX() < ball.getX() && defender.getY() < ball.getY())
						{
							Point2D.Float p = new Point2D.Float(ball.getX() - abstand, ball.getY() - abstand);
							p.y = ball.getY() - abstand;
							travel(p, defender, 100, false);
						}
    }
  }

  // **************
  // Interne Methode
  // ***************
  @Override
  public void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> team, ArrayList<ApoSoccerEnemy> enemy) {
    // Roles are fixed by list index: 0 and 1 defenders, 2 goalkeeper, 3 forward; enemy index 2 is
    // taken as the opposing keeper.
    ApoSoccerTeam goalkeeper = team.get(2);
    ApoSoccerTeam defender1 = team.get(0);
    ApoSoccerTeam defender2 = team.get(1);
    ApoSoccerTeam forward = team.get(3);
    ApoSoccerEnemy enemyGoalkeeper = enemy.get(2);

     
    // Must run before any role method, since they all read the side flag.
    isLeftTeam = defender1.isLeftTeam();
   
    // The left team sends defender1 to `defenderOpti` and keeps defender2 as guard; the right team
    // swaps them.
    defenderOpti(ball,(isLeftTeam ? defender1 : defender2),enemy); 
    Rectangle2D.Float guardArea;
    // The guard area is x 0..200 for the left team and 650..850 otherwise, over the full height.
    if (isLeftTeam) guardArea = new Rectangle2D.Float(0,0,200,500);
    else guardArea = new Rectangle2D.Float(650,0,200,500);
   
    protector(ball,(isLeftTeam ? defender2 : defender1),enemyGoalkeeper.getX(),enemyGoalkeeper.getY(),guardArea,enemy, false);
    // The goalkeeper guards a 70 by 200 box at y 150..350 by its own goal line, with `isRealGoal`
    // true so its kicks are limited by facing.
    protector(ball,goalkeeper,enemyGoalkeeper.getX(),enemyGoalkeeper.getY(),(isLeftTeam) ? new Rectangle2D.Float(0,150,70,200) : new Rectangle2D.Float(830,150,70,200),enemy, true);
    // The forward acts last and may use the same defense point logic on its own zone.
    forward(ball,forward,enemy);
  
    
  }
}
