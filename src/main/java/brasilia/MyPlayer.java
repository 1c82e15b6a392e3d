package brasilia;

import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.PriorityQueue;

/**
 * Shared helpers for the players. Each subclass picks its own entry of the own-team list as me and
 * overrides think() with its decision for each tick.
 */
public class MyPlayer {
    protected ApoSoccerTeam me;
    protected ApoSoccerBall ball;
    protected Team<ApoSoccerTeam> tOwn;
    protected Team<ApoSoccerEnemy> tEnemy;

    public static final int MIDLINE = 450;
    public static final int GOAL_YMIN = 150;
    public static final int GOAL_YMAX = 350;
    public static final int LEFT_GOAL_POINT_X = 1;
    public static final int RIGHT_GOAL_POINT_X = 899;
    /**
     * Goal centre y is 150 + (350 - 150) / 2 = 250.
     */
    public static final int LEFT_GOAL_POINT_Y = GOAL_YMIN + (GOAL_YMAX - GOAL_YMIN) / 2;
    public static final int RIGHT_GOAL_POINT_Y = GOAL_YMIN + (GOAL_YMAX - GOAL_YMIN) / 2;

    public MyPlayer(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> tOwn, ArrayList<ApoSoccerEnemy> tEnemy, ApoSoccerTeam me){
        this.ball = ball;
        this.tOwn = new Team<ApoSoccerTeam>(tOwn);
        this.tEnemy = new Team<ApoSoccerEnemy>(tEnemy);
        this.me = me;
    }

    protected int getEnemyGoals(){
        return tEnemy.defender1().getGoals();
    }

    /**
     * Measured along x only to the goal the player shoots at, e.g. a player at x = 200 gets 700 on
     * the left team and 200 on the right.
     */
    protected int getXDistanceToGoal(){
        if(me.isLeftTeam()){
            return 900 - me.getX();
        }else{
            return me.getX();
        }
    }

    /**
     * Calculates the angle to the ball
     * @return the angle to the ball.
     */
    protected int angleToBall() {
        return me.getAngleToPoint(this.ball.getX(), this.ball.getY());
    }

    /**
     * Calculates the angle to the ball taking into account the momentum vector.
     * @return the angle to the ball when the ball is its being predicted.
     */
    protected int angleToBallPredicted(){
        double distanceToBall = Math.sqrt( Math.pow(this.me.getX()-this.ball.getX(),2) + Math.pow(this.me.getY()-this.ball.getY(),2));
        // Looks one step ahead per 10 units of distance. The cast binds before the division, so
        // 257.3 becomes 257 / 10 = 25 steps.
        Point2D.Float point = this.ball.whereIsTheBallInXSteps( (int) distanceToBall/10);
        return me.getAngleToPoint(point.x, point.y);
    }

    /**
     * Calculates the angle to an ApoSoccerEnemy or ApoSoccerTeam player
     * @param player player that we need to get the angle to.
     * @return the angle to the given player.
     */
    protected int angleToPlayer(ApoSoccerEnemy player) {
        return me.getAngleToPoint(player.getX(), player.getY());
    }

    /**
     * Turns the player in a direction given an object with getX getY public methods
     * @param player the objective.
     * @return Angle to turn.
     */
    protected int turnToPlayer(ApoSoccerEnemy player){
        return turnToPosition(player.getX(), player.getY());
    }

    /**
     * Turns the player in a direction towards the ball
     * @return Angle to turn.
     */
    protected int turnToBall(){
        return turnToPosition(this.ball.getX(), this.ball.getY());
    }

    protected int turnToBallPredicted(){
        int angleToPoint = angleToBallPredicted();
        if( this.me.getLineOfSight() != angleToPoint ){
            // The two ways round the circle; the one with the smaller magnitude wins. E.g. sight
            // 350 and target 10 give -340 and 20, so 20 is returned.
            int angleDist1 = angleToPoint - this.me.getLineOfSight();
            int angleDist2;
            if (angleToPoint > this.me.getLineOfSight()){
                angleDist2 = angleToPoint - ( this.me.getLineOfSight() + 360 );
            }else{
                angleDist2 = angleToPoint + 360 - this.me.getLineOfSight();
            }
            if(Math.abs(angleDist1) < Math.abs(angleDist2)){
                this.me.setLineOfSight(angleDist1);
                return angleDist1;
            }else{
                me.setLineOfSight(angleDist2);
                return angleDist2;
            }
        }else{
            return 0;
        }
    }

    /**
     * Sets the line of sight of the current player to point exactly at the given x and y coordinates
     * @param x objective x position
     * @param y objective y position
     * @return Angle to turn
     */
    protected int turnToPosition(int x, int y){
        // Same shortest-way choice as turnToBallPredicted, aimed at a fixed point instead.
        int angleToPoint = this.me.getAngleToPoint(x,y);
        if( this.me.getLineOfSight() != angleToPoint ){
            int angleDist1 = angleToPoint - this.me.getLineOfSight();
            int angleDist2;
            if (angleToPoint > this.me.getLineOfSight() ){
                angleDist2 = angleToPoint - ( this.me.getLineOfSight() + 360 );
            }else{
                angleDist2 = angleToPoint + 360 - this.me.getLineOfSight();
            }
            if(Math.abs(angleDist1) < Math.abs(angleDist2)){
                this.me.setLineOfSight(angleDist1);
                return angleDist1;
            }else{
                me.setLineOfSight(angleDist2);
                return angleDist2;
            }
        }else{
            return 0;
        }
    }

    /**
     * Function that takes into account that the angle can go from 0 to 360 degrees
     * @param angle1 angle value
     * @param angle2 value to add
     * @return the valid sum of two angles in degrees
     */
    protected static int addAngles(int angle1, int angle2){
        // Wraps only once, so inputs in 0..359 stay in 0..359, e.g. 300 + 180 = 480 gives 120.
        // Negative sums come back unchanged.
        int angle = angle1 + angle2;
        return angle >= 360 ? angle - 360 : angle;
    }

    /**
     * Keeps a direction within 60 degrees of the line of sight. E.g. sight 10 and angle 200: plus
     * 70 and minus 310, with gaps 130 and 110, so 310 is returned.
     */
    protected int angleToShoot(int angle){
        if(Math.abs(angle - me.getLineOfSight()) < 60){
            return angle;
        }
        int plus = me.getLineOfSight() + 60;
        int minus = me.getLineOfSight() - 60;

        if (plus >= 360) plus = plus - 360;
        if (plus < 0) plus = plus + 360;
        if (minus >= 360) minus = minus - 360;
        if (minus < 0) minus = minus + 360;

        if(Math.abs(plus - angle) < Math.abs(minus - angle)){
            return plus;
        }else{
            return minus;
        }
    }

    /**
     * Same 60-degree limit, but a clamped shot goes out at a quarter of the strength, e.g. 150 / 4
     * = 37.
     */
    protected void shootAngleDependent(int angle, int strength){
        if(Math.abs(angle - me.getLineOfSight()) < 60){
            me.setShoot(angle, strength);
        }else{
            int plus = me.getLineOfSight() + 60;
            int minus = me.getLineOfSight() - 60;
            if(Math.abs(plus - angle) < Math.abs(minus - angle)){
                me.setShoot(plus, strength/4);
            }else{
                me.setShoot(minus, strength/4);
            }
        }
    }

    protected boolean shootToGoal(){
        if(me.canShoot()) {
            // Holds both post angles plus every enemy angle between them. Polling returns them in
            // ascending order, so neighbouring values mark free gaps.
            PriorityQueue<Integer> directions = new PriorityQueue<Integer>();
            if (me.isLeftTeam()) {
                me.drawLine(me.getX(), me.getY(), 900, GOAL_YMIN, 100, Color.RED);
                me.drawLine(me.getX(), me.getY(), 900, GOAL_YMAX, 100, Color.RED);

                // All left-team angles are shifted by 180, and the shift is removed again when the
                // shot is set.
                int angleGoalMin = addAngles(me.getAngleToPoint(900.0F, GOAL_YMIN), 180);
                int angleGoalMax = addAngles(me.getAngleToPoint(900.0F, GOAL_YMAX), 180);
                directions.add(angleGoalMax);
                directions.add(angleGoalMin);
                // Only enemies further along x toward the target goal can block.
                for (ApoSoccerEnemy player : tEnemy) {
                    if (player.getX() > me.getX()) {
                        me.drawLine(me.getX(), me.getY(), player.getX(), player.getY(), 100, Color.BLACK);
                        int angle = addAngles(angleToPlayer(player), 180);
                        if (angle < angleGoalMax && angle > angleGoalMin) {
                            directions.add(angle);
                            me.drawLine(me.getX(), me.getY(), player.getX(), player.getY(), 100, Color.RED);
                        }
                    }
                }
                int direction0 = 0;
                int direction1 = 0;
                // n angles give n - 1 neighbouring gaps, and each poll/peek pair is one of them.
                // With only the two posts the loop runs once. Strict > keeps the earlier of equal
                // gaps.
                int imax = directions.size() - 1;
                for (int i = 0; i < imax; i++) {
                    int tempDirection0 = directions.poll();
                    int tempDirection1 = directions.peek();
                    if (Math.abs(tempDirection1 - tempDirection0) > Math.abs(direction1 - direction0)) {
                        direction0 = tempDirection0;
                        direction1 = tempDirection1;
                    }
                }
                // Aims at the middle of the widest gap, e.g. 20..60 gives 40, then undoes the 180
                // shift.
                me.setShoot(addAngles((direction0 + direction1) / 2, 180), 150);
                return true;
            } else {
                me.drawLine(me.getX(), me.getY(), 0, GOAL_YMIN, 100, Color.BLUE);
                me.drawLine(me.getX(), me.getY(), 0, GOAL_YMAX, 100, Color.BLUE);

                int angleGoalMin = me.getAngleToPoint(0.0F, GOAL_YMAX);
                int angleGoalMax = me.getAngleToPoint(0.0F, GOAL_YMIN);
                directions.add(angleGoalMax);
                directions.add(angleGoalMin);
                for (ApoSoccerEnemy player : tEnemy) {
                    if (player.getX() < me.getX()) {
                        me.drawLine(me.getX(), me.getY(), player.getX(), player.getY(), 100, Color.BLACK);
                        int angle = angleToPlayer(player);
                        if (angle > angleGoalMin && angle < angleGoalMax) {
                            directions.add(angle);
                            me.drawLine(me.getX(), me.getY(), player.getX(), player.getY(), 100, Color.BLUE);
                        }
                    }
                }
                int direction0 = 0;
                int direction1 = 0;
                int imax = directions.size() - 1;
                for (int i = 0; i < imax; i++) {
                    int tempDirection0 = directions.poll();
                    int tempDirection1 = directions.peek();
                    if (Math.abs(tempDirection1 - tempDirection0) > Math.abs(direction1 - direction0)) {
                        direction0 = tempDirection0;
                        direction1 = tempDirection1;
                    }
                }
                me.setShoot((direction0 + direction1) / 2, 150);
                return true;
            }
        }else{
            return false;
        }
    }

    /**
     * Does nothing by default; each role overrides it.
     */
    public void think(){};
}
