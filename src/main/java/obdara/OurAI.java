/*
 * Switches the team between an offence controller and a defence controller and forwards each tick
 * to the active one. Each controller raises its public changeState flag when play should change
 * hands. think then clears the flag, flips isOffense and runs the other controller in the same
 * tick. Going from defence to offence calls setNotKickOff, so the attack skips the kick-off
 * sequence.
 */
package obdara;

import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

public class OurAI extends OurAbstractAI{
	
    /**
     * True while OffController drives the team. init sets it from whether this side has the
     * kick-off.
     */
    private boolean isOffense;
    private OffController offCon;
    private DefController defCon;
    
    public OurAI(){
        offCon = new OffController();
        defCon = new DefController();
    }
    
    public void changeState(){
        isOffense = !isOffense;
    }

    
    @Override
    public void init(ApoSoccerTeamSet[] team){
        // Only team[0] is read. If the array or its first entry is null, nothing is reset.
        if (team != null && team[0] != null){
            isOffense = team[0].isKickOff();

            offCon.init(team);
            defCon.init(team);

            // Spieler sammeln und resetten.
            if (!isOffense){
               // Positions mirror across x = 450: 70 or 830 at y = 250 when not kicking off, and
               // 225 or 675 at y = 125 when kicking off, with direction 0 or 180 by side.
               team[0].setPosition(team[0].isLeftTeam()?70:830,250,team[0].isLeftTeam()?0:180);
            }else{
               team[0].setPosition(team[0].isLeftTeam()?225:675,125,team[0].isLeftTeam()?0:180);
            }
        }
    }
    
    @Override
    public void think(ApoSoccerBall ball){
        if (isOffense){
            if(offCon.changeState){
                offCon.changeState=false;
                isOffense=false;
                defCon.think(ball, forward, defenderOne, defenderTwo, goalKeeper, ownTeam, enemyTeam, null);
            }else{
              offCon.think(ball, forward, defenderOne, defenderTwo, goalKeeper, ownTeam, enemyTeam);              
            }
        }else{
            if(defCon.changeState){
                defCon.changeState=false;
                isOffense=true;
                offCon.setNotKickOff();
                offCon.think(ball, forward, defenderOne, defenderTwo, goalKeeper, ownTeam, enemyTeam);
            }else{
                defCon.think(ball, forward, defenderOne, defenderTwo, goalKeeper, ownTeam, enemyTeam, null);        
            }
        }
    }
}
