package veldeMex;

import apoSoccer.entityForAI.ApoSoccerTeam;

public class FeliciaChan extends SimuPlayer {
	
	/**
	 * This is set while the ball is in the enemy half, so a fresh attack spot is drawn once when
	 * it comes back.
	 */
	protected boolean newSpot = true;
	protected int destX, destY;
	
	public FeliciaChan( ApoSoccerTeam t) {
		super(t);
	}
	public void step(SimuObject[] objects) {
		SimuPlayer mihoshi = (SimuPlayer) objects[SimuObject.TEAM_MIDDLE];
		SimuBall ball = (SimuBall) objects[SimuObject.BALL];
		
		// Si possible: tir
		if ( canShoot() ) {
			if ( getX()<ball.getX() )
				shootGoal(objects);
			else if ( mihoshi.getX()<ball.getX() )
				passTo(ball, mihoshi);
		}

		// Si la balle est dans la moitié adverse, je vais la chercher
		if ( ball.getX()>0 ) {
			newSpot = true;
			if ( goBehindBall(objects) )
				goOnBall(objects);
		}
		// Sinon, je me place en attaque
		else {
			if ( newSpot ) {
				newSpot = false;
				// Choisi la position d'attaque
				destX = 161 + ( (int)(128.0*Math.random()) );
				// destX lies in 161..288; destY lies in 65..128 if Mihoshi's y is positive, else
				// in -128..-65.
				if ( mihoshi.getY()>0 )
					destY = 128 - ( (int)(64.0*Math.random()) );
				else
					destY = -128 + ( (int)(64.0*Math.random()) );
			}
			gotoPosition(destX, destY, 60, 75);
		}
	}

	
}
