/*
 * Read-only view of an opposing player in the same mirrored frame as the ball, used for
 * nearest-enemy searches and shot-line scoring. Only canShoot passes through to the game; the
 * other control methods do nothing.
 */
package veldeMex;

import apoSoccer.entityForAI.ApoSoccerEnemy;

import java.awt.Color;

public class SimuEnemy extends SimuObject {
	
	protected ApoSoccerEnemy me;
	
	public SimuEnemy(ApoSoccerEnemy me) {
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
			// Turning the heading by 180 degrees matches the mirrored x and y; for example, 30
			// becomes 210.
			int angle = me.getLineOfSight()+180;
			if ( angle>360 )
				angle -= 360;
			return angle;
		}
	}
	public void turn(int angle) {} // Joueur adverse
	public void run(int speed) {} // Joueur adverse
	public boolean canShoot() { return me.canShoot(); }
	public void shoot(int angle, int speed) {} // Joueur adverse
	
	protected int getSpeed() { return me.getSpeed(); }
	protected void drawLine(int x1, int y1, int x2, int y2, int thickness, java.awt.Color color) {}
	protected void drawCircle(int x, int y, int radius, int thickness, java.awt.Color color) {}
	public void step(SimuObject[] objects) {}

};
