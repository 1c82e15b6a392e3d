package norsaTra;

/**
 * Keeper implemented as child class of <em>CBot</em>.
 * Manages certain interactions.
 * The following overrides of the <em>CBot</em> abstract functions are implemented:  
 * <ul>
 * <li><em>fitBall()</em></li>
 * <li><em>shotGoal()</em> empty</li>
 * <li><em>getBall()</em> empty</li>
 * <li><em>holdBall()</em></li>
 * </ul>
 * 
 */

public final class CKeeper extends CBot
{
	
	/**
	 * Auxiliary function to check whether the keeper is currently inside or outside of his goal area.
	 *  
	 * @return boolean true if the keeper is outside of his goal area. 
	 */
	private boolean outOfBounds()
	{
		    // Inside the goal area means y strictly between 145 and 355 and x below 65 (left side)
		    // or above 835 (right side); every other position, including the exact limits, counts
		    // as outside.
		    if ((m_ApoPlayer.getY() > 145 && m_ApoPlayer.getY() < 355) &&
                ((m_bLeftSide && m_ApoPlayer.getX() < 65) || (!m_bLeftSide && m_ApoPlayer.getX() > 835)))
		    {
		    	return false;
		    }
		    else
		    {
		    	return true;
		    }
	}
	
	/**
	 * Implementation of abstract function fitBall().
	 * Passes to the own forward if no enemy blocks the way, otherwise shoots towards the upper or lower
	 * edge at the center line, or plays the ball up or down the field.
	 * 
	 * @see CBot#lookToPoint(int, int)
	 * @see CBot#getBall()
	 * @see CBot#holdBall()
	 */
	@Override
	protected final void fitBall()
	{
		int	iProcedure = 0;
		
		// Edge targets on the center line (x 450), at the top (y 0) and bottom (y 500) of the
		// field.
		int iAngleToHigh = m_ApoPlayer.getAngleToPoint(450.0f, 0.0f);
		int iAngleToLow = m_ApoPlayer.getAngleToPoint(450.0f, 500.0f);
		
		// The up-field and down-field points lie 25 units ahead of the keeper toward the enemy
		// goal.
		int iAngleUpField = m_ApoPlayer.getAngleToPoint(m_ApoPlayer.getX() + 25 * (m_bLeftSide?(1):(-1)), 0.0f);
		int iAngleDownField = m_ApoPlayer.getAngleToPoint(m_ApoPlayer.getX() + 25 * (m_bLeftSide?(1):(-1)), 500.0f);
		
		// This turn happens before the angle checks, which read the current line of sight.
		if (m_ApoPlayer.getLineOfSight() != m_dAngleToGoal)
		{
			// until ball is recognized, stare onto forward:
			lookToPoint(m_ApoOwnForward.getX(), m_ApoOwnForward.getY());
		}
		
		// Decide sub-procedure
		if(getAngleDifference(m_dAngleToOwnForward, m_dAngleToEnemyForward) >= 15
				&& getAngleDifference(m_dAngleToOwnForward, m_dAngleToEnemyDefender1) >= 15
					&& getAngleDifference(m_dAngleToOwnForward, m_dAngleToEnemyDefender2) >= 15 && getAngleDifference(m_dAngleToOwnForward, m_ApoPlayer.getLineOfSight()) <= 60) iProcedure = 1;
		  else if(getAngleDifference(iAngleToHigh, m_dAngleToEnemyForward) >= 10 
				&& getAngleDifference(iAngleToHigh, m_dAngleToEnemyDefender1) >= 10 
					&& getAngleDifference(iAngleToHigh, m_dAngleToEnemyDefender2) >= 10 && getAngleDifference(iAngleToHigh, m_ApoPlayer.getLineOfSight()) <= 60) iProcedure = 4;
				else if(getAngleDifference(iAngleToLow, m_dAngleToEnemyForward) >= 10
			         && getAngleDifference(iAngleToLow, m_dAngleToEnemyDefender1) >= 10
			         && getAngleDifference(iAngleToLow, m_dAngleToEnemyDefender2) >= 10 && getAngleDifference(iAngleToLow, m_ApoPlayer.getLineOfSight()) <= 60) iProcedure = 5;  
				else if(getAngleDifference(iAngleUpField, m_dAngleToEnemyForward) >= 15
				         && getAngleDifference(iAngleUpField, m_dAngleToEnemyDefender1) >= 15
				         && getAngleDifference(iAngleUpField, m_dAngleToEnemyDefender2) >= 15 && getAngleDifference(iAngleUpField, m_ApoPlayer.getLineOfSight()) <= 60) iProcedure = 6;
			else iProcedure = 7;
		
			// The checks run in the order 1, 4, 5, 6, with 7 as the fallback, so iProcedure is
			// always set here. A target counts as open when every enemy angle differs from it by
			// at least 15 degrees (pass to the forward) or 10 (edges), and the line of sight is
			// within 60 degrees of it.
			switch (iProcedure)
			{
			  case 1: System.out.println("Keeper: fit to FORWARD!");
			  	m_ApoPlayer.setShoot((int)m_dAngleToOwnForward, 80);
				break;
			  case 2: System.out.println("Keeper: fit to DEFENDER2!");
				m_ApoPlayer.setShoot((int)m_dAngleToOwnDefender2, 80);
				break;
			  case 3: System.out.println("Keeper: fit to DEFENDER1!");
				m_ApoPlayer.setShoot((int)m_dAngleToOwnDefender1, 80);
				break;
			  case 4: System.out.println("Keeper: fit to UPPER!");
			    m_ApoPlayer.setShoot(iAngleToHigh, 80);
			    break;
			  case 5: System.out.println("Keeper: fit to LOWER!");
				m_ApoPlayer.setShoot(iAngleToLow, 80);
				break;
			  case 6: System.out.println("Keeper: up!");
				// Up-field and down-field clearances use power 30, against 80 for passes and edge
				// shots.
				m_ApoPlayer.setShoot(iAngleUpField, 30);
				break;
			  case 7: System.out.println("Keeper: down!");
				m_ApoPlayer.setShoot(iAngleDownField, 30);
				break;	
		  }
	}	

	/**
	 * Implementation of abstract function shotGoal(). Does nothing for the keeper.
	 * 
	 * @see CBot#fitBall()
	 */
	@Override
	protected final void shotGoal ()
	{
		// NOP
	} // shotGoal()

	/**
	 * Implementation of abstract function getBall(). Does nothing for the keeper.
	 * 
	 * @see CBot#holdBall()
	 */
	@Override
	protected final void getBall()
	{
		// not for goalkeeper!
	}
	
	/**
	 * Implementation of abstract function holdBall().
	 * Runs for the ball near the own goal, moves in front of a ball heading into the penalty area,
	 * and otherwise returns to the middle of the goal.
	 * 
	 * @see CBot#lookToBall()
	 * @see CBot#lookToPoint(int, int)
	 * @see CBot#getBallInXStepsEx_X()
	 * @see CBot#getBallInXStepsEx_Y()
	 */
	@Override
	protected final void holdBall()
	{
		
		
		// Home position in the middle of the own goal: x 15 on the left side, 885 on the right, y
		// 250.
		int dstX = (m_bLeftSide)?(15):(885);
		int dstY = 250;
		
		
		// With the ball within 100 of the own goal line, the keeper runs for it at speed 60 only
		// while inside the goal area; outside it, he stands still facing the ball.
		if ((m_bLeftSide && m_ApoBall.getX() <= 100) || (!m_bLeftSide && m_ApoBall.getX() >= 800))
        {
              // ball in own goal-area
			
			if (!outOfBounds())
			{
				lookToBall();
				m_ApoPlayer.setSpeed(60);
			}
			else
			{
				// keeper outside his goal area
				lookToBall();
				m_ApoPlayer.setSpeed(0);
			}
        }
        else
        {      
              // ball not in own goal-area
         if(inPenaltyArea((int)getBallInXStepsEx_X(), (int)getBallInXStepsEx_Y())
        		 && (m_ApoBall.getX() != 450 || m_ApoBall.getY() != 250) && m_ApoBall.getSpeed() != 0)
         {     
              // The keeper moves along x dstX to the predicted ball height at full speed and stops
              // once within 3 units.
              if(!m_ApoPlayer.intersects(dstX, (float)getBallInXStepsEx_Y(), 3.0f))
              {
            	  // move to the predicted vertical ball position
            	  lookToPoint(dstX, (int)getBallInXStepsEx_Y());
            	  m_ApoPlayer.setSpeed(100);
              }
              else
              {	
            	  // ball is now at keeper's vertical position
            	  
            	  // stare into intended pass direction
            	  if (m_ApoPlayer.getLineOfSight() != (int)m_dAngleToOwnForward)
            	  {
            		  m_ApoPlayer.setLineOfSight(((int)m_dAngleToOwnForward-m_ApoPlayer.getLineOfSight()+540)%360-180); 			  
            	  }
            	  m_ApoPlayer.setSpeed(0);
              }
         }
         else
         {
         	   // keeper gets back to defends middle position of goal
         	   if(!m_ApoPlayer.intersects(dstX, dstY, 3.0f))
               {
               	// Speed is set only when lookToPoint returns true.
               	if (lookToPoint(dstX, dstY))
               	{
               	m_ApoPlayer.setSpeed(50);
               	}
               }
               else
               {
            	   lookToBall();
            	   m_ApoPlayer.setSpeed(0);
               }
         }
      } // else  
	} // holdBall()
} // class CKeeper
