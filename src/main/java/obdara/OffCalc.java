package obdara;

import apoSoccer.ApoSoccerConstants;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * A class which calculates some information about offensive game
 * situations
 */
public class OffCalc {

    /**
     * Calculate a greatest free lane in the enemy goal
     * 
     * @param ownTeam the players of the ball owner's team
     * @param enemyTeam the players of the enemy team
     * @param ballOwner the player with the ball
     * @return null if no free lane is found else the largest Line2D.Float
     */
    public static Line2D.Float getGreatestFreeLineInGoal(ArrayList<Player> ownTeam, ArrayList<Player> enemyTeam, Player ballOwner) {
    	// The target goal is the one the ball owner attacks, and both corners lie on its front
    	// edge; goalLeftCorner is the top edge (smaller y) and goalRightCorner the bottom edge (y
    	// plus height).
    	Point2D.Float goalLeftCorner = null;
    	Point2D.Float goalRightCorner = null;
    	
    	if(!ballOwner.isLeftTeam()) {
    		goalRightCorner = new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)(ApoSoccerConstants.LEFT_GOAL_REC.getY()+ ApoSoccerConstants.LEFT_GOAL_REC.getHeight()));
    		goalLeftCorner = new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)ApoSoccerConstants.LEFT_GOAL_REC.getY());
    	}
    	else {
    		goalRightCorner = new Point2D.Float((float)ApoSoccerConstants.RIGHT_GOAL_REC.getX(), (float)(ApoSoccerConstants.RIGHT_GOAL_REC.getY() + ApoSoccerConstants.RIGHT_GOAL_REC.getHeight()));
    		goalLeftCorner = new Point2D.Float((float)ApoSoccerConstants.RIGHT_GOAL_REC.getX(), (float)ApoSoccerConstants.RIGHT_GOAL_REC.getY());
    	}
        
        // Exactly four players per team are taken, so a team list with fewer than four throws. The
        // ball owner is included here and dropped later by position.
        Point2D.Float[] relevantPoints = new Point2D.Float[8];
        for (int i = 0; i < 8; i++) {
            if (i < 4)
                relevantPoints[i] = new Point2D.Float(ownTeam.get(i).getX(), ownTeam.get(i).getY());
            else
                relevantPoints[i] = new Point2D.Float(enemyTeam.get(i-4).getX(), enemyTeam.get(i-4).getY());
        }
        
        // Sorting must come before filtering, so the lanes are walked in angle order from
        // goalLeftCorner to goalRightCorner.
        relevantPoints = sortListByAngle(ballOwner, relevantPoints);
        relevantPoints = removeUnnecessaryPoints(relevantPoints, goalLeftCorner, goalRightCorner, ballOwner);
        
        if(relevantPoints == null)
        	return null;
        for(int i = 0;i<relevantPoints.length-1;i++)
        	if(relevantPoints[i] == null)
        		return null;
        
        Line2D.Float greatestLine = null;
        Point2D.Float lastPoint = goalLeftCorner;
        // This runs one step past the array so that the final gap closes at goalRightCorner. If
        // every point was filtered out, only that step runs and the whole goal mouth is the lane.
        for (int i = 0; i <= relevantPoints.length; i++) {
            Point2D.Float curPoint = null;

            if (i < relevantPoints.length)
                curPoint = relevantPoints[i];
            else
                curPoint = goalRightCorner;
            
            int angle = ballOwner.getAngleToPoint((float)curPoint.getX(), (float)curPoint.getY());
            // Direction 270 makes the first line the vertical goal line through goalLeftCorner.
            // The result is where the ball owner's sight line to curPoint meets the goal. A sight
            // angle of exactly 90 or 270 gives null, and that point is skipped without moving
            // lastPoint.
            Point2D.Float intersectPoint = calcCrossings(270, goalLeftCorner, angle, curPoint);
            
            if (intersectPoint != null) {
                Line2D.Float tmpLine = new Line2D.Float(lastPoint, intersectPoint);
                
                if (greatestLine != null) {
                    // All endpoints share the goal line's x, so the y gap alone is the lane width.
                    // It is truncated to int, so 10.0 to 42.7 counts as 32. Only a strictly longer
                    // lane replaces the earlier one, so ties keep the first.
                    int tmpLineLength = (int)Math.abs(tmpLine.getY1() - tmpLine.getY2());
                    int greatestLineLength = (int)Math.abs(greatestLine.getY1() - greatestLine.getY2());
                    if (tmpLineLength > greatestLineLength)
                        greatestLine = tmpLine;
                } else
                    greatestLine = tmpLine;

                lastPoint = intersectPoint;
            }
        }
        return greatestLine;
    }
    
    /**
     * This method removes non-visible player due to location
     * @param relevantPoints an array of relevant player
     * @param goalLeftCorner location of the left corner of goal
     * @param goalRightCorner location of the right corner of goal
     * @param ballOwner the ball owner
     * @return relevantPoints array without the non-visible players
     */
    private static Point2D.Float[] removeUnnecessaryPoints(Point2D.Float[] relevantPoints, Point2D.Float goalLeftCorner, Point2D.Float goalRightCorner, Player ballOwner) {
    	
    	if(relevantPoints != null) {
    		int removedItems = 0;
	    	for(int i = 0; i < relevantPoints.length; i++) {
	    		Point2D.Float curPoint = relevantPoints[i];
	    		// drop the ball owner himself and every point outside the view towards the goal
	    		if((curPoint.getX() == ballOwner.getX() && curPoint.getY() == ballOwner.getY()) | !isPointInTriangle(ballOwner, goalLeftCorner, goalRightCorner, curPoint)) {
	    			relevantPoints[i] = null;
	    			removedItems++;
	    		}
            }
	    	// The array is compacted so callers get no nulls. When every point is removed, the
	    	// result is an empty array, not null.
	    	Point2D.Float[] retValue = new Point2D.Float[relevantPoints.length-removedItems];
	    	int next = 0;
	    	for(int i = 0; i < relevantPoints.length;i++) {
	    		if(relevantPoints[i] != null) {
	    			retValue[next] = relevantPoints[i];
	    			next++;
	    		}
	    	}
	    	return retValue;
    	}
    	return null;
    }
    
    /**
     * This method checks if a point lies within the angle range seen from the
     * ball owner towards the two goal corners
     * @param ballOwner the ball owner
     * @param goalLeftCorner location of the left corner of goal
     * @param goalRightCorner location of the right corner of goal
     * @param player the point to check
     * @return true if the player is in the defined area
     */
    private static boolean isPointInTriangle(Player ballOwner, Point2D.Float goalLeftCorner, Point2D.Float goalRightCorner, Point2D.Float player) {
    	int angle1 = ballOwner.getAngleToPoint((float)goalLeftCorner.getX(), (float)goalLeftCorner.getY());
		int angle2 = ballOwner.getAngleToPoint((float)goalRightCorner.getX(), (float)goalRightCorner.getY());
		int angleToPlayer = ballOwner.getAngleToPoint((float)player.getX(), (float)player.getY());
		int greater = angle2;
		int lower = angle1;
		
		if(angle1 > angle2) {
			greater = angle1;
			lower = angle2;
		}

		// Boundary angles count as inside in both branches. For the left team, the accepted range
		// is everything outside the open interval (lower, greater), not the interval itself.
		if(!ballOwner.isLeftTeam()) {
			if(angleToPlayer > greater | angleToPlayer < lower)
				return false;
		}
		else {
			if(angleToPlayer < greater & angleToPlayer >lower)
				return false;
		}
    	return true;
    }
    
    /**
     * This method sorts a list of points to an actual order, depending to an integer "angle"
     * 
     * @param ballOwner the player with the ball
     * @param relevantPoints a array with relevant points, which is to sort
     * @return the sorted array
     */
    private static Point2D.Float[] sortListByAngle(Player ballOwner, Point2D.Float[] relevantPoints) {
        if (ballOwner == null | relevantPoints == null)
                return null;

        if (relevantPoints != null) {
            if (relevantPoints.length > 0) {
                try {
                    boolean changed = true;
                    while (changed) {
                        changed = false;
                        // This is a bubble pass ordering by descending angle; for the left team, which
                        // looks across 0 from the upper post down, by ascending angle from -180 to 180.
                        // Angles are recomputed on every comparison, and a pair with a null is left in place.
                        for (int i = 1; i < relevantPoints.length; i++) {

                            if (relevantPoints[i - 1] != null & relevantPoints[i] != null) {

                                int angle1 = ballOwner.getAngleToPoint((float)relevantPoints[i-1].getX(), (float)relevantPoints[i-1].getY());
                                int angle2 = ballOwner.getAngleToPoint((float)relevantPoints[i].getX(), (float)relevantPoints[i].getY());
                                if (ballOwner.isLeftTeam()) {
                                    angle1 = angle1 > 180 ? 360 - angle1 : -angle1;
                                    angle2 = angle2 > 180 ? 360 - angle2 : -angle2;
                                }

                                if (angle1 < angle2) {
                                    Point2D.Float tmp = relevantPoints[i];
                                    relevantPoints[i] = relevantPoints[i - 1];
                                    relevantPoints[i - 1] = tmp;
                                    changed = true;
                                }
                            }
                        }
                    }
                    return relevantPoints;
                } catch (Exception e) {
                    return null;
                }
            } else
                return relevantPoints;
        } else
            return null;
    }

    /**
     * Calculates the crossing Point between the two given lines, each defined
     * by a degree and a point on the line. If both lines are vertical
     * (90° or 270°) or a point is missing, null is returned.
     * 
     * @param directionOne
     *            1st degree
     * @param bOne
     *            break point to 1st degree
     * @param directionTwo
     *            2nd degree
     * @param bTwo
     *            break point to 2nd degree
     * @return Break point as Point2D.Float within the cartesian plane
     */
    private static Point2D.Float calcCrossings(int directionOne, Point2D.Float bOne, int directionTwo,
            Point2D.Float bTwo) {
        if (bOne == null | bTwo == null)
            return null;

        // 90 and 270 are handled apart because the tangent there has no usable slope. Example: a
        // vertical line at x = 10 and a 45 degree line through (0,0) meet at (10,10).
        if (directionOne == 270 | directionOne == 90) {
            if (directionTwo == 270 | directionTwo == 90)
                return null;

            double m2 = Math.tan(Math.toRadians(directionTwo));
            double b2 = bTwo.getY() - (m2 * bTwo.getX());
            double y = (m2 * bOne.getX()) + b2;
            return new Point2D.Float((float)bOne.getX(), (float)y);
        } else if (directionTwo == 270 | directionTwo == 90) {
            double m1 = Math.tan(Math.toRadians(directionOne));
            double b1 = bOne.getY() - (m1 * bOne.getX());
            double y = (m1 * bTwo.getX()) + b1;
            return new Point2D.Float((float)bTwo.getX(), (float)y);
        } else {
            double m1 = Math.tan(Math.toRadians(directionOne));
            double m2 = Math.tan(Math.toRadians(directionTwo));
            double b1 = bOne.getY() - (m1 * bOne.getX());
            double b2 = bTwo.getY() - (m2 * bTwo.getX());

            double x = (b2 - b1) / (m1 - m2);
            double y = (m1 * x) + b1;
            return new Point2D.Float((float)x, (float)y);
        }
    }
}
