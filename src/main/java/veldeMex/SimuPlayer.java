/*
 * Wraps one of this team's players, converting its position and heading into the mirrored team
 * frame. It passes the turn, run and shoot commands that the subclass step methods issue each tick
 * on to the game player.
 */
package veldeMex;

import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.Color;

public abstract class SimuPlayer extends SimuObject {

	private ApoSoccerTeam me;
	
	public SimuPlayer(ApoSoccerTeam me) {
		this.me = me;
	}

	public int getX() {
		if ( leftTeam )
			return me.getX()-WIDTH;
		else
			return WIDTH-me.getX();
	}
	public int getY() {
		if ( leftTeam )
			return me.getY()-HEIGHT;
		else
			return HEIGHT-me.getY();
	}
	public int getAngle() {
		if ( leftTeam )
			return me.getLineOfSight();
		else {
			int angle = me.getLineOfSight()+180;
			if ( angle>360 )
				angle -= 360;
			return angle;
		}
	}
	public void turn(int angle) {
		me.setLineOfSight(angle);
	}
	public void run(int speed) {
		me.setSpeed(speed);
	}
	public boolean canShoot() { return me.canShoot(); }
	public void shoot(int angle, int speed) {
		// Shot speed is clamped to 0..150; passTo asks for at least 20, and shootGoal asks for
		// 150.
		if ( speed<0 ) speed=0;
		if ( speed>150 ) speed=150;
		if ( leftTeam )
			me.setShoot(angle, speed);
		else {
			// For the right-side team, this mirrors the angle back into game space; for example,
			// 90 becomes 270.
			angle += 180;
			if ( angle>360 ) angle-=360;
			me.setShoot(angle, speed);
		}
	}
	
	protected int getSpeed() { return me.getSpeed(); }
	protected void drawLine(int x1, int y1, int x2, int y2, int thickness, java.awt.Color color) {}
	protected void drawCircle(int x, int y, int radius, int thickness, java.awt.Color color) {}
	
}
