package norsaTra;

/**
 * class to controll the second defender bot
 */

public final class CDefender2 extends CBot
{
   /**
    * do special action with ball
    */
   @Override
   final protected void fitBall()
   {
      int iUp = 0, iDown = 0;
      
      iUp = m_ApoPlayer.getAngleToPoint((m_bLeftSide) ? 900 : 0, 50f);
      iDown = m_ApoPlayer.getAngleToPoint((m_bLeftSide) ? 900 : 0, 450f);
      
      // The shot choice matches CDefender1: enemy-end targets at y=50 and y=450, each used only if
      // 15 degrees clear of three enemies, within 60 degrees of sight, and with the bot in the
      // matching edge band. Otherwise the bot shoots toward m_dAngleToGoal at power 99.
      if(getAngleDifference(iUp, m_dAngleToEnemyForward) >= 15.0 &&
         getAngleDifference(iUp, m_dAngleToEnemyDefender1) >= 15.0 &&
         getAngleDifference(iUp, m_dAngleToEnemyDefender2) >= 15.0 &&
         getAngleDifference(iUp, m_ApoPlayer.getLineOfSight()) <= 60 && 
         m_ApoPlayer.getY() < 150)
         m_ApoPlayer.setShoot(iUp, 99);
      else if(getAngleDifference(iDown, m_dAngleToEnemyForward) >= 15.0 &&
              getAngleDifference(iDown, m_dAngleToEnemyDefender1) >= 15.0 &&
              getAngleDifference(iDown, m_dAngleToEnemyDefender2) >= 15.0 &&
              getAngleDifference(iDown, m_ApoPlayer.getLineOfSight()) <= 60 && 
              m_ApoPlayer.getY() > 350)
         m_ApoPlayer.setShoot(iDown, 99);
      else
         m_ApoPlayer.setShoot((int) m_dAngleToGoal, 99);    
   }
  
   /**
    * do special action to get the goal
    */
   @Override
   final protected void shotGoal()
   {
   }
   
   /**
    * get the ball for shoot
    */
   @Override
   final protected void getBall()
   {
      // The logic is the same as in CDefender1, but the post is at y=400 instead of 100: (150,
      // 400) for the left team and (750, 400) for the right.
      int iCenterPosX = 0;
      int iCenterPosY = 400;
      
      /* get defense position */
      iCenterPosX = (m_bLeftSide) ? 150 : 750;
      
      /* check ball */
      if(inPenaltyArea((int)getBallInXSteps_X(25), (int)getBallInXSteps_Y(25)))
      {
         if(!m_ApoPlayer.intersects(iCenterPosX, iCenterPosY, 3f))
         {
            // The speed is set to 50 only after alignment, and the bot stops within 3 units of the
            // post.
            if(lookToPoint(iCenterPosX, iCenterPosY))
               m_ApoPlayer.setSpeed(50);
         }
         else
         {
            lookToBall();
            m_ApoPlayer.setSpeed(0);
         }
      }
      else if(((m_bLeftSide && m_ApoBall.getX() < 450) || (!m_bLeftSide && m_ApoBall.getX() > 450)) && m_dDistanceToBall <= 200)
      {
         /* ball is near */
         lookToBall();
         m_ApoPlayer.setSpeed(100);
      }
      else if((m_bLeftSide && (int)getBallInXStepsEx_X() < 450) || (!m_bLeftSide && (int)getBallInXStepsEx_X() > 450))
      {
         if(!m_ApoPlayer.intersects((float)getBallInXStepsEx_X(), (float)getBallInXStepsEx_Y(), 3f))
         {
            lookToPoint((int)getBallInXStepsEx_X(), (int)getBallInXStepsEx_Y());
            m_ApoPlayer.setSpeed(75);
         }
         else
            m_ApoPlayer.setSpeed(0);
      }
      else
      {
         if(!m_ApoPlayer.intersects(iCenterPosX, iCenterPosY, 3f))
         {
            if(lookToPoint(iCenterPosX, iCenterPosY))
               m_ApoPlayer.setSpeed(50);
         }
         else
         {
            lookToBall();
            m_ApoPlayer.setSpeed(0);
         }
      }
   }
   
   /**
    * do special action with the ball
    */
   @Override
   final protected void holdBall()
   {
   }   
}
