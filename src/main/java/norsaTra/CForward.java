package norsaTra;

/**
 * Forward implemented as child class of <em>CBot</em>.
 * Manages certain interactions.
 * The following overrides of the <em>CBot</em> abstract functions are implemented:  
 * <ul>
 * <li><em>fitBall()</em> empty</li>
 * <li><em>shotGoal()</em></li>
 * <li><em>getBall()</em></li>
 * <li><em>holdBall()</em> empty</li>
 * </ul>
 * 
 */

public final class CForward extends CBot
{
	/**
	 * Implementation of abstract function fitBall(). Does nothing for the forward.
	 * 
	 * @see CBot#shotGoal()
	 * @see CBot#getBall()
	 */
	@Override
	protected final void fitBall()
	{
	} // fitBall()		

	/**
	 * Implementation of abstract function shotGoal().
	 * If the ball lies still on the kick-off spot and the forward stands on it, the ball is passed to the own first defender.
	 * Otherwise, depending on the current line of sight, a shot at the goal or against the upper or lower
	 * edge of the field is prepared with <em>setShoot()</em>.
	 * 
	 * @see CBot#lookToPoint(int, int)
	 * @see CBot#fitBall()
	 * @see CBot#getBall()
	 */
	@Override
	protected final void shotGoal ()
	{
		// Kick-off state: the ball lies motionless on the center spot at (450, 250).
		if (m_ApoBall.getX() == 450 && 
				m_ApoBall.getY() == 250 &&
					m_ApoBall.getSpeed() == 0)
		{
			// Only a forward within 5 units of the spot takes the kick-off, passing back to the
			// own first defender with power 37; otherwise nothing is shot on this call.
			if (m_ApoPlayer.intersects(450.0f, 250.0f, 5.0f))
				{
					m_ApoPlayer.setShoot((int)m_dAngleToOwnDefender1, 37);
				}
				else
				{
					if (m_ApoEnemyForward.intersects(450.0f, 250.0f, 5.0f))
					{
						// enemy forward has the kick-off
					}
				}
		}
		else
		{
			// horizontal offset of the aiming point, growing with the distance to the goal
			int iOffset = (int)(m_dDistanceToGoal * 0.0075);
			// upper edge of the field
			int iAngleToHigh = m_ApoPlayer.getAngleToPoint(m_ApoPlayer.getX() +
					iOffset*((m_bLeftSide)?(1):(-1)), 0.0f);
			// lower edge of the field
			int iAngleToLow = m_ApoPlayer.getAngleToPoint(m_ApoPlayer.getX() + 
					iOffset*((m_bLeftSide)?(1):(-1)), 500.0f);
			
			// Stays 0 when no sub-procedure matches, and the switch then shoots nothing. Example:
			// at a goal distance of 400, iOffset is 3, so both edge points lie 3 units further
			// toward the enemy goal.
			int iProcedure = 0;
			
			// The sub-procedure test below reads the line of sight after this turn toward the goal
			// center, (900, 250) on the left side or (0, 250) on the right.
			if (m_ApoPlayer.getLineOfSight() != m_dAngleToGoal)
			{
				lookToPoint(((m_bLeftSide)?(900):(0)), 250);
			}
			
			// Decide sub-procedure
				if(getAngleDifference(m_ApoPlayer.getLineOfSight(), ((m_bLeftSide)?(0):(180))) <= 60) iProcedure = 1;
				else if(Math.abs(m_ApoPlayer.getLineOfSight() - iAngleToHigh) <= 75) iProcedure = 2;
				else if(Math.abs(m_ApoPlayer.getLineOfSight() - iAngleToLow) <= 75) iProcedure = 3;
			
				// Priority order 1, 2, 3: being within 60 degrees of straight at the goal wins
				// over the 75-degree windows toward the upper and lower edge points.
				switch (iProcedure)
				{
					case 1:
						int iHighPost = 150;
						int iLowPost = 350;
						int iRange = 33;
						int iAngle = 0;
						// Power peaks at 127 between 50 and 75 units from the goal and falls off
						// on either side, down to 75 beyond 150. Every path of case 1 ends in
						// return or break, so it never runs on into case 2.
						int iPower = 0;
						// select well suited power level
						if(m_dDistanceToGoal < 50)
							iPower = 60;
						else if(m_dDistanceToGoal < 75)
							iPower = 127;
						else if(m_dDistanceToGoal < 100)
							iPower = 120;
						else if(m_dDistanceToGoal < 125)
							iPower = 112;
						else if(m_dDistanceToGoal < 150)
							iPower = 105;
						else
							iPower = 75;
						
						// Above y 150 or below y 350 the forward aims past the post: within 100 of
						// the goal at y 175 or 275, farther away at y 117 or 383 (post minus or
						// plus iRange).
						if (m_ApoPlayer.getY() < iHighPost)
						{
							if (m_dDistanceToGoal < 100)
							{
								iAngle = m_ApoPlayer.getAngleToPoint((m_bLeftSide)?(900.0f):(0.0f),
										175.0f);
								m_ApoPlayer.setShoot(iAngle, iPower);
								return;
							}
							else
							{	
								iAngle = m_ApoPlayer.getAngleToPoint(
										(m_bLeftSide)?(900.0f):(0.0f), (float)iHighPost-iRange);
								m_ApoPlayer.setShoot(iAngle, iPower);
								return;
							}
						}
						else
						{
							if (m_ApoPlayer.getY() > iLowPost)
							{
								if (m_dDistanceToGoal < 100)
								{
									iAngle = m_ApoPlayer.getAngleToPoint((m_bLeftSide)?(900.0f):(0.0f), 275.0f);
									m_ApoPlayer.setShoot(iAngle, iPower);
									return;
								}
								else
								{	
									iAngle = m_ApoPlayer.getAngleToPoint((m_bLeftSide)?(900.0f):(0.0f), (float)iLowPost+iRange);
									m_ApoPlayer.setShoot(iAngle, iPower);
									return;
								}	
							}
							else
							{
								// The central band between y 145 and 355, when not within 65 of
								// the goal line, gets a straight shot at power 150, above every
								// value in the power table.
								if ((m_ApoPlayer.getY() > 145 && m_ApoPlayer.getY() < 355) &&
								    ((m_bLeftSide && m_ApoPlayer.getX() < 835) || (!m_bLeftSide && m_ApoPlayer.getX() > 65)))
								{
									// in shooting range and inside field's limits
									if (m_ApoPlayer.getLineOfSight() != m_dAngleToGoal)
									{
										lookToPoint(((m_bLeftSide)?(900):(0)), 250);
									}
									m_ApoPlayer.setShoot((int)m_dAngleToGoal, 150);
									return;
								}
								else
								{
									// check keeper's y position
									if(m_ApoEnemyKeeper.getY() <= iHighPost + 67)
									{
										// shot low!
										System.out.println("Forward: Shot lower!");
										// Keeper at or above y 217 (150 + 67): aim low at y 317.
										// Keeper at or below y 283 (350 - 67): the next branch
										// aims high at y 183.
										iAngle = m_ApoPlayer.getAngleToPoint(
											(m_bLeftSide)?(900.0f):(0.0f), iLowPost-iRange);
									}
									else
									{
										if(m_ApoEnemyKeeper.getY() >= iLowPost - 67)
										{
											// shot high!
											System.out.println("Forward: Shot upper!");
											iAngle = m_ApoPlayer.getAngleToPoint(
													(m_bLeftSide)?(900.0f):(0.0f), iHighPost+iRange);
										}
										else
										{
											// Keeper between y 217 and 283: the shot goes past the
											// side the forward is on, upper at y 117 or lower at y
											// 383.
											if(m_ApoPlayer.getY() < m_ApoEnemyKeeper.getY())
											{
												if(m_ApoPlayer.getY() < iHighPost && m_dDistanceToGoal < 100)
												{
													System.out.println("Forward: Shot mid!");
													iAngle = m_ApoPlayer.getAngleToPoint((m_bLeftSide)?
															(900.0f) : (0.0f),
															175.0f);
												}
												else
												{
													System.out.println("Forward: Shot upper!");
													iAngle = m_ApoPlayer.getAngleToPoint(
															(m_bLeftSide)?(900.0f):(0.0f), (float)iHighPost-iRange);
												}
											}
											else
											{
												if(m_ApoPlayer.getY() > iLowPost && m_dDistanceToGoal < 100)
												{
													System.out.println("Forward: Shot mid!");
													iAngle = m_ApoPlayer.getAngleToPoint(
															(m_bLeftSide)?(900.0f):(0.0f),
															275.0f);
												}
												else
												{
													System.out.println("Forward: Shot lower!");
													iAngle = m_ApoPlayer.getAngleToPoint(
															(m_bLeftSide)?(900.0f):(0.0f), (float)iLowPost+iRange);
												}
											}
										}
									}
									m_ApoPlayer.setShoot(iAngle, iPower);
									break;
								}
							}
						}
					// Edge shots use a fixed power of 49 regardless of distance.
					case 2:
						System.out.println("Forward: hit upper!");
						m_ApoPlayer.setShoot(iAngleToHigh, 49);
						break;
					case 3:
						System.out.println("Forward: hit lower!");
						m_ApoPlayer.setShoot(iAngleToLow, 49);
						break;
					
				} // switch
		} // else
		
	} // shotGoal()

	/**
	 * Implementation of abstract function getBall().
	 * If the ball is in the attacking half and within reach, the forward runs for it.
	 * If the predicted ball position is in the attacking half, the forward moves there.
	 * Otherwise a waiting position is moved for.
	 * 
	 * @see CBot#getBallInXStepsEx_X()
	 * @see CBot#getBallInXStepsEx_Y()
	 * @see CBot#lookToBall()
	 * @see CBot#lookToPoint(int, int)
	 * @see CBot#fitBall()
	 */
	@Override
	protected final void getBall()
	{
		// Waiting spot in the attacking half: (675, 150) on the left side, (225, 350) on the
		// right.
		int dstx = (m_bLeftSide)?(675):(225);
		int dsty = (m_bLeftSide)?(150):(350);
	
		// The forward chases the ball directly at full speed only when it is past the center line
		// (x 450) toward the enemy goal and no more than 200 away.
		if((((m_bLeftSide && m_ApoBall.getX() > 450) || 
				(!m_bLeftSide && m_ApoBall.getX() < 450))) && m_dDistanceToBall <= 200)
		{
			// ball in front of forward
			lookToBall();
			m_ApoPlayer.setSpeed(100);
		}
		else
		{
			// Otherwise the forward heads for the predicted ball position at speed 75 if it lies
			// in the attacking half; once within 3 units, it faces the goal center and waits.
			if (((m_bLeftSide && (int)getBallInXStepsEx_X() > 450) || 
					(!m_bLeftSide && (int)getBallInXStepsEx_X() < 450)))
			{
				if(!m_ApoPlayer.intersects((float)getBallInXStepsEx_X(), (float)getBallInXStepsEx_Y(), 3.0f))
				{
					lookToPoint((int)getBallInXStepsEx_X(), (int)getBallInXStepsEx_Y());
					m_ApoPlayer.setSpeed(75);
				}
				else
				{
					lookToPoint(((m_bLeftSide)?(900):(0)), 250);
					m_ApoPlayer.setSpeed(0);
				}
			}
			else
			{
				// ball not in front of forward
				if(!m_ApoPlayer.intersects(dstx, dsty, 3.0f))
				{
					// Speed is set only when lookToPoint returns true; otherwise the previous
					// speed is kept.
					if (lookToPoint(dstx, dsty))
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
		}
	} // getBall()

	/**
	 * Implementation of abstract function holdBall(). Does nothing for the forward.
	 * 
	 * @see CBot#fitBall()
	 * @see CBot#getBall()
	 * @see CBot#shotGoal()
	 */
	@Override
	protected final void holdBall()
	{
		// currently doing nothing
	}
} // class CForward
