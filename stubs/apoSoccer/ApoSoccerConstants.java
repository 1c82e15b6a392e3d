// Stand-in for the soccer game's API (the game is not part of this project): the field's areas.
package apoSoccer;

import java.awt.geom.Rectangle2D;

public class ApoSoccerConstants {

	public static final Rectangle2D.Float LEFT_SIDE_REC = new Rectangle2D.Float(0, 0, 450, 500);
	public static final Rectangle2D.Float RIGHT_SIDE_REC = new Rectangle2D.Float(450, 0, 450, 500);
	public static final Rectangle2D.Float LEFT_GOAL_REC = new Rectangle2D.Float(-20, 150, 20, 200);
	public static final Rectangle2D.Float RIGHT_GOAL_REC = new Rectangle2D.Float(900, 150, 20, 200);
	public static final Rectangle2D.Float LEFT_GOALKEEPER_REC = new Rectangle2D.Float(0, 125, 70, 250);
	public static final Rectangle2D.Float RIGHT_GOALKEEPER_REC = new Rectangle2D.Float(830, 125, 70, 250);
}
