/*
 * Read-only view of the ball in the team's own frame, with the origin shifted by WIDTH and HEIGHT
 * and mirrored for the right-side team; the control methods are empty because the ball is not
 * steered.
 */
package veldeMex;

import apoSoccer.entityForAI.ApoSoccerBall;

import java.awt.Color;

public class SimuBall extends SimuObject {
	
	protected ApoSoccerBall me;
	
	public SimuBall(ApoSoccerBall me) {
		this.me = me;
	}
	
	/**
	 * Example: a ball at game x 500 gives 50 for the left team and -50 for the right team.
	 */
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
			// Adds 180 degrees to match the mirrored axes; a heading of 270 becomes 450, then 90.
			int angle = me.getLineOfSight()+180;
			if ( angle>360 )
				angle -= 360;
			return angle;
		}
	}
	public void turn(int angle) {} // Balle inerte
	public void run(int speed) {} // Balle inerte
	public boolean canShoot() { return false; } // Balle inerte
	public void shoot(int angle, int speed) {} // Balle inerte
	
	/**
	 * Used by goOnBall and goBehindBall to predict where the ball will be.
	 */
	protected int getSpeed() { return me.getSpeed(); }
	protected void drawLine(int x1, int y1, int x2, int y2, int thickness, java.awt.Color color) {}
	protected void drawCircle(int x, int y, int radius, int thickness, java.awt.Color color) {}
	public void step(SimuObject[] objects) {}
	
}
