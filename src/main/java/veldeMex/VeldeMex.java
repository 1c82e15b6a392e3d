package veldeMex;

import apoSoccer.entityForAI.ApoSoccerTeam;

public class VeldeMex extends SimuPlayer {
	
	protected static final int DEFENDER_X = -434;
	
	public VeldeMex( ApoSoccerTeam t ) {
		super(t);
	}
	public void step(SimuObject[] objects) {
		SimuObject ball = objects[SimuObject.BALL];
	
		// Si possible: tir
		if ( canShoot() && getX()<ball.getX() )
			shootAway(objects);
		// distanceTo returns a squared distance, so the radius 460 is squared here too.
		if ( distanceTo(CENTER_X, 0, ball)<460*460 ) {
			// La balle est proche du centre
			goOnBall(objects);
			return;
		}

		// Sinon je me place sur la ligne entre la balle et l'adversaire le plus proche
		SimuEnemy enemy = getNearestEnemy(objects, ball.getX(), ball.getY());
		// Equal x would divide by zero below, so the player stops instead.
		if ( enemy.getX()!=ball.getX() ) {
			// This is the y where the ball-to-enemy line crosses x = DEFENDER_X, truncated by
			// integer division.
			int y = ball.getY() + ( DEFENDER_X-ball.getX() ) * ( enemy.getY()-ball.getY() ) / ( enemy.getX()-ball.getX() );
			if ( y<-GOAL )
				gotoPosition(DEFENDER_X, -GOAL, 60, 75);
			else if ( y>GOAL )
				gotoPosition(DEFENDER_X, GOAL, 60, 75);
			else
				gotoPosition(DEFENDER_X, y, 45, 150);
		}
		else
			run(0);
	}


}
