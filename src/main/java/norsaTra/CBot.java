package norsaTra;

import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.util.ArrayList;

/**
 * Abstract base class for all bots
 *
 */
public abstract class CBot
{
   /* own team */
   protected ApoSoccerTeam  m_ApoPlayer;
   /**
    * updateValues fills these from list slots 0 to 3. It never assigns the field for the slot that
    * holds this bot itself.
    */
   protected ApoSoccerEnemy m_ApoOwnDefender1;
   protected ApoSoccerEnemy m_ApoOwnDefender2;
   protected ApoSoccerEnemy m_ApoOwnKeeper;
   protected ApoSoccerEnemy m_ApoOwnForward;
   /* enemy team */
   protected ApoSoccerEnemy m_ApoEnemyDefender1;
   protected ApoSoccerEnemy m_ApoEnemyDefender2;
   protected ApoSoccerEnemy m_ApoEnemyKeeper;
   protected ApoSoccerEnemy m_ApoEnemyForward;
   /* ball */
   protected ApoSoccerBall  m_ApoBall;
   
   /* general */
   protected boolean        m_bLeftSide;
   /* ball */
   protected double  m_dAngleToBall;       /* direct angle to ball __ only one turn, no scan */
   protected double  m_dAngleToGoal;       /* direct angle to enemies goal __ only one turn, no scan */
   protected double  m_dDistanceToBall;
   protected double  m_dDistanceToGoal;
   /* own team */
   protected double  m_dAngleToOwnKeeper;
   /**
    * For the slot that holds this bot, updateValues sets these own-team angles and distances to
    * -1. Check for -1 before using them.
    */
   protected double  m_dAngleToOwnDefender1;
   protected double  m_dAngleToOwnDefender2;
   protected double  m_dAngleToOwnForward;
   protected double  m_dDistanceToOwnKeeper;
   protected double  m_dDistanceToOwnDefender1;
   protected double  m_dDistanceToOwnDefender2;
   protected double  m_dDistanceToOwnForward;
   /* enemy team */
   protected double  m_dAngleToEnemyKeeper;
   protected double  m_dAngleToEnemyDefender1;
   protected double  m_dAngleToEnemyDefender2;
   protected double  m_dAngleToEnemyForward;
   protected double  m_dDistanceToEnemyKeeper;
   protected double  m_dDistanceToEnemyDefender1;
   protected double  m_dDistanceToEnemyDefender2;
   protected double  m_dDistanceToEnemyForward;   
   
   
   /**
    * method to get two point distance
    * @param dX1 first x value
    * @param dY1 first y value
    * @param dX2 second x value
    * @param dY2 second y value
    * @return distance between the two points
    */
   protected double getDistance(double dX1, double dY1, double dX2, double dY2)
   {
      // Plain Euclidean distance, e.g. (0,0) to (3,4) gives 5.
      double dX = dX1 - dX2;
      double dY = dY1 - dY2;
      
      return Math.sqrt(dX*dX+dY*dY);
   }
   
   /**
    * method to get the difference of two angles
    * @param dAngle1 first angle in degrees
    * @param dAngle2 second angle in degrees
    * @return difference the short way round, 0 to 180, e.g. 359 and 1 give 2
    */
   protected double getAngleDifference(double dAngle1, double dAngle2)
   {
      return Math.abs((dAngle1 - dAngle2 + 540) % 360 - 180);
   }
   
   /**
    * method to get the X-value of the ball in x steps
    * @param iSteps turns before calculation
    * @return X-value of ball 
    */
   protected double getBallInXSteps_X(int iSteps)
   {
      return m_ApoBall.whereIsTheBallInXSteps(iSteps).getX();
   }
   
   /**
    * method to get the Y-value of the ball in x steps
    * @param iSteps turns before calculation
    * @return Y-value of ball 
    */
   protected double getBallInXSteps_Y(int iSteps)
   {
      return m_ApoBall.whereIsTheBallInXSteps(iSteps).getY();
   }
   
   /**
    * method to get the X-value of the ball in an approxiamated way,
    * where it might be in x steps
    * @return X-value of ball 
    */
   protected double getBallInXStepsEx_X()
   {
      int    iSteps = 0;
      
      // The step count grows with the ball's distance from x=0 for the left team, or from x=900
      // for the right, with 900 units mapping to 225 steps. Then 150 minus the ball speed is
      // added. Example: left team, ball at x=450 with speed 50 gives 112 + 100 = 212 steps. A
      // speed above 150 lowers the count.
      if(m_bLeftSide)
         iSteps = (int)(225f*(m_ApoBall.getX()/900f));
      else
         iSteps = (int)(225f*(1f-(m_ApoBall.getX()/900f)));
      return getBallInXSteps_X(iSteps + (150 - m_ApoBall.getSpeed()));
   }

   /**
    * method to get the Y-value of the ball in an approxiamated way,
    * where it might be in x steps
    * @return Y-value of ball 
    */
   protected double getBallInXStepsEx_Y()
   {
      int    iSteps = 0;
      
      // The step count is the same as in getBallInXStepsEx_X, so both results belong to the same
      // future step.
      if(m_bLeftSide)
         iSteps = (int)(225f*(m_ApoBall.getX()/900f));
      else
         iSteps = (int)(225f*(1f-(m_ApoBall.getX()/900f)));
      return getBallInXSteps_Y(iSteps + (150 - m_ApoBall.getSpeed()));
   }
   
   /**
    * method to look on a point
    * @param iX x position
    * @param iY y position
    * @return true, if look direction = point, else false
    */
   protected boolean lookToPoint(int iX, int iY)
   {
      int iView = m_ApoPlayer.getLineOfSight();
      int iAngle = m_ApoPlayer.getAngleToPoint(iX, iY);

      // The bot counts as aligned when the difference is within 1 either way, across 0 too: a
      // sight of 359 and a target of 0 count as 1 apart.
      if(getAngleDifference(iAngle, iView) < 2)
         return true;

      if (iView >= iAngle)
      {
         // Java's % keeps the sign, so for a sight below 180 this value is negative, e.g. 90 gives
         // -90.
         if((iView-180)%360 <= iAngle)
         {
            m_ApoPlayer.setLineOfSight(iAngle-iView);
         }
         else
         {
            m_ApoPlayer.setLineOfSight(iAngle-iView+360);
         }
      }
      else
      {
         if(iView+180 <= iAngle)
         {
            m_ApoPlayer.setLineOfSight(iAngle-iView-360);
         }
         else
         {
            m_ApoPlayer.setLineOfSight(iAngle-iView);
         }
      }
   
      // This returns false on every call that issues a turn. Callers that only move on true
      // therefore stand still until aligned.
      return false;
   }

   /**
    * simplified look to ball method
    * @return true, if look direction = point, else false
    */
   protected boolean lookToBall()
   {
      return lookToPoint(m_ApoBall.getX(), m_ApoBall.getY());
      
   }
   /**
    * checks if point in penalty area (own team)
    * 
    * @param iXPos     x-position on field
    * @param iYPos     y-position on field
    * @return          true, if point in area
    */
   protected boolean inPenaltyArea(int iXPos, int iYPos)
   {
      // Both bounds are exclusive. y must lie strictly between 145 and 355, and x must be below 65
      // for the left team or above 835 for the right, i.e. the strip at the team's own end.
      if((iYPos > 145 && iYPos < 355))
         if((m_bLeftSide && iXPos < 65) ||
            (!m_bLeftSide && iXPos > 835))
            return true;
      
      return false;
   }
   
   /**
    * basic update method
    * 
    * @param ball                    ball object
    * @param apoPlayer               own player
    * @param ownTeam                 list of this team
    * @param enemyTeam               list of enemies team
    */
   public void updateValues(ApoSoccerBall ball, ApoSoccerTeam apoPlayer, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam)
   {
      ApoSoccerTeam  tempTeam;
      ApoSoccerEnemy tempEnemy;
      
      m_ApoPlayer             = apoPlayer;
      m_bLeftSide             = m_ApoPlayer.isLeftTeam();
      m_dAngleToBall          = m_ApoPlayer.getAngleToPoint(ball.getX(), ball.getY());
      // This aims at the centre of the far goal line: x=900 for the left team, y=250.
      m_dAngleToGoal          = m_ApoPlayer.getAngleToPoint((m_bLeftSide) ? 900 : 0, 250f);
      m_dDistanceToBall       = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), ball.getX(), ball.getY());
      m_dDistanceToGoal       = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), (m_bLeftSide) ? 900 : 0, 250.0);
      // The values above read the parameter. The ball helpers read this field, so it must be set
      // before they run.
      m_ApoBall               = ball;
      
      /* update own team and enemies values */
      for(int i=0; i<4;i++)
      {
         // Both lists need at least four entries, otherwise get throws IndexOutOfBoundsException.
         tempTeam  = ownTeam.get(i);
         tempEnemy = enemyTeam.get(i);
         
         // The slot order is defender 1, defender 2, keeper, forward. The enemy in each slot is
         // measured whichever branch runs.
         switch (i)
         {
            case 0: 
               m_ApoEnemyDefender1 = tempEnemy;
               // This is an identity check. The slot holding this bot gets -1 for its own-team
               // values, and its own-team reference is left as it was.
               if(m_ApoPlayer == tempTeam)
               {
                  m_dAngleToOwnDefender1 = -1;
                  m_dDistanceToOwnDefender1 = -1;
                  m_dAngleToEnemyDefender1  = m_ApoPlayer.getAngleToPoint(tempEnemy.getX(), tempEnemy.getY());
                  m_dDistanceToEnemyDefender1 = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempEnemy.getX(), tempEnemy.getY());
               }
               else
               {
                  m_ApoOwnDefender1         = tempTeam;
                  m_dAngleToOwnDefender1    = m_ApoPlayer.getAngleToPoint(tempTeam.getX(), tempTeam.getY());
                  m_dAngleToEnemyDefender1  = m_ApoPlayer.getAngleToPoint(tempEnemy.getX(), tempEnemy.getY());
                  m_dDistanceToOwnDefender1 = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempTeam.getX(), tempTeam.getY());
                  m_dDistanceToEnemyDefender1 = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempEnemy.getX(), tempEnemy.getY());
               }
               break;
               
            case 1:
               m_ApoEnemyDefender2 = tempEnemy;
               if(m_ApoPlayer == tempTeam)
               {
                  m_dAngleToOwnDefender2 = -1;
                  m_dDistanceToOwnDefender2 = -1;
                  m_dAngleToEnemyDefender2 = m_ApoPlayer.getAngleToPoint(tempEnemy.getX(), tempEnemy.getY());
                  m_dDistanceToEnemyDefender2 = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempEnemy.getX(), tempEnemy.getY());
               }
               else
               {
                  m_ApoOwnDefender2         = tempTeam;
                  m_dAngleToOwnDefender2    = m_ApoPlayer.getAngleToPoint(tempTeam.getX(), tempTeam.getY());
                  m_dAngleToEnemyDefender2  = m_ApoPlayer.getAngleToPoint(tempEnemy.getX(), tempEnemy.getY());
                  m_dDistanceToOwnDefender2 = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempTeam.getX(), tempTeam.getY());
                  m_dDistanceToEnemyDefender2 = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempEnemy.getX(), tempEnemy.getY());
               }               
               break;
               
            case 2:
               m_ApoEnemyKeeper = tempEnemy;
               if(m_ApoPlayer == tempTeam)
               {
                  m_dAngleToOwnKeeper = -1;
                  m_dDistanceToOwnKeeper = -1;
                  m_dAngleToEnemyKeeper  = m_ApoPlayer.getAngleToPoint(tempEnemy.getX(), tempEnemy.getY());
                  m_dDistanceToEnemyKeeper = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempEnemy.getX(), tempEnemy.getY());
               }
               else
               {
                  m_ApoOwnKeeper         = tempTeam;
                  m_dAngleToOwnKeeper    = m_ApoPlayer.getAngleToPoint(tempTeam.getX(), tempTeam.getY());
                  m_dAngleToEnemyKeeper  = m_ApoPlayer.getAngleToPoint(tempEnemy.getX(), tempEnemy.getY());
                  m_dDistanceToOwnKeeper = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempTeam.getX(), tempTeam.getY());
                  m_dDistanceToEnemyKeeper = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempEnemy.getX(), tempEnemy.getY());
               }               
               break;               
               
            case 3:
               m_ApoEnemyForward = tempEnemy;
               if(m_ApoPlayer == tempTeam)
               {
                  m_dAngleToOwnForward = -1;
                  m_dDistanceToOwnForward = -1;
                  m_dAngleToEnemyForward  = m_ApoPlayer.getAngleToPoint(tempEnemy.getX(), tempEnemy.getY());
                  m_dDistanceToEnemyForward = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempEnemy.getX(), tempEnemy.getY());
               }
               else
               {
                  m_ApoOwnForward        = tempTeam;
                  m_dAngleToOwnForward    = m_ApoPlayer.getAngleToPoint(tempTeam.getX(), tempTeam.getY());
                  m_dAngleToEnemyForward  = m_ApoPlayer.getAngleToPoint(tempEnemy.getX(), tempEnemy.getY());
                  m_dDistanceToOwnForward = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempTeam.getX(), tempTeam.getY());
                  m_dDistanceToEnemyForward = getDistance(m_ApoPlayer.getX(), m_ApoPlayer.getY(), tempEnemy.getX(), tempEnemy.getY());
               }               
               break;               
               
            default:
               break;
               
         }
      }
   }
   
   /**
    * one turn prceessing
    */
   public void performAction()
   {
      // Call updateValues first in the same turn, since every branch reads the fields it sets.
      // With the ball playable, shotGoal runs before fitBall; otherwise getBall runs before
      // holdBall.
      if(m_ApoPlayer.canShoot())
      {
         shotGoal();
         fitBall();
      }
      else
      {
         getBall();
         holdBall();
      }
   }
   
   /**
    * Subclasses implement these hooks. An empty body is allowed.
    */
   protected abstract void fitBall();
   protected abstract void shotGoal();
   protected abstract void getBall();
   protected abstract void holdBall();   
}
