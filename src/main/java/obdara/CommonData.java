package obdara;

import java.awt.geom.Point2D;

/**
 * Mutable pair of a tick count and a predicted position. The fields are public and unchecked.
 */
public class CommonData
{
	public int time;
	public Point2D position;

	/**
	 * A Class for Chain-calculating. Should make clearer that strange X-Y
	 * construct. Contains at least int time, (and point2D position)
	 * 
	 * @param t
	 *            the time for the entity to reach the position.
	 * @param pos
	 *            the predicted position of entity at a specific time
	 */
	public CommonData(int t, Point2D pos)
	{
		this.time = t;
		this.position = pos;
	}
}
