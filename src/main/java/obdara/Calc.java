package obdara;

import java.awt.geom.Point2D;

/**
 * Static geometry helpers for predicting whether a player crosses a shot line.
 */
public class Calc
{

	/**
	 * calculates the point where two linear functions cross
	 * 
	 * @param d1
	 *            angle of a function
	 * @param b1
	 *            point on the function
	 * @param d2
	 *            angle of a function
	 * @param b2
	 *            point on the function
	 * @return crossing point. returns null if a point is missing or both
	 *         functions are parallel
	 */
	private static Point2D.Float calcCrossings(int d1, Point2D.Float b1,
			int d2, Point2D.Float b2)
	{
		// Either point being null gives null before any angle is used.
		if (b1 == null | b2 == null)
		{
			return null;
		}

		// Only exactly 90 and 270 count as vertical. Angles are not normalised, so -90 or 450 go
		// through tan.
		if (d1 == 270 | d1 == 90)
		{
			if (d2 == 270 | d2 == 90)
			{
				return null;
			}
			double m2 = Math.tan(Math.toRadians(d2));
			// Intercept b = y - m*x. Example: d2 = 45 and point (10,20) give m = 1 and b = 10, so
			// at x = 30 the result is y = 40.
			double b2b = b2.getY() - (m2 * b2.getX());

			double y = (m2 * b1.getX()) + b2b;

			return new Point2D.Float((float) b1.getX(), (float) y);
		}

		if (d2 == 270 | d2 == 90)
		{
			double m1 = Math.tan(Math.toRadians(d1));
			double b1b = b1.getY() - (m1 * b1.getX());

			double y = (m1 * b2.getX()) + b1b;

			return new Point2D.Float((float) b2.getX(), (float) y);
		}

		// Lines with equal slopes, such as 0 and 180 degrees, never cross.
		if ((d1 - d2) % 180 == 0)
		{
			return null;
		}
		double m1 = Math.tan(Math.toRadians(d1));
		double m2 = Math.tan(Math.toRadians(d2));
		double b1b = b1.getY() - (m1 * b1.getX());
		double b2b = b2.getY() - (m2 * b2.getX());

		double x = (b2b - b1b) / (m1 - m2);
		double y = (m1 * x) + b1b;
		return new Point2D.Float((float) x, (float) y);
	}

	/**
	 * checks, if the player will cross enemys shoot line
	 * 
	 * @param ticks
	 *            max ticks for the crossing point
	 * @param enemy
	 *            which shoot line?
	 * @param player
	 *            who crosses?
	 * @return true/false
	 */
	public static boolean intersectsEnemy(int ticks, Player enemy, Player player)
	{

		// Directions are compared across the wrap, so 350 and 10 count as 20 apart.
		if (Math.abs((enemy.getLineOfSight() - player.getLineOfSight() + 540) % 360 - 180) > 60)
		{
			return false;
		}

		// Only a player touching a radius-30 circle around the enemy is examined.
		if (player
				.intersects(enemy.getX(), enemy.getY(), 30.0F))
		{

			Point2D.Float pEnemy = new Point2D.Float(enemy.getX(), enemy
					.getY());
			// Points one radius to either side of the player, perpendicular to its line of sight.
			// The offsets are truncated to int.
			Point2D.Float pSideOne = new Point2D.Float(player.getX()
					- (int) (Math.sin(Math.toRadians(player.getLineOfSight())) * player
							.getRadius()), player.getY()
					+ (int) (Math.cos(Math.toRadians(player.getLineOfSight())) * player
							.getRadius()));
			Point2D.Float pSideTwo = new Point2D.Float(player.getX()
					+ (int) (Math.sin(Math.toRadians(player.getLineOfSight())) * player
							.getRadius()), player.getY()
					- (int) (Math.cos(Math.toRadians(player.getLineOfSight())) * player
							.getRadius()));
			Point2D.Float upperIntersectPoint = calcCrossings(enemy
					.getLineOfSight(), pEnemy, player.getLineOfSight(),
					pSideOne);
			Point2D.Float lowerIntersectPoint = calcCrossings(enemy
					.getLineOfSight(), pEnemy, player.getLineOfSight(),
					pSideTwo);

			// not parallel
			if (lowerIntersectPoint == null | upperIntersectPoint == null)
			{
				return false;
			}

			Point2D.Float playerPoint = new Point2D.Float(player.getX(), player
					.getY());
			// The distance is measured to the integer-truncated midpoint of the two crossings.
			int distancePlayer = (int) playerPoint.distance(new Point2D.Float(
					(int) (upperIntersectPoint.getX() + lowerIntersectPoint.getX()) / 2,
					(int) (upperIntersectPoint.getY() + lowerIntersectPoint.getY()) / 2));

			int upperDistanceEnemy = (int) upperIntersectPoint.distance(pEnemy);
			int lowerDistanceEnemy = (int) lowerIntersectPoint.distance(pEnemy);

			// Ticks = distance / (speed * 4.5 / 200). For example, speed 100 gives 2.25 per tick,
			// so 45 units take 20 ticks. Both enemy tick counts use the enemy's speed.
			int ticksPlayer = (int) (distancePlayer / (player.getSpeed()
					* 4.5F / 200));
			int upperTicksEnemy = (int) (upperDistanceEnemy / (enemy
					.getSpeed()
					* 4.5F / 200));
			int lowerTicksEnemy = (int) (lowerDistanceEnemy / (enemy
					.getSpeed()
					* 4.5F / 200));

			// Whichever crossing has the timing closer to the player's is tested against the tick
			// limit.
			if (Math.abs(ticksPlayer - upperTicksEnemy) < Math
					.abs(ticksPlayer - lowerTicksEnemy))
			{
				if (Math.abs(ticksPlayer - upperTicksEnemy) < ticks)// lets
																	// think
																	// he is
																	// unable to
																	// turn for
																	// ticks
																	// frames
				{
					return true;
				}
			}
			else
			{
				if (Math.abs(ticksPlayer - lowerTicksEnemy) < ticks)// lets
																	// think
																	// he is
																	// unable to
																	// turn for
																	// ticks
																	// frames
				{
					return true;
				}
			}
		}
		return false;
	}

}
