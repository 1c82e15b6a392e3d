package norsaTra;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

import java.util.ArrayList;

/**
 * AI entry class of the team, controlling its four bots
 */
public class CForce extends ApoSoccerAI
{
   /* our four bots! */
   static CDefender1 m_myDefender1;
   static CDefender2 m_myDefender2;
   static CKeeper    m_myKeeper;
   static CForward   m_myForward;
   /**
    * These are static, so every CForce instance shares the same four bots. They are built only on
    * the first think call.
    */
   static boolean    m_bInit = false;
   
   /**
    * get author name
    * @return the author producing this ai
    */
   @Override
   public String getAuthor()
   {
      return "Sam Sample";
   }
   
   /**
    * get team name
    * @return team name
    */
   @Override
   public String getTeamName()
   {
      return "4'ce It";
   }
   
   /**
    * get names of your team members
    * @return array with names in shown order
    */
   @Override
   public String[] getNames()
   {
      // This order fixes the slot indices used in think and CBot.updateValues: 0 and 1 are the
      // defenders, 2 the keeper, 3 the forward.
      return new String[] {"Hunter", "Bashbert", "The Rock", "Roadrunner"};
   }
   
   /**
    * return filename one emblem
    * @return (file-)name of an .png graphic for an emblem
    */
   @Override
   public String getEmblem()
   {
      return "Logo.png";
   }
 
   /**
    * set the spawn points of the two defenders on the field<br>
    * dimensions for the playing field:<br>
    * vertical: 0 to 500<br>
    * Horizontal: 0 to 900<br>
    * @param team  0 first defender, 1 second defender
    */
   @Override
   public void setPosition(ApoSoccerTeamSet[] team)
   {
      // Only the first two entries of the array are positioned here.
      ApoSoccerTeamSet  tDefender1 = team[0];
      ApoSoccerTeamSet  tDefender2 = team[1];
      
      // The side is read from tDefender2 for both players. For the left team, defender 1 spawns at
      // (200, 180) and defender 2 at (150, 400), facing 0. For the right team, both spawn at
      // x=750, facing 180.
      tDefender1.setPosition((tDefender2.isLeftTeam()) ? 200 : 750, 180, (tDefender2.isLeftTeam()) ? 0 : 180);
      tDefender2.setPosition((tDefender2.isLeftTeam()) ? 150 : 750, 400, (tDefender2.isLeftTeam()) ? 0 : 180);
   }
   
   /**
    * think, next move
    *
    * @param ball             ball object
    * @param ownTeam          own team objects in the order of the getNames Method!
    * @param enemyTeam        enemy team objects in the same order as the getNames Method of the enemy team
    */
   @Override
   public void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam)
   {
      // Later calls reuse the bots created here.
      if(!m_bInit)
      {
         m_myDefender1 = new CDefender1();
         m_myDefender2 = new CDefender2();
         m_myKeeper    = new CKeeper();
         m_myForward   = new CForward();
         
         m_bInit = true;
      }
      
      /* pass informations to the bot */
      m_myDefender1.updateValues(ball, ownTeam.get(0), ownTeam, enemyTeam);
      // Every bot is updated before any bot acts, so all values come from the state before this
      // turn's actions. Each bot gets the player at its own slot index.
      m_myDefender2.updateValues(ball, ownTeam.get(1), ownTeam, enemyTeam);
      m_myKeeper.updateValues(ball, ownTeam.get(2), ownTeam, enemyTeam);
      m_myForward.updateValues(ball, ownTeam.get(3), ownTeam, enemyTeam);
            
      /* turn on bot functions */
      m_myDefender1.performAction();
      m_myDefender2.performAction();
      m_myForward.performAction();
      m_myKeeper.performAction();
   }
}
