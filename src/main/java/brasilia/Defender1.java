/*
 * Drives player 0 of the own team: on each think step it turns toward the ball's predicted
 * position, shoots at the goal whenever allowed, then moves at speed 100.
 */
package brasilia;

import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.util.ArrayList;

public class Defender1 extends MyPlayer{

    public Defender1(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> tOwn, ArrayList<ApoSoccerEnemy> tEnemy) {
        // Defender1 = tOwn[0] ; Forward = tOwn[3]
        super(ball, tOwn, tEnemy, tOwn.get(0));
    }

    @Override
    public void think(){
        turnToBallPredicted();

        // Shoot to goal method
        if (me.canShoot()) {
            shootToGoal();
        }

        me.setSpeed(100);
    }

}
