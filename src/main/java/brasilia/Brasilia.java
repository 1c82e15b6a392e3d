/*
 * Team AI whose think call wraps the current ball and both teams in new Defender1 and Forward
 * objects on every invocation. Each object then decides its own moves, the defender first.
 */
package brasilia;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.util.ArrayList;

public class Brasilia extends ApoSoccerAI{

    @Override
    public String getAuthor(){
        return "brasilia";
    }

    @Override
    public String getTeamName(){
        return "Brasilia";
    }

    @Override
    public void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam){
        new Defender1(ball, ownTeam, enemyTeam).think();
        new Forward(ball, ownTeam, enemyTeam).think();
    }
}
