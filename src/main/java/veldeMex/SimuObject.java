package veldeMex;

import java.awt.Color;

/**
 * This is the shared frame where the enemy goal is at x = WIDTH and y spans ±HEIGHT, with angles
 * in degrees and array slots given by the ids below.
 */
public abstract class SimuObject {
	// Constantes
	protected static final int RADIUS = 4; // Rayon des joueurs
	protected static final boolean DEBUG = false; // Système de dessins
	protected static final int MAX_SPEED = 100; // Ne jamais aller au delà
	protected static final int MAX_ANGLE = 60; // Limitation fonction APO
	/**
	 * This turns ball speed into look-ahead distance for goOnBall and goBehindBall, so speed 100
	 * gives 20 units.
	 */
	protected static final double coef_speed = 20.0/100.0; // Vitesse APO
	
	// Indentifiants des objets
	public static final int BALL = 0;
	/**
	 * Own players are 1..4 and enemies 5..8, and the loops below rely on these ranges.
	 */
	public static final int TEAM_GOAL = 1;
	public static final int TEAM_DEFENDER = 2;
	public static final int TEAM_MIDDLE = 3;
	public static final int TEAM_ATTACKER = 4;
	public static final int ENEMY_GOAL = 5;
	public static final int ENEMY_DEFENDER = 6;
	public static final int ENEMY_MIDDLE = 7;
	public static final int ENEMY_ATTACKER = 8;
	
	// Les infos des joueurs
	public abstract int getX();
	public abstract int getY();
	public abstract int getAngle();
	public abstract void turn(int angle);
	public abstract void run(int speed);
	public abstract boolean canShoot();
	public abstract void shoot(int angle, int speed);
	
	// Les actions
	public abstract void step(SimuObject[] objects);
	
	// Shoot the ball to (WIDTH,*) along the least obstructed line
	protected void shootGoal(SimuObject[] objects) {
		// It samples nbTest targets on x = WIDTH with y from -75 to 73 and keeps the least crowded
		// one inside the kicking cone; if none fits, it aims at (WIDTH, 0).
		SimuObject ball = objects[BALL];
		
		double min = Double.POSITIVE_INFINITY;
		int min_y=0;
		for ( int i=0 ; i<nbTest ; i++ ) {
			int y1 = (int)(GOAL*(-0.75+1.5*i/nbTest));
			double val = intersectValue(getX(), getY(), WIDTH, y1, objects);
			// A strict < keeps the earlier y on ties.
			if ( canShoot(getX(), getY(), WIDTH, y1) && val<min ) {
				min = val;
				min_y = y1;
			}
		}
		int angle = getAngleTo(WIDTH, min_y);
		drawLine(getX(), getY(), WIDTH, min_y, 400, Color.RED);
		shoot(angle, 150);
	}
	
	// Allez vers la position
	protected void gotoPosition(int x, int y, int angle_max, int max_speed) {
    // Speed falls linearly with heading error, so error 15 with angle_max 45 and max_speed 150
    // runs at 100, and any error of angle_max or more gives 0.
    int dx = x - getX();
    int dy = y - getY();
    int dist = dx*dx+dy*dy;
    // Within 4 units, compared squared as 16, the player stops.
    if ( dist<4*4 ) {
      // On arrive : dépéchez vous de vous arrêter et de vous montrez !
      run(0); turn(subAngle(0, getAngle()));
      return;
    }
		int angle = subAngle(getAngleTo(x, y), getAngle());
		drawLine(getX(), getY(), x, y, 20, Color.YELLOW);
		turn(angle);
		if ( angle<0 ) angle=-angle;
		if ( angle<angle_max )
			run((angle_max-angle)*max_speed/angle_max);
		else
			run(0);
	}
	
	protected double cos(int angle) { return Math.cos(angle*Math.PI/180.0); }
	protected double sin(int angle) { return Math.sin(angle*Math.PI/180.0); }
	
	// Passe la balle à un joueur
	protected void passTo(SimuObject ball, SimuPlayer player) {
		// Je passe à la droite du player ou à la gauche suivant ma position par rapport à lui
		int x = player.getX()+8;
		int y = player.getY();
		// If the aim point is behind the kicker, y moves 8 toward the kicker.
		if ( x<getX() ) {
			if ( y>getY() ) y-=8;
			else y+=8;
		}
		// The angle is taken from the ball, not from the kicker.
		int angle = getAngleTo(ball.getX(), ball.getY(), x, y);
		
		// La vitesse dépend de la distance
		int dx = x-ball.getX();
		int dy = y-ball.getY();
		int length = (int)Math.sqrt(dx*dx+dy*dy);
		// Speed grows with distance, so 160 units gives 160/16+20 = 30, and shoot clamps it to
		// 0..150.
		length = length/16 + 20;
		
		drawLine(x, y, ball.getX(), ball.getY(), 1000, Color.GREEN);
		shoot(angle, length);
	}
	
	/**
	 * This is the x where a path from (x1,y1) reflected off y = y3 reaches (x2,y2), so (0,0) to
	 * (100,0) via y3 = 50 gives 50.
	 */
	protected int bounceX(double x1, double y1, double x2, double y2, double y3) {
		// Abscisse du rebond sur le bord y3
		return (int) 
			( (x2*(y1-y3)+x1*(y2-y3) ) / (y2+y1-2.0*y3) );
	}
	
	/**
	 * The result is in degrees within 0..359, truncated toward zero.
	 */
	protected int getAngleTo(int x1, int y1, int x2, int y2) {
		int angle = (int) (Math.atan2(y2-y1, x2-x1)*180/Math.PI);
		if ( angle<0 ) angle+=360;
		return angle;
	}
	protected int getAngleTo(int x, int y) { return getAngleTo(getX(), getY(), x, y); }
	
	// Se place au dessus de la balle
	protected void goOnBall(SimuObject[] objects) {
		// The target is the ball's spot after moving speed*coef_speed along its heading.
		SimuBall ball = (SimuBall)objects[BALL];
		int dx = (int)(cos(ball.getAngle())*ball.getSpeed()*coef_speed);
		int dy = (int)(sin(ball.getAngle())*ball.getSpeed()*coef_speed);
		gotoPosition(ball.getX()+dx, ball.getY()+dy, 45, 150);
	}
	/**
	 * It returns true when the player's x is below the predicted ball spot; otherwise the player
	 * heads 16 back and 16 toward its own y side, and it returns false.
	 */
	protected boolean goBehindBall(SimuObject[] objects) {
		// destination: juste derrière la position prévue de la balle
		SimuObject ball = objects[BALL];
		int dx = (int)(cos(ball.getAngle())*ball.getSpeed()*coef_speed);
		int dy = (int)(sin(ball.getAngle())*ball.getSpeed()*coef_speed);
		int x = ball.getX()+dx;
		int y = ball.getY()+dy;
		if ( getX()<x )
			// Je suis derrière la balle
			return true;
	
		// La balle est passée, je la rattrape
		if ( getY()<y )
			gotoPosition(x-16, y-16, 45, 150);
		else
			gotoPosition(x-16, y+16, 45, 150);
		return false;
	}
	
	// Recherche le joueur adverse le plus proche de (x,y)
	protected SimuEnemy getNearestEnemy(SimuObject[] objects, int x, int y) {
		// Distances are squared, and ties keep the lower slot.
		int nearest = Integer.MAX_VALUE;
		SimuEnemy enemy = null;
		
		for ( int i=ENEMY_GOAL ; i<=ENEMY_ATTACKER ; i++ ) {
			SimuEnemy candidate = (SimuEnemy) objects[i];
			int dx = x - candidate.getX();
			int dy = y - candidate.getY();
			int dist = dx*dx+dy*dy;
			if ( dist<nearest ) {
				nearest = dist;
				enemy = candidate;
			}
		}
		return enemy;
	}
	
	/**
	 * This is shared by all instances and reset by BonbonTeam.think each call.
	 */
	public static boolean leftTeam = true;
	
	// Tirer la balle sans but précis (pour se débarasser de la balle)
	protected void shootAway(SimuObject[] objects) {
		SimuObject ball = objects[BALL];
		
		// It tries a bank off y = -HEIGHT, then off y = +HEIGHT, with the rebound reaching x =
		// WIDTH at y in -60..59, scoring crowding on both legs; if no bank fits, it kicks toward
		// (0,0).
		int xx=0, xx2=0, yy2=0, yy=0;
		double min = Double.MAX_VALUE;
		for ( int i=0 ; i<nbTest ; i++ ) {
			int y1 = -HEIGHT;
			int y2 = (int)(GOAL*(-0.6+1.2*i/nbTest));		
			// The bank point is computed from the ball position, while the cone check and the
			// first-leg score use the player's position.
			int x1 = bounceX(ball.getX(), ball.getY(), WIDTH, y2, y1);
			if ( !canShoot(getX(), getY(), x1, y1) )
				continue;
			double v = intersectValue(getX(), getY(), x1, y1, objects);
			v += intersectValue(x1, y1, WIDTH, y2, objects);
			if ( v<min  ) {
				xx2 = WIDTH; yy2 = y2;
				xx = x1; yy = y1;
				min = v;
			}
		}
		for ( int i=0 ; i<nbTest ; i++ ) {
			int y1 = HEIGHT;
			int y2 = (int)(GOAL*(-0.6+1.2*i/nbTest));		
			int x1 = bounceX(ball.getX(), ball.getY(), WIDTH, y2, y1);
			if ( !canShoot(getX(), getY(), x1, y1) )
				continue;
			double v = intersectValue(getX(), getY(), x1, y1, objects);
			v += intersectValue(x1, y1, WIDTH, y2, objects);
			if ( v<min  ) {
				xx2 = WIDTH; yy2 = y2;
				xx = x1; yy = y1;
				min = v;
			}
		}
		
		// The kick aims at the first bounce point.
		int angle = getAngleTo(xx, yy); // Le premier rebond là
		drawLine(getX(), getY(), xx, yy, 1000, Color.RED);
		drawLine(xx2, yy2, xx, yy, 1000, Color.RED);
		shoot(angle, 150);
	}
	
	// Return true si le tir traverse un joueur
	protected boolean intersect(int x1, int y1, int x2, int y2, SimuObject[] objects) {
		// Only this object is skipped, and the ball in slot 0 is never tested.
		for ( int i=TEAM_GOAL ; i<=ENEMY_ATTACKER ; i++ ) {
			SimuObject o = objects[i];
			if ( !o.equals(this) ) {
				if ( intersect(x1, y1, x2, y2, o.getX(), o.getY(), RADIUS) )
					return true;
			}
		}
		return false;
	}
	
	/**
	 * This is the number of samples per sweep; shootAway runs two sweeps.
	 */
	protected static final int nbTest = 128;
	
	// Return pondération (plus petit -> mieux) du tir
	protected double intersectValue(int x1, int y1, int x2, int y2, SimuObject[] objects) {
		// The score is summed over all other players, so a path near several of them scores worse.
		double v=0;
		for ( int i=TEAM_GOAL ; i<=ENEMY_ATTACKER ; i++ ) {
			SimuObject o = objects[i];
			if ( !o.equals(this) )
				v += intersectValue(x1, y1, x2, y2, o.getX(), o.getY(), RADIUS);
		}
		return v;
	}
	
	// Différence entre deux angles et ajustement
	protected int subAngle(int a, int b) {
		// For inputs in 0..360 the result lies in -180..180, so 10 minus 350 gives 20.
		int angle = a-b;
		if ( angle<-180 ) angle += 360;
		if ( angle>180 ) angle -= 360;
		return angle;
	}
	
	protected boolean intersect(int x1, int y1, int x2, int y2, int px, int py, int radius) {
		// vector depuis (x1,y1) vers (x2,y2)
		double dx1 = x2-x1;
		double dy1 = y2-y1;
		double dist = Math.sqrt(dx1*dx1+dy1*dy1);
		dx1 /= dist;
		dy1 /= dist;
		
		// vector depuis (x1,y1) vers (px,py)
		double dx2 = px - x1;
		double dy2 = py - y1;
		
		// distance
		dist = Math.abs( dx1*dy2 - dy1*dx2 );
		if ( dist>radius )
			return false;
		
		dist = dx1*dx2 + dy1*dy2;
		if ( dist<0.0 )
			return false; // à côté de 1
		if ( dist*dist<=(x2-x1)*(x2-x1)+(y2-y1)*(y2-y1) )
			return true; // à côté de 2
		else
			return false; // au delà de 2
	}
	
	// Only if line intersect (x1,y1) | (x2,y2) => (px,py)
	protected double intersectValue(int x1, int y1, int x2, int y2, int px, int py, int radius) {
		// vector depuis (x1,y1) vers (x2,y2)
		double dx1 = x2-x1;
		double dy1 = y2-y1;
		double dist = Math.sqrt(dx1*dx1+dy1*dy1);
		dx1 /= dist;
		dy1 /= dist;
		
		// vector depuis (x1,y1) vers (px,py)
		double dx2 = px - x1;
		double dy2 = py - y1;
		
		// distance
		dist = Math.abs( dx1*dy2 - dy1*dx2 );
		// The weight is 1/(0.2+d), so 5 on the line and 0.2 at 4.8 units; points outside the
		// segment's span count 0.
		double val = 1.0/(0.2+dist);
	
		dist = dx1*dx2 + dy1*dy2;
		if ( dist<0.0 )
			return 0.0; // à côté de 1
		if ( dist*dist>(x2-x1)*(x2-x1)+(y2-y1)*(y2-y1) )
			return 0.0; // au delà de 2
		else
			return val;
	}
	
	/**
	 * This returns a squared distance, so thresholds must be squared as well.
	 */
	protected int distanceTo(int x, int y, SimuObject o) {
		int dx = o.getX()-x;
		int dy = o.getY()-y;
		return (dx*dx+dy*dy);
	}
	
	protected int distanceTo(SimuObject o) {
		int dx = o.getX() - getX();
		int dy = o.getY() - getY();
		return (dx*dx+dy*dy);
	}
	
	/**
	 * It returns true when the direction from (x1,y1) to (x2,y2) is within 60 degrees of the
	 * current heading.
	 */
	protected boolean canShoot(int x1, int y1, int x2, int y2) {
		int angle1 = getAngleTo(x1, y1, x2, y2);
		int angle = subAngle(getAngle(),angle1);
		// Shootable ? Interval -60..60  apo soccer
		if ( angle>-MAX_ANGLE && angle<MAX_ANGLE )
			return true;
		if ( angle>360-MAX_ANGLE )
			return true;
		return false;
	}
	
	// Les constantes
	public static final int WIDTH = 450;
	public static final int HEIGHT = 250;
	public static final int GOAL = 100;
	protected static final int GOAL_X = -442;
	protected static final int RAYON = 140;
	protected static final int RAYON_2 = 204;
	/**
	 * This lies 70 behind our goal line at x = -WIDTH.
	 */
	protected static final int CENTER_X = -520;
	// Système de dessin
	protected abstract void drawLine(int x1, int y1, int x2, int y2, int thickness, java.awt.Color color);
	protected abstract void drawCircle(int x, int y, int radius, int thickness, java.awt.Color color);
	protected abstract int getSpeed();
}
