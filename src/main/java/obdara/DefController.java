/*
 * Steers the goalkeeper and two defenders on each call to think. thinkKeeper runs first. Defender
 * one then chases the ball's meeting point when the ball's direction changed since the last call,
 * and otherwise returns to a cover spot in front of the keeper. Defender two always chases. Any
 * player able to shoot does so. Once the ball passes midfield at x 450, the flags are reset and
 * changeState is raised. lastBallAng carries the ball's direction from one call to the next.
 */
package obdara;

import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

import java.awt.geom.Point2D;
import java.util.ArrayList;

public class DefController
{

	/**
	 * Ball direction at the end of the previous think call.
	 */
	int lastBallAng = 0;
	private boolean d1toBall;
	/**
	 * While true, the keeper skips returning to his line; cleared once the ball is past x 100
	 * (left) or below x 800 (right).
	 */
	private boolean keeperToBall;
	/**
	 * Set when the ball crosses midfield; only init clears it here.
	 */
	public boolean changeState = false;

	public void init(ApoSoccerTeamSet[] team)
	{
		this.lastBallAng = 0;
		this.d1toBall = false;
		this.keeperToBall = false;
		this.changeState = false;
	}

	public void think(ApoSoccerBall ball, Player forward, Player defenderOne,
			Player defenderTwo, Player goalKeeper,
			ArrayList<Player> ownTeam,
			ArrayList<Player> enemyTeam,
			Player nearestPlayer)
	{
		thinkKeeper(goalKeeper, ball);

		if (lastBallAng != ball.getLineOfSight())
		{
			d1toBall = true;
		}

		Point2D.Float pKeeper = new Point2D.Float(
				goalKeeper.isLeftTeam() ? 60 : 840, ball.getY());
		// y is clamped to 125..375 before pKeeperTwo takes it.
		pKeeper.y = pKeeper.y > 375 ? 375 : pKeeper.y;
		pKeeper.y = pKeeper.y < 125 ? 125 : pKeeper.y;

		// Cover spot 20 units upfield of pKeeper, so x is 80 for the left team and 820 for the
		// right.
		Point2D.Float pKeeperTwo = new Point2D.Float(
				(float) (pKeeper.getX() + (goalKeeper.isLeftTeam() ? 20 : -20)),
				(float) pKeeper.getY());

		// The flag is consumed here, so the chase is issued once per direction change.
		if (d1toBall)
		{
			CommonData cd = defenderOne.timeToBall(ball);
			defenderOne.turnInDirection(defenderOne.getAngleToPoint((int) cd.position
					.getX(), (int) cd.position.getY()));
			defenderOne.startRunning(100);
			d1toBall = false;

		}
		else
		{
			// Within 8 units defender one is left alone; otherwise his speed is the distance, but
			// at least 30, so a defender 12 units away runs at 30.
			if (pKeeperTwo.distance(defenderOne.getX(), defenderOne.getY()) > 8)
			{
				defenderOne.turnInDirection(defenderOne.getAngleToPoint(
						(int) pKeeperTwo.getX(), (int) pKeeperTwo.getY()));
				defenderOne
						.startRunning(Math.max(
								(int) pKeeperTwo.distance(defenderOne.getX(),
										defenderOne.getY()), 30));
			}
		}
		// Exceptions are swallowed; if defender one's shot throws, the keeper's shot is skipped
		// for this call.
		try
		{
			if (defenderOne.canShoot())
			{
				defenderOne.setShoot(defenderOne.getBestShootAngle(), 100);
			}
			if (goalKeeper.canShoot())
			{
				goalKeeper.setShoot(goalKeeper.getBestShootAngle(), 100);
			}
		}
		catch (Exception e)
		{
		}

		// Defender two uses timeToBall2 and runs at full speed toward its point on every call.
		CommonData cd = defenderTwo.timeToBall2(ball);
		defenderTwo.turnInDirection(defenderTwo.getAngleToPoint(
				(float) cd.position.getX(), (float) cd.position.getY()));
		defenderTwo.startRunning(100);
		try
		{
			if (defenderTwo.canShoot())
			{
				defenderTwo.setShoot(defenderTwo.getBestShootAngle(), 100);
			}
		}
		catch (Exception e)
		{
		}

		// set central state
		if ((ball.getX() > 450 && defenderOne.isLeftTeam())
				|| (ball.getX() < 450 && !defenderOne.isLeftTeam()))
		{
			d1toBall = false;
			keeperToBall = false;
			changeState = true;
			defenderOne.stopRunning();
			goalKeeper.goToPoint(new Point2D.Float(goalKeeper.isLeftTeam() ? 30 : 870, 250));
		}
		// Stored last so that the next call compares against this call's direction.
		lastBallAng = ball.getLineOfSight();
	}

	/**
	 * Keeper target is x 20 or 880 at the ball's y five steps ahead, kept within the goal span
	 * 125..375.
	 */
	public void thinkKeeper(Player keeper, ApoSoccerBall ball)
	{
		Point2D.Float pKeeper = new Point2D.Float(
				keeper.isLeftTeam() ? 20 : 880, (float) ball
						.whereIsTheBallInXSteps(5).getY());
		if (pKeeper.getY() > 375)
		{
			pKeeper.y = 375;
		}
		else if (pKeeper.getY() < 125)
		{
			pKeeper.y = 125;
		}

		int a1;

		try
		{
			a1 = (int) Math.toDegrees(Math.atan((ball.getX() - (keeper
					.isLeftTeam() ? 0 : 900))
					/ (125 - ball.getY())));
		}
		catch (Exception e)
		{
			a1 = ball.getY() > 125 ? 90 : 270;
		}

		int a2;

		try
		{
			a2 = (int) (Math.toDegrees(Math.atan((ball.getX() - (keeper
					.isLeftTeam() ? 0 : 900))
					/ (375 - ball.getY()))));
		}
		catch (Exception e)
		{
			a2 = ball.getY() > 375 ? 90 : 270;
		}

		// atan gives -90..90, so the angles are shifted per side. For example, with the left team
		// and the ball at (300, 250): a1 = atan(300 / -125) = -67, giving 113, and a2 = 67, giving
		// 247. A ball direction strictly between 113 and 247 sends the keeper to the ball.
		if (!keeper.isLeftTeam())
		{
			a2 = a2 < 180 ? a2 + 360 : a2;
			a1 = a1 < 180 ? a1 + 360 : a1;
		}
		else
		{
			a1 += 180;
			a2 += 180;
		}

		if (ball.getLineOfSight() < Math.max(a1, a2)
				&& ball.getLineOfSight() > Math.min(a1, a2))
		{
			CommonData cd = keeper.timeToBall(ball);
			keeper.goToPoint((Point2D.Float) cd.position);
			keeper.startRunning(100);
			keeperToBall = true;
		}
		else
		{
			if ((keeper.isLeftTeam() ? ball.getX() > 100 : ball.getX() < 800))
			{
				keeperToBall = false;
			}

			if (!keeperToBall)
			{
				// Beyond 8 units the keeper runs at a speed equal to the distance; closer than
				// that, he stops and faces the ball.
				if (pKeeper.distance(keeper.getX(), keeper.getY()) > 8)
				{
					keeper.turnInDirection(keeper.getAngleToPoint(
							(int) pKeeper.getX(), (int) pKeeper.getY()));
					keeper.startRunning((int) pKeeper.distance(keeper.getX(),
							keeper.getY()));
				}
				else
				{
					keeper.stopRunning();
					keeper.turnInDirection(keeper.getAngleToPoint(ball.getX(),
							ball.getY()));
				}
			}
			try
			{
				if (keeper.canShoot())
				{
					// The keeper shoots at strength 150, the defenders at 100.
					keeper.setShoot(keeper.getBestShootAngle(), 150);
				}
			}
			catch (Exception e)
			{
			}
		}
	}
}
