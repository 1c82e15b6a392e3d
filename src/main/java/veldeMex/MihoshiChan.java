/*
 * Midfielder that shoots at goal when it is allowed to shoot from behind the ball past midfield.
 * Before midfield it passes to the attacker or clears the ball, and it passes when it is ahead of
 * the ball and the attacker is behind it. Each tick it then chases the ball.
 */
package veldeMex;

import apoSoccer.entityForAI.ApoSoccerTeam;

public class MihoshiChan extends SimuPlayer {

	public MihoshiChan(ApoSoccerTeam t) {
		super(t);
	}

	public void step(SimuObject[] objects) {
		SimuObject ball = objects[SimuObject.BALL];
		SimuPlayer felicia = (SimuPlayer)objects[SimuObject.TEAM_ATTACKER];
		
		// Si possible: passe ou tir
		// Sinon si possible: passe
		if ( canShoot() ) {
			if ( getX()<ball.getX() ) {
				if ( getX()<0 ) { 
					if ( felicia.getX()>ball.getX() )
						passTo(ball, felicia);
					else
						shootAway(objects);
				}
				else
					shootGoal(objects);
			}
			else if ( felicia.getX()<ball.getX() )
				passTo(ball, felicia);
		}

		// Je vais chercher la balle
		if ( goBehindBall(objects) )
			goOnBall(objects);
	}
	
}
