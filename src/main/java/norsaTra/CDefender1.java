package norsaTra;

/**
 * class to controll the first defender bot
 */

public final class CDefender1 extends CBot
{
   /**
    * do special action with ball
    */
   @Override
   final protected void fitBall()
   {
      int iUp = 0, iDown = 0;
      
      // The two targets lie on the enemy's end line (x=900 for the left team), near the top edge
      // (y=50) and the bottom edge (y=450).
      iUp = m_ApoPlayer.getAngleToPoint((m_bLeftSide) ? 900 : 0, 50f);
      iDown = m_ApoPlayer.getAngleToPoint((m_bLeftSide) ? 900 : 0, 450f);

      // The upper target is used only if it is at least 15 degrees from the enemy forward and both
      // enemy defenders (the keeper is not checked), within 60 degrees of the sight, and the bot
      // is above y=150. The lower target mirrors this below y=350. Otherwise the bot shoots toward
      // m_dAngleToGoal, always at power 99.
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
      // The post is (150, 100) for the left team and (750, 100) for the right. Branch order sets
      // priority: a ball predicted inside the own penalty area 25 steps ahead sends the bot to its
      // post, a ball in the own half within 200 is chased at 100, a predicted point in the own
      // half is approached at 75, and otherwise the bot returns to the post.
      int iCenterPosX = 0;
      int iCenterPosY = 100;
      
      /* get defense position */
      iCenterPosX = (m_bLeftSide) ? 150 : 750;

      /* check ball */
      if(inPenaltyArea((int)getBallInXSteps_X(25), (int)getBallInXSteps_Y(25)))
      {
         if(!m_ApoPlayer.intersects(iCenterPosX, iCenterPosY, 3f))
         {
            // The speed is set to 50 only once lookToPoint reports alignment.
            if(lookToPoint(iCenterPosX, iCenterPosY))
               m_ApoPlayer.setSpeed(50);
            
         }
         else
         {
            // The bot counts as at the post within 3 units, and stops facing the ball.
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
            // Speed 75 is set even while the bot is still turning.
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
