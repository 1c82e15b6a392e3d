package shooters;

import apoSoccer.ApoSoccerConstants;
import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class Shooters extends ApoSoccerAI {
    @Override
    public String getAuthor() {
        return "Alex Sample";
    }

    @Override
    public String getTeamName() {
        return "Shooters";
    }
    /**
     * true ==> my team plays left to right goal
     */
    private boolean left = true;
    /**
     * is the kickoff or is someone has scored a goal
     */
    private boolean kickoff = false;
    
    /** array of my teammember in ´the order 3,1,2,4    */
    private ApoSoccerTeam[] player = new ApoSoccerTeam[4];
    /** array of the enemy team in ´the order 3,1,2,4    */
    private ApoSoccerEnemy[] enemy = new ApoSoccerEnemy[4];
    
    private ApoSoccerBall ball;
    private Rectangle2D.Float mySide;
    private Rectangle2D.Float opSide;
    private Line2D.Float myGoal = new Line2D.Float();
    private Line2D.Float eGoal = new Line2D.Float();
    private Point2D.Float posBall = new Point2D.Float();
    private Point2D.Float[] posPlayer = { new Point2D.Float(), new Point2D.Float(), new Point2D.Float(), new Point2D.Float() };
    private Point2D.Float[] posEnemy = { new Point2D.Float(), new Point2D.Float(), new Point2D.Float(), new Point2D.Float() };

    /**
     * Place please your players as you wish
     * 
     */
    @Override
    public void setPosition(ApoSoccerTeamSet [] team) {
        ApoSoccerTeamSet playerX = team[0]; 
        kickoff = playerX.isKickOff();
        left = playerX.isLeftTeam();
        mySide = left?ApoSoccerConstants.LEFT_SIDE_REC : ApoSoccerConstants.RIGHT_SIDE_REC; 
        opSide = left?ApoSoccerConstants.RIGHT_SIDE_REC : ApoSoccerConstants.LEFT_SIDE_REC; 
        myGoal.setLine(left?0:900,150,left?0:900,350);
        eGoal.setLine(left?900:0,150,left?900:0,350);
        // 0-goalie, 1-defender, 2-goalie-defender, 3-forward, 
        if (kickoff) {
            // Only team[0] and team[1] are placed here. Right-side x values mirror the left ones
            // as 900 - x.
            playerX.setPosition(left?150:750, 250, left?0:180);
            playerX = team[1]; 
            playerX.setPosition(left?300:600, 300, left?0:180);
        } else {
            playerX.setPosition(left?300:600, 175, left?0:180);
            playerX = team[1]; 
            playerX.setPosition(left?300:600, 325, left?0:180);
        }
    }

    @Override
    public void think(ApoSoccerBall ball,
    		ArrayList<ApoSoccerTeam> ownTeam,
            ArrayList<ApoSoccerEnemy> enemyTeam) {
        this.ball = ball;
        // ownTeam is reordered into roles, so each list needs at least four entries. Positions are
        // cached before any role logic reads them.
        player[0] = ownTeam.get(2); // 0-goalie
        player[1] = ownTeam.get(0); // 1-defender
        player[2] = ownTeam.get(1); // 2-goalie-defender
        player[3] = ownTeam.get(3); // 3-forward
        enemy[0] = enemyTeam.get(2);
        enemy[1] = enemyTeam.get(0);
        enemy[2] = enemyTeam.get(1);
        enemy[3] = enemyTeam.get(3);
        posBall.setLocation(ball.getX(),ball.getY());
        for (int i =0; i<=3; i++) {
            posPlayer[i].setLocation(player[i].getX(),player[i].getY());
            posEnemy[i].setLocation(enemy[i].getX(),enemy[i].getY());
        }
        // The role methods run in this order every tick, and each may overwrite commands on the
        // players it is given.
        goalkeeper();
        defender();
        forward();
    }
    
    private void moveplayer(ApoSoccerTeam player, Point2D.Float point,int speed,boolean noBrake) {
        // While braking, the player is neither turned nor given the new speed. With noBrake it
        // always turns and runs at full speed.
        if (noBrake || !brake(player, point)) { 
            rotateplayer(player, point);
            player.setSpeed(speed);
        }
    }
    private boolean brake(ApoSoccerTeam player, Point2D point) {
        float speed = player.getSpeed();
        double dist = point.distance(player.getX(), player.getY());
        // The speed caps tighten as the target nears, and true means speed was cut this tick.
        // Example: at distance 10 and speed 60, the dist<11 rule sets speed to 50.
        if (dist<2) { player.setSpeed(0); return true;
        } else
        if (dist<3 && speed>20) { player.setSpeed(20); return true;
        } else
        if (dist<5 && speed>30) { player.setSpeed(30); return true;
        } else
        if (dist<8 && speed>40) { player.setSpeed(40); return true; 
        } else
        if (dist<11 && speed>50) { player.setSpeed(50); return true; 
        } else
        if (dist<15 && speed>60) { player.setSpeed(60); return true; 
        } else
        if (dist<20 && speed>70) { player.setSpeed(70); return true; 
        } else
        if (dist<26 && speed>80) { player.setSpeed(80); return true; 
        } else
        { return false;}
    }
    
    private void rotateplayer(ApoSoccerTeam player, Point2D  point) {
            player.setLineOfSight(rotationangle(player,point));
    }
    private int rotationangle(ApoSoccerTeam player) {
        return rotationangle(player,posBall);
    }
    private int rotationangle(ApoSoccerTeam player, Point2D  point) {
        return rotationangle(player,(int)point.getX(),(int)point.getY());
    }
    private int rotationangle(ApoSoccerTeam player, int x, int y) {
        return rotationangle(player.getAngleToPoint(x,y)-player.getLineOfSight()); 
    }
    private int rotationangle(int angle) {
        // A single 360 correction brings differences into -180..180. Example: 350 becomes -10 and
        // -200 becomes 160. Inputs beyond ±540 are not fully wrapped.
        if (angle>180) { angle=angle - 360; }
        else if (angle< (-180)) { angle=angle + 360; }
        return angle;
    }
    
    /** gets the position for defence
     * 
     * @param dx x-line
     * @param dy y-range
     * @return the defence position in front of the own goal
     */
    private Point2D.Float defPoint(int dx, int dy) {
        Point2D.Float point = new Point2D.Float();
        double toUpperPost = (new Point2D.Float(left?0:900,150)).distance(ball.getX(),ball.getY());
        double toLowerPost = (new Point2D.Float(left?0:900,350)).distance(ball.getX(),ball.getY());
        point = predictGoal()==null ? 
                new Point2D.Float(left?0:900,(int) (250 + 100*(toUpperPost-toLowerPost)/(toUpperPost+toLowerPost))) : predictGoal();
        Line2D.Float uline = left ? new Line2D.Float(0,250-dy,dx,250-dy) 
                : new Line2D.Float(900-dx,250-dy,900,250-dy);
        Line2D.Float dline = left ? new Line2D.Float(0,250+dy,dx,250+dy) 
                : new Line2D.Float(900-dx,250+dy,900,250+dy);
        Line2D.Float bline = new Line2D.Float(ball.getX(),ball.getY(),(int) point.getX(), (int) point.getY());
        // This is the slope of the line from the ball to the target point, not an angle.
        double slope = (point.getY()-ball.getY())/(point.getX()-ball.getX());  
        if (bline.intersectsLine(uline)) {
            point = left ? new Point2D.Float((int)((250 - dy - point.getY()) / slope),250 - dy) 
                    : new Point2D.Float(900+(int) ((250 - dy - point.getY()) / slope),250 - dy);
        } else if (bline.intersectsLine(dline)) {
            point = left ? new Point2D.Float((int) ((250 + dy - point.getY()) / slope),250 + dy) 
                    : new Point2D.Float(900+(int) ((250 + dy - point.getY()) / slope),250 + dy);
        } else {
            point = left ? new Point2D.Float(dx,(int) (point.getY() + slope * (dx - point.getX()))) 
                : new Point2D.Float(900 - dx, (int) (point.getY() - slope * (dx +(point.getX() - 900))));
        }
        // The point is clamped to the band 250±dy and kept 5 units inside the end lines.
        if (point.y<250 - dy) { point.y = 250 - dy;}
        if (point.y>250 + dy) { point.y = 250 + dy;}
        if (point.x<5) { point.x = 5;}
        if (point.x>895) { point.x = 895;}
        return point;
    }
    /** 
     * predict where the ball goes
     * 
     * 
     * @return null or point
     */
    private Point2D.Float predictGoal() {
        Point2D.Float lastPos = new Point2D.Float();
        Rectangle2D.Float leftGoal = ApoSoccerConstants.LEFT_GOAL_REC;
        Rectangle2D.Float rightGoal = ApoSoccerConstants.RIGHT_GOAL_REC;
        // Predictions are checked for up to 399 steps, and the first one inside the own goal is
        // returned. It returns null if none is, or if every prediction is null.
        for (int i=1; i<400; i++) {
                lastPos = ball.whereIsTheBallInXSteps(i);
                if (lastPos!=null) {
                        if (left && leftGoal.contains(lastPos)) { 
                                return lastPos;
                        } else if (!left && rightGoal.contains(lastPos)) { 
                                return lastPos;
                        }
                }
        }
        return null;
    }
    
    private void goalkeeper() {
        // Er hält bis zum Ballbesitz und kommt dann zurück
        if (left) {
            // The defence band dy 100 spans y 150..350, the same height as the goal line.
            if (ball.getX()<450) { moveplayer(player[0],defPoint(15,100),100,false);
            } else { moveplayer(player[0],new Point2D.Float(20,250),30,false);
            }
        } else {
            if (ball.getX()>450) { moveplayer(player[0],defPoint(15,100),100,false);
            } else { moveplayer(player[0],new Point2D.Float(880,250),30,false);
            }
        }
        // A stopped goalkeeper turns to face the ball.
        if (player[0].getSpeed()==0) { player[0].setLineOfSight(rotationangle(player[0])); }
        if (player[0].canShoot()) { safeShoot(player[0]);}
    }
    private void defender() {
        // A 5-unit margin decides who goes for the ball. On a near tie, the fresher player of the
        // two takes it.
        if ((posPlayer[1].distance(posBall)+5) < posPlayer[2].distance(posBall)) {
            if (mySide.contains(posBall)) { defence(player[1],player[2]);
            } else { offense(player[1],player[2]); }
        } else if (posPlayer[1].distance(posBall) > (posPlayer[2].distance(posBall)+5)) {
            if (mySide.contains(posBall)) { defence(player[2],player[1]);
            } else { offense(player[2],player[1]); }
        } else if (player[1].getFreshness() > player[2].getFreshness()) {
            if (mySide.contains(posBall)) { defence(player[1],player[2]);
            } else { offense(player[1],player[2]); }
        } else {
            if (mySide.contains(posBall)) { defence(player[2],player[1]); 
            } else { offense(player[2],player[1]); }
        }
    }
    private void forward() {
        if (kickoff) {
            if (player[3].canShoot()) { 
                // The kickoff pass goes to player[2] at power 80. kickoff stays set until this
                // shot is taken.
                player[3].setShoot(player[3].getAngleToPoint(posPlayer[2].x ,posPlayer[2].y),80);
                kickoff=false;
            } else {
                player[3].setSpeed(10);
            }
        } else {
            if (!opSide.contains(posBall)) {
                moveplayer(player[3],new Point2D.Float((left ? 600 : 300), 250),30,false);
            } else {
                if (player[3].canShoot() && (shootGoal(player[3]) || shootPass(player[3]))) {
                    // shooting
                } else if (playerOnLine(player[3])
                        || (posBall.distance(posPlayer[3]) 
                            <= posBall.distance(posPlayer[1])
                        && posBall.distance(posPlayer[3]) 
                            <= posBall.distance(posPlayer[2]))) {
                    dribble(player[3]);
                } else {
                    moveplayer(player[3], new Point2D.Float((left?750:150),250),100,false);
                }
            }
        }
    }
 
    private void defence(ApoSoccerTeam player, ApoSoccerTeam player2) {
        // Verteidigerspieler greifen den Gegner
        if (myGoal.ptLineDist(player.getX(), player.getY())<200) {
            // Within 30 of the own goal line a clearance is tried first when the ball is in
            // reach, and dribbling follows only if it returns false.
            if (myGoal.ptLineDist(player.getX(), player.getY())<30) {
                if (!player.canShoot() || !safeShoot(player)) { dribble(player); }
            } else if (player.canShoot() && (shootPass(player) || shootDef(player))) {
                // shooting
            } else {
                dribble(player);
            }
        } else if (player.canShoot() && shootPass(player)) {
            // shooting
        } else {
            dribble(player);
        }
        if (playerOnLine(player2)) { dribble(player2); 
        } else {
            moveplayer(player2, defPoint(150,130),100,false);
            if (player2.getSpeed()==0) { player2.setLineOfSight(rotationangle(player2)); }
            if (player2.canShoot()) { safeShoot(player2);}
        }
    }

    private void offense(ApoSoccerTeam player, ApoSoccerTeam player2) {
        // Angriffsspieler stürmt gegen den Gegner
        if (player.canShoot() && (shootGoal(player) || shootPass(player) )) {
            // shooting
        } else if (eGoal.ptLineDist(posBall)<250 && !playerOnLine(player) 
                && this.player[3].getSpeed() 
                    * (posBall.distance(player.getX(), player.getY())) 
                > player.getSpeed() * posBall.distance(posPlayer[3])) {
            moveplayer(player, new Point2D.Float((left?650:250),250),100,false);
        } else {
            dribble(player);
        }
        moveplayer(player2, new Point2D.Float((left?150:750),250),100,false);
        if (player2.getSpeed()==0) { player2.setLineOfSight(rotationangle(player2)); }
    }
 
    private void dribble(ApoSoccerTeam player) {
        dribble(player,(left?900:0),250);
    }
    private void dribble(ApoSoccerTeam player, int x, int y) {
        if (player.canShoot()) {
            int angleshoot = rotationangle(player,x,y);
            // The shot turns at most 40° from the current facing. Example: a target 70° off gives
            // facing+40.
            if (Math.abs(angleshoot)>40) { 
                angleshoot = player.getLineOfSight()+(angleshoot>0 ? 40: -40);
            } else { 
                angleshoot = player.getLineOfSight()+angleshoot;
            }
            // Power is 4/5 of the running speed, for example speed 100 gives 80.
            player.setShoot(angleshoot, player.getSpeed()*4/5);		
        }
        // noBrake is set so the player runs through the contact point instead of slowing.
        moveplayer(player,ballContact(player),100,true);
    }
    
    /**
     * tests if one of the field players of either team has the ball in his area
     * @return is the ball in the area of such a player
     */
    private boolean someoneCanShoot() {
        // Starts at 1, so both goalkeepers are ignored.
        for (int i=1; i<=3; i++) {
            if (enemy[i].isBallInArea() || player[i].isBallInArea()) { return true; }
        }
        return false;
    }
    /**
     * If neither a pass nor a defensive shoot is possible and the player looks
     * away from the enemy goal line, the ball is shot to the middle of the field
     * @param player
     * @return a player shoot or not
     */
    private boolean safeShoot(ApoSoccerTeam player) {
        // When shootPass or shootDef succeeds, it has already set the shot and this method
        // returns true. The clearance toward the centre spot is taken only when the player faces
        // more than 60° away from the enemy goal line.
        if (shootPass(player) || shootDef(player)) { return true;
        } else if (Math.abs(rotationangle(player,(left?900:0),player.getY()))>60) {
                player.setShoot(player.getAngleToPoint(450.0F, 250.0F) ,50);
                return true;        
        } else { return false; }
    }
    
    /**
     * generate a path for a offensive shoot
     * @param player
     * @return shoot the ball
     */
    private boolean shootGoal(ApoSoccerTeam player) {
        Line2D.Float shootLine = new Line2D.Float(player.getX(), player.getY(),left?900:0,0);
        for (int dy=80; dy>=0; dy-=5) {
            for (int j=0; j<2; j++) {
                shootLine.y2 = (j==0 ? 250+dy : 250 - dy);
                // Goal targets run from the posts (dy 80) toward the centre, alternating low and
                // high, and only within 60° of the current facing.
                if (Math.abs(rotationangle(player, shootLine.getP2()))<60) {
                    if (freeLine(shootLine)) {
                    // Power is the distance from the ball or speed+10, whichever is larger, capped
                    // at 150. Example: distance 200 and speed 50 give 150.
                    player.setShoot(player.getAngleToPoint(shootLine.x2, shootLine.y2), 
                            Math.min(150,Math.max((int)shootLine.getP2().distance(posBall), 
                                    player.getSpeed()+10)));
                    return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * generate a path to a defensive shoot
     * @param player
     * @return a player shoot or not
     */
    private boolean shootDef(ApoSoccerTeam player) {
        Line2D.Float shootLine = new Line2D.Float(player.getX(), player.getY(), left?400:500,0);
        // The clearance aims at a point just short of halfway (x 400 or 500), widest y first in
        // steps of 50, at fixed power 100.
        for (int dy=250; dy>=0; dy-=50) {
            for (int j=0; j<2; j++) {
                shootLine.y2 = (j==0 ? 250+dy : 250 - dy);
                if (Math.abs(rotationangle(player, (int) shootLine.x2, (int) shootLine.y2))<60) {
                        if (freeLine(shootLine)) {
                        player.setShoot(player.getAngleToPoint(shootLine.x2, shootLine.y2), 100);
                        return true;
                        }
                }
            }
        }
        return false;
    }
    /**
     * generate a path for a pass
     * @param player
     * @return a player shoot or not
     */
    private boolean shootPass(ApoSoccerTeam player) {
        Line2D.Float shootLine = new Line2D.Float(player.getX(),player.getY(),0,0);
        for (int i=3; i>0; i--) {
            // The 150 minimum also excludes the passer itself, whose distance is 0. Candidates are
            // tried forward first (3, 2, 1), and the goalkeeper is never a target.
            if (posPlayer[i].distance(player.getX(), player.getY())<150) { continue; }
            if (posPlayer[i].distance(player.getX(), player.getY())>450) { continue; }
            shootLine.setLine(shootLine.getP1(),posPlayer[i]);
            if (Math.abs(rotationangle(player,shootLine.getP2()))<50) {
                if (freeLine(shootLine)) {
                    player.setShoot(player.getAngleToPoint(shootLine.x2, shootLine.y2), 80);
                    return true;	
                }
            }
        }
        return false;
    }
    /**
     * test if a enemy in in a range of one third of the length as example:
     * <p>distance from the start of the line to the target </p>
     * <p>range is 1/3 of the distance</p>
     * @param line
     * @return is the line now free
     */
    private boolean freeLine(Line2D.Float line) {
        for (int i=0; i<=3; i++) {
            // An enemy blocks the line when its distance to the infinite line through both points
            // is under a third of its distance from the shooter. Example: 90 away and 25 off the
            // line gives 25 < 30, so blocked. The enemy goalkeeper counts too, and so do enemies
            // behind the shooter.
            if (line.ptLineDist(posEnemy[i])<(line.getP1().distance(posEnemy[i])/3)) {
                return false;
            }
        }
        return true;
    }
    /**
     * test of a player is on the way/line of the ball
     * @param player
     * @return is a playerman good posted
     */
    private boolean playerOnLine(ApoSoccerTeam player) {
        int direction = ball.getLineOfSight();  
        int angle = player.getAngleToPoint(player.getX(), player.getY(),
                posBall.x,posBall.y);
        // True only when the ball moves faster than 10, its heading lies within 15° of the
        // player-to-ball angle, and no field player of either team has the ball in area.
        return ball.getSpeed()>10 && Math.abs(rotationangle(direction-angle))<15 
                && !someoneCanShoot();
    }
    /**
     * For dribbling, you have to adjust your position to the direction of the ball 
     * @param player
     * @return the point where the player meets the ball
     */
    private Point2D.Float ballContact(ApoSoccerTeam player) {
        int direction = ball.getLineOfSight(); 
        int angle = player.getAngleToPoint(player.getX(), player.getY(),
                posBall.x,posBall.y);
        if (Math.abs(rotationangle(direction-angle))>15) {
            // The lead distance scales by the speed ratio, with the player speed floored at 1 to
            // avoid division by zero. Example: ball 100 away at speed 50 and player speed 100 give
            // a 50-unit lead along the ball's heading.
            float dist = (float) (posBall.distance(player.getX(), player.getY())*ball.getSpeed()
                    / Math.max(1, player.getSpeed()));
            float toX = posBall.x + dist * (float) Math.cos(direction*Math.PI/180);
            float toY = posBall.y + dist * (float) Math.sin(direction*Math.PI/180);
            // Keeps the meeting point inside the 900 by 500 field.
            if (toX<0) { toX=0; } if (toX>900) { toX=900; } 
            if (toY<0) { toY=0; } if (toY>500) { toY=500; } 
            return new Point2D.Float(toX,toY);
        } else {
            return posBall;
        }
    }
}
