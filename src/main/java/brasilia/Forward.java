/*
 * Drives player 3 of the own team, which stands still until the ball is in the opponents' half. It
 * then chases the ball's predicted position and, when able to shoot, either shoots at goal from
 * within 300 along x or passes to the teammate farthest upfield.
 */
package brasilia;

import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.util.ArrayList;

public class Forward extends MyPlayer{

    public Forward(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> tOwn, ArrayList<ApoSoccerEnemy> tEnemy) {
        // Defender1 = tOwn[0] ; Forward = tOwn[3]
        super(ball, tOwn, tEnemy, tOwn.get(3));
    }

    @Override
    public void think(){
        me.setSpeed(0);
        // Only an exact difference of 180 matches here, and this branch skips the chase, so the
        // player stays at speed 0 for this step.
        if(me.getLineOfSight() - angleToBall() == 180){
            me.setLineOfSight(15);
        } else if( (me.isLeftTeam() && ball.getX() >= MIDLINE) || (!me.isLeftTeam() && ball.getX() <= MIDLINE) ){
            turnToBallPredicted(); //angle to ball
            if (me.canShoot()) {
                if (getXDistanceToGoal() < 300){
                    shootToGoal();
                }else{
                    // Starting from me means a pass goes only to a teammate strictly further
                    // forward; otherwise the goal shot below is used.
                    ApoSoccerTeam nearestPlayer = me;
                    if(me.isLeftTeam()){
                        for(ApoSoccerTeam player : tOwn){
                            if(player.getX() > nearestPlayer.getX()){
                                nearestPlayer = player;
                            }
                        }
                    }else{
                        for(ApoSoccerTeam player : tOwn){
                            if(player.getX() < nearestPlayer.getX()){
                                nearestPlayer = player;
                            }
                        }
                    }
                    if (nearestPlayer != me){
                        me.setShoot(angleToPlayer(nearestPlayer),150);
                    }else {
                        shootToGoal();
                    }
                }
            }

            me.setSpeed(100);
        }
    }
}
