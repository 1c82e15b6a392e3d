/*
 * Runs the attacking play as a state machine that think advances once per tick. A kick-off goes
 * through anstoß (the forward taps the ball to a randomly picked defender), anstoßPassGespielt
 * (that defender plays a long pass timed to the forward's sprint) and anstoßStürmerWartet (the
 * forward chases and shoots, or swerves around a blocker). A sharp change in ball direction there
 * counts as an interception and switches to amBallHolen, where the own player nearest the ball
 * chases it and shoots or clears. When the attack should end, the public changeState flag is
 * raised for OurAI to read and the forward is halted.
 */
package obdara;

import apoSoccer.ApoSoccerConstants;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;

public class OffController {
    
    /**
     * A kick-off runs anstoß, anstoßPassGespielt and anstoßStürmerWartet in that order.
     * amBallHolen is entered either on an interception or through setNotKickOff.
     */
    private enum Zustand {anstoß, anstoßPassGespielt, anstoßStürmerWartet, anstoßTorVersuchAbgeschlossen, amBallHolen}; 
    
    private Zustand state;
    /**
     * Counts ticks spent in anstoßStürmerWartet and is cleared when an interception is detected.
     */
    private int counter;
    /**
     * This is the defender picked at random on the first anstoß tick. It receives the kick-off tap
     * and then plays the long pass. anstoßTorVersuchAbgeschlossen uses it without a null check, so
     * it must already be set when that state runs.
     */
    private Player defPasser;
    /**
     * Raised when the attack should end. OurAI reads it, clears it and switches to defence,
     * because nothing in this class ever sets it back to false except the constructor and init.
     */
    public boolean changeState;
    /**
     * Holds the nearest enemy found inside the forward's 15-unit radius while the ball is behind
     * the forward. Once found it is kept, so the forward keeps swerving around the same player.
     */
    private Player intersector;
    /**
     * Counts swerve ticks against intersector. The first 10 ticks swerve one way and later ticks
     * swerve the other. Only the constructor and init reset it.
     */
    private byte intersectorCounter;
    /**
     * Ball direction seen on the previous anstoßStürmerWartet tick. The value -1 means none has
     * been seen yet, so the interception check is skipped until a positive value is stored.
     */
    private int lastDirection = -1;
    
    public OffController(){
        this.state = Zustand.anstoß;
        changeState=false;
        counter=0;
        intersector=null;
        intersectorCounter=0;
        defPasser = null;
        lastDirection = -1;
    }
    
    /**
     * Restores the constructor's starting values so that each new kick-off begins in anstoß and
     * draws a new defPasser.
     */
    public void init(ApoSoccerTeamSet[] team){
        intersector=null;
        intersectorCounter=0;
        this.state = Zustand.anstoß;
        changeState=false;
        counter=0;
        defPasser = null;
        lastDirection = -1;
    }
    
    /**
     * Skips the kick-off sequence. OurAI calls it when taking over from defence, so the attack
     * starts by chasing the ball.
     */
    public void setNotKickOff(){
        state=Zustand.amBallHolen;
    }

    /**
     * Compares the ball's x with 445 for a left-team forward and with 455 otherwise, so a ball
     * within 5 units of x = 450 never counts. For example, a ball at x = 447 gives false for both
     * teams.
     */
    public boolean isBallInOtherSide(ApoSoccerBall ball, Player forward){
        boolean returnvalue = false;
        if (forward.isLeftTeam()){
            if (ball.getX()<445){
                returnvalue = true;
            }
        }else{
            if (ball.getX()>455){
                returnvalue = true;
            }
        }
        return returnvalue;
    }
    
    /**
     * One tick of the attack: it checks for a hand-over, runs the current state's handler, then
     * halts the forward if the attack is ending.
     */
    public void think(ApoSoccerBall ball, Player forward, Player defenderOne, Player defenderTwo, Player goalKeeper, ArrayList<Player> ownTeam, ArrayList<Player> enemyTeam){
        
        // The ball-position check is skipped in all four kick-off states, so early ball movement
        // cannot end a kick-off. Outside those states, a ball past the threshold raises
        // changeState.
        if(state != Zustand.anstoßPassGespielt & state!=Zustand.anstoß & state!=Zustand.anstoßStürmerWartet & state!=Zustand.anstoßTorVersuchAbgeschlossen){
            if (isBallInOtherSide(ball, forward)){
                changeState=true;
            }
        }
        
        switch(state){
            case anstoß: anstoß(ball, forward, defenderOne, defenderTwo, goalKeeper, enemyTeam);
            break;
            case anstoßPassGespielt: anstoßPassGespielt(ball, forward, defenderOne, defenderTwo, goalKeeper, enemyTeam);
            break;
            case anstoßStürmerWartet: anstoßStürmerWartet(ball, forward, defenderOne, defenderTwo, goalKeeper, ownTeam, enemyTeam);                
            break;
            case anstoßTorVersuchAbgeschlossen: anstoßTorVersuchAbgeschlossen(ball, forward, defenderOne, defenderTwo, goalKeeper, ownTeam, enemyTeam);
            break;
            case amBallHolen: amBallHolen(ball, forward, defenderOne, defenderTwo, ownTeam, enemyTeam);
            break;
        }
        
        // This runs after the dispatch, so it also acts on a flag raised by an interception in
        // this same tick. The stop and turn are issued after whatever run orders the handler gave.
        if (changeState){
            if (forward.isLeftTeam()){
                        forward.stopRunning();
                        if (forward.getLineOfSight()!=0){
                            forward.turnInDirection(0);
                        }

             }else{
                        forward.stopRunning();
                        if (forward.getLineOfSight()!=180){
                            forward.turnInDirection(180);
                        }
             }            
         }
    }
    
    /**
     * First kick-off step: the forward walks to the ball and taps it to defPasser, and the state
     * advances once the ball is moving.
     */
    private void anstoß(ApoSoccerBall ball, Player forward, Player defenderOne, Player defenderTwo, Player goalKeeper, ArrayList<Player> enemyTeam) {
                // defPasser is chosen only once, with even odds for each defender. Later ticks
                // reuse it until init is called.
                if (defPasser==null){
                    if (Math.random()>0.5){
                        defPasser=defenderOne;
                    }else{
                        defPasser=defenderTwo;
                    }
                }
                
                if (!forward.isBallInArea()){
                    // Ball nicht im Ballschubbeich. Laufe darauf zu.
                    if (ball.getX()==450 & ball.getY()==250){
                        // While the ball sits exactly on (450, 250), the forward walks there with
                        // goToPoint. Once the ball has moved, the forward steers at it each tick
                        // and runs at 60.
                        forward.goToPoint(new Point2D.Float(ball.getX(),ball.getY()));
                    }else{
                        forward.turnInDirection(forward.getAngleToPoint(ball.getX(),ball.getY()));
                        if (!forward.isRunning()){
                            forward.startRunning(60);
                        }
                    }
                }else{
                    // Ball in Ballschubreichweite. Ziele auf Defender und passe
                    defPasser.turnInDirection(defPasser.getAngleToPoint(ball.getX(),ball.getY()));
                    if (!defPasser.isRunning()){
                        defPasser.startRunning(100);
                    }
                    
                    // Exceptions from canShoot or setShoot are swallowed, so a failed tap is
                    // simply retried on the next tick.
                    try{
                    if (forward.canShoot()){
                        // The tap aims at defPasser's current position with strength 60, while
                        // defPasser is already running toward the ball.
                        forward.setShoot(forward.getAngleToPoint(defPasser.getX(),defPasser.getY()),60);
                    }
                    }catch (Exception e){}
                    
                    // A ball speed above 1 is taken as proof that the tap went off. Until then the
                    // tap is retried each tick.
                    if (ball.getSpeed()>1){
                      state=Zustand.anstoßPassGespielt;   
                    }
                }
    }
    
    /**
     * Second kick-off step: the forward turns toward the far side and sprints, while defPasser
     * plays a pass timed to the forward's run.
     */
    private void anstoßPassGespielt(ApoSoccerBall ball, Player forward, Player defenderOne, Player defenderTwo, Player goalKeeper, ArrayList<Player> enemyTeam){
            try{    
                if (forward.isLeftTeam()){
                        if (forward.getLineOfSight()!=0){
                            forward.turnInDirection(0);
                        }else{
                            // Running only starts once the forward faces 0, so the first tick
                            // after the tap can be spent turning.
                            if (!forward.isRunning()) forward.startRunning(100);
                        }
                        
                        // The pass aims at x = 720, 10 units off centre on defPasser's side of y =
                        // 250. For example, defPasser at y = 300 aims at y = 260.
                        int angle = defPasser.getAngleToPoint(720,defPasser.getY()>250?260:240);
                        if (defPasser.canShoot()){
                            // The pass strength is derived from how many ticks the forward needs
                            // to reach (705, 250), so ball and forward should arrive together. The
                            // state moves on in the same tick as the pass.
                            int ticks = forward.howLongToGetThere(new Point2D.Float(705,250));
                            defPasser.setShoot(angle, defPasser.howStrongToPass(new Point2D.Float(705,250), ticks, ball));
                            state=Zustand.anstoßStürmerWartet;
                        }                        
                }else{
                        if (forward.getLineOfSight()!=180){
                            forward.turnInDirection(180);
                        }else{
                            if (!forward.isRunning()) forward.startRunning(100);
                        }
                        
                        // This mirrors the left-team case: it aims at x = 180 and times the pass
                        // to the forward reaching (195, 250).
                        int angle = defPasser.getAngleToPoint(180,defPasser.getY()>250?260:240);
                        if (defPasser.canShoot()){
                            int ticks = forward.howLongToGetThere(new Point2D.Float(195,250));
                            defPasser.setShoot(angle, defPasser.howStrongToPass(new Point2D.Float(195,250), ticks, ball));
                            state=Zustand.anstoßStürmerWartet;
                        }            
                }        
                
                // defPasser keeps following the ball after passing. Any exception in this block
                // leaves the state unchanged, so the step is retried next tick.
                defPasser.turnInDirection(defPasser.getAngleToPoint(ball.getX(),ball.getY()));
                if (!defPasser.isRunning()){
                    defPasser.startRunning(100);
                }
            }catch(Exception e){}
    }
    
    /**
     * Third kick-off step: it watches for an interception and keeps defPasser following the ball.
     * The forward either runs onto the ball and shoots, or steers around the nearest blocker.
     */
    private void anstoßStürmerWartet(ApoSoccerBall ball, Player forward, Player defenderOne, Player defenderTwo, Player goalKeeper, ArrayList<Player> ownTeam, ArrayList<Player> enemyTeam){        
            // Ändert der Ball deutlich die Richtung, wurde der Pass abgefangen
            if ( Math.abs((lastDirection - ball.getLineOfSight() + 540) % 360 - 180)>15 && lastDirection > 0 ){
                // The expression (d + 540) % 360 - 180 folds the direction change into the range
                // -180..179, so a turn across 0 is measured the short way. For example, last 10
                // and now 350 gives (10 - 350 + 540) % 360 - 180 = 20, which is above the
                // 15-degree limit. After an interception the rest of this method still runs in the
                // same tick.
                state=Zustand.amBallHolen;
                intersector=null;
                counter=0;
                changeState=true; 
                if (forward.isLeftTeam()){
                    // The forward is sent toward x = 550 (x = 350 for the right team). think then
                    // also issues stopRunning and a turn, because changeState is now set.
                    forward.goToPoint(new Point2D.Float(550,250));
                }else{
                    forward.goToPoint(new Point2D.Float(350,250));
                }
            }else{
                // lastDirection is updated only on ticks with a small direction change, so a slow
                // curve of under 15 degrees per tick never triggers an interception.
                lastDirection = ball.getLineOfSight();
            }  
        
        try{
            defPasser.turnInDirection(defPasser.getAngleToPoint(ball.getX(),ball.getY()));
            if (!defPasser.isRunning()){
                    defPasser.startRunning(100);
            }
            
            if (forward.isLeftTeam()){ 
                // When the ball is already ahead of the forward, the forward runs at the meeting
                // point that timeToBall predicts and tries a shot on every tick.
                if (ball.getX()>forward.getX()){
                    CommonData cd = forward.timeToBall(ball);
                    forward.turnInDirection(forward.getAngleToPoint((int)cd.position.getX(), (int)cd.position.getY()));
                    forward.startRunning(100);
                    shoot(forward, ownTeam, enemyTeam);
                }else{
                    // Rennen im Bogen & schiessen wenn irgendwie möglich
                    // Potentiellen Aufreiber ermitteln
                        if (intersector==null){
                            // Wir suchen uns einen Bremser in Form des Spielers der als Erstes 
                            // in den Radius des Forwards gelangen würde.    
                            for (Player player : enemyTeam){
                                // Among the enemies inside the forward's 15-unit radius, this
                                // keeps the one with the smallest squared distance. The search
                                // runs only while intersector is null.
                                if (forward.intersects(player.getX(), player.getY(), 15.0F)){
                                    if (intersector!=null){
                                        int dist = (int)new Point2D.Float(intersector.getX(),intersector.getY()).distanceSq(forward.getX(), forward.getY());
                                        if (dist>(int)new Point2D.Float(player.getX(),player.getY()).distanceSq(forward.getX(), forward.getY())){
                                            intersector=player;
                                        }
                                    }else{
                                        intersector=player;
                                    }
                                }
                            }
                        }
                    
                        // Mit 10 Tries in eine Richtung Rennen, d.h. bei Missgelingen Richtungswechsel
                        if (intersector==null){
                            // With no blocker, the forward runs straight at heading 0.
                            forward.turnInDirection(0);
                            
                        }else{
                            // The forward turns to 330 when the blocker's y is greater and to 30
                            // otherwise. After 10 such ticks the two headings swap.
                            if (intersectorCounter<10){
                                if (intersector.getY()>forward.getY()){
                                   forward.turnInDirection(330);
                                }else{
                                   forward.turnInDirection(30);                              
                                }
                                intersectorCounter++;
                            }else{
                                if (intersector.getY()>forward.getY()){
                                   forward.turnInDirection(30);
                                }else{
                                   forward.turnInDirection(330);                              
                                }
                            }
                        }
                        
                        // Prüfen ob wir uns noch im OK Bereich befinden.
                        if (forward.getX()<550){
                           // The forward runs at full speed while x is under 550 and at 75 beyond
                           // that.
                           forward.startRunning(100);
                        }else{
                           forward.startRunning(75);
                        }                    
                }
            }else{
                // This mirrors the left-team branch, using headings 180, 200 and 160 and a speed
                // threshold at x = 325.
                if (ball.getX()<forward.getX()){
                    CommonData cd = forward.timeToBall(ball);
                    forward.turnInDirection(forward.getAngleToPoint((int)cd.position.getX(), (int)cd.position.getY()));
                    forward.startRunning(100);
                    shoot(forward, ownTeam, enemyTeam);
                }else{
                    if (intersector==null){
                            for (Player player : enemyTeam){
                                if (forward.intersects(player.getX(), player.getY(), 15.0F)){
                                    if (intersector!=null){
                                        int dist = (int)new Point2D.Float(intersector.getX(),intersector.getY()).distanceSq(forward.getX(), forward.getY());
                                        if (dist>(int)new Point2D.Float(player.getX(),player.getY()).distanceSq(forward.getX(), forward.getY())){
                                            intersector=player;
                                        }
                                    }else{
                                        intersector=player;
                                    }
                                }
                            }
                    }
                    
                    if (intersector==null){
                        forward.turnInDirection(180);
                    }else{
                        if (intersectorCounter<10){
                            if (intersector.getY()>forward.getY()){
                               forward.turnInDirection(200);
                            }else{
                               forward.turnInDirection(160);                              
                            }
                            intersectorCounter++;
                        }else{
                            if (intersector.getY()>forward.getY()){
                               forward.turnInDirection(160);
                            }else{
                               forward.turnInDirection(200);                              
                            }
                        }
                    }
                    
                    if (forward.getX()>325){
                       forward.startRunning(100);
                    }else{
                       forward.startRunning(75);
                    } 
                }                
            }
            
            
        }catch(Exception e){
        }
        
        // This counts every call, including the one that detected an interception, so after an
        // interception counter reads 1, not 0.
        counter++;
    }
      
    /**
     * Shoots at strength 150 toward the middle of the widest gap that OffCalc reports in the
     * opponent's goal. When one end of the gap is a goal corner, the target is shifted by a
     * quarter of the gap's height.
     */
    private void shoot(Player forward, ArrayList<Player> ownTeam, ArrayList<Player> enemyTeam){
        try{
            // For a left-team shooter the corners default to the right goal's front edge. For a
            // right-team shooter they are replaced by the left goal's right edge.
            Point2D.Float goalLeftCorner = new Point2D.Float((float)ApoSoccerConstants.RIGHT_GOAL_REC.getX(), (float)(ApoSoccerConstants.RIGHT_GOAL_REC.getY()+ApoSoccerConstants.RIGHT_GOAL_REC.getHeight()));
            Point2D.Float goalRightCorner = new Point2D.Float((float)ApoSoccerConstants.RIGHT_GOAL_REC.getX(), (float) ApoSoccerConstants.RIGHT_GOAL_REC.getY());
            if (!forward.isLeftTeam()){
                goalRightCorner = new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)(ApoSoccerConstants.LEFT_GOAL_REC.getY()+ApoSoccerConstants.LEFT_GOAL_REC.getHeight()));
                goalLeftCorner = new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)(ApoSoccerConstants.LEFT_GOAL_REC.getY()));
            }

            if (forward.canShoot()){
                Point2D.Float punkt = null;
                // The corner tests use exact float equality, so they only match when
                // getGreatestFreeLineInGoal returns a corner coordinate unchanged.
                Line2D.Float line = OffCalc.getGreatestFreeLineInGoal(ownTeam, enemyTeam, forward);
                if (line.x1 == goalRightCorner.getX() && line.y1 == goalRightCorner.getY() ){
                    // Example: endpoints y1 = 200 (a corner) and y2 = 280 give a midpoint of 240,
                    // minus 80 / 4 = 20, so y = 220. The same line with the corner as the second
                    // endpoint gives 260.
                    punkt = new Point2D.Float (((line.x1+line.x2)/2.0f), ((line.y1+line.y2)/2.0f) - Math.abs(line.y1-line.y2)/4.0f);
                }else if (line.x2 == goalRightCorner.getX() && line.y2 == goalRightCorner.getY() ){
                    punkt = new Point2D.Float (((line.x1+line.x2)/2.0f), ((line.y1+line.y2)/2.0f) + Math.abs(line.y1-line.y2)/4.0f);
                }else if (line.x1 == goalLeftCorner.getX() && line.y1 == goalLeftCorner.getY() ){  
                    punkt = new Point2D.Float (((line.x1+line.x2)/2.0f), ((line.y1+line.y2)/2.0f) - Math.abs(line.y1-line.y2)/4.0f);
                }else if (line.x2 == goalLeftCorner.getX() && line.y2 == goalLeftCorner.getY() ){  
                    punkt = new Point2D.Float (((line.x1+line.x2)/2.0f), ((line.y1+line.y2)/2.0f) + Math.abs(line.y1-line.y2)/4.0f);
                 }else{
                    punkt = new Point2D.Float (((line.x1+line.x2)/2.0f), ((line.y1+line.y2)/2.0f));
                }
                                
                // The target y is clamped to the range 165..335, whatever gap was chosen.
                if(punkt.getY()>335){
                 punkt = new Point2D.Float ((float)punkt.getX(), 335) ;
                }else if (punkt.getY()<165){
                 punkt = new Point2D.Float ((float)punkt.getX(), 165) ;
                }
                forward.setShoot(forward.getAngleToPoint((int)punkt.getX(),(int)punkt.getY()),150);
            }
        }catch(Exception e){
        }
    }
    
    /**
     * Both the forward and defPasser chase the ball and each try a shot. defPasser must be
     * non-null here.
     */
    private void anstoßTorVersuchAbgeschlossen(ApoSoccerBall ball, Player forward, Player defenderOne, Player defenderTwo, Player goalKeeper, ArrayList<Player> ownTeam, ArrayList<Player> enemyTeam) {
        forward.turnInDirection(forward.getAngleToPoint(ball.getX(),ball.getY()));
        if (!forward.isRunning()){
            forward.startRunning(100);
        }
        
        shoot(forward, ownTeam, enemyTeam);
        
        defPasser.turnInDirection(defPasser.getAngleToPoint(ball.getX(),ball.getY()));
        if (!defPasser.isRunning()){
            defPasser.startRunning(100);
        }
        shoot(defPasser, ownTeam, enemyTeam);
    }
    
    /**
     * Open-play attack: the own player nearest the ball runs at it at 65 and shoots in a way that
     * depends on how its facing lines up with the goal posts.
     */
    private void amBallHolen(ApoSoccerBall ball, Player forward, Player defenderOne, Player defenderTwo, ArrayList<Player> ownTeam, ArrayList<Player> enemyTeam) {
        // defenderOne is excluded unless it comes first in ownTeam.
        Player nearest = getNearestPlayer(ball, ownTeam, defenderOne);
        
        nearest.turnInDirection(nearest.getAngleToPoint(ball.getX(), ball.getY()));
        nearest.startRunning(65);

        // If the player faces within 60 degrees of both posts, it takes a full shot through shoot.
        // If only one post is within 60 degrees, it shoots near that post. If neither is, it kicks
        // along getBestShootAngle at strength 50.
        if (canFullyShootAtGoal(nearest)){
            shoot(nearest, ownTeam, enemyTeam);
        }else if (canHalfShootAtGoal(nearest)){
           try{
                if (nearest.canShoot()){
                    // The default posts are on the left goal's right edge. A left-team player uses
                    // (900, 150) and (900, 350) instead.
                    Point2D.Float goalLeftCorner =  new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)(ApoSoccerConstants.LEFT_GOAL_REC.getY()+ApoSoccerConstants.LEFT_GOAL_REC.getHeight()));
                    Point2D.Float goalRightCorner = new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)ApoSoccerConstants.LEFT_GOAL_REC.getY());

                    if (nearest.isLeftTeam()){
                        goalRightCorner = new Point2D.Float((nearest.isLeftTeam()?900:0), 150);   
                        goalLeftCorner = new Point2D.Float((nearest.isLeftTeam()?900:0), 350);   
                    }
                    
                    int angle = nearest.getLineOfSight();               
                    int a1 = nearest.getAngleToPoint((int)goalRightCorner.getX(), (int)goalRightCorner.getY());
                    int a2 = nearest.getAngleToPoint((int)goalLeftCorner.getX(), (int)goalLeftCorner.getY());
                    
                    // Each shot aims 5 degrees off the post angle, with the sign chosen per post
                    // and per team. If the facing is within 60 degrees of both posts, setShoot is
                    // called twice and the a2 call comes last.
                    if (Math.abs((angle-a1+540)%360-180)<60){
                        nearest.setShoot(a1+(nearest.isLeftTeam()?5: -5),150);            
                    }
                    
                    if (Math.abs((angle-a2+540)%360-180)<60){
                        nearest.setShoot(a2+(nearest.isLeftTeam()?-5: 5),150); 
                    }
                }
            }catch (Exception e){}
        }else{
            try{
                if (nearest.canShoot()){
                    nearest.setShoot(nearest.getBestShootAngle(),50);
                }
            }catch(Exception e){}
        }
               

    }       
    
    /**
     * Returns true when the facing is less than 60 degrees from the angle to each of the two
     * posts.
     */
    private boolean canFullyShootAtGoal(Player player){
        
        Point2D.Float goalLeftCorner =  new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)(ApoSoccerConstants.LEFT_GOAL_REC.getY()+ApoSoccerConstants.LEFT_GOAL_REC.getHeight()));
        Point2D.Float goalRightCorner = new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)ApoSoccerConstants.LEFT_GOAL_REC.getY());
        
        if (player.isLeftTeam()){
            goalRightCorner = new Point2D.Float((player.isLeftTeam()?900:0), 150);   
            goalLeftCorner = new Point2D.Float((player.isLeftTeam()?900:0), 350);   
        }
        
        int angle = player.getLineOfSight();               
        int a1 = player.getAngleToPoint((int)goalLeftCorner.getX(), (int)goalLeftCorner.getY());
        int a2 = player.getAngleToPoint((int)goalRightCorner.getX(), (int)goalRightCorner.getY());
        

        // For a left-team player the angles sit around 0, so values above 180 are shifted to
        // negatives before subtracting. For example, facing 350 and a post at 20 become -10 and
        // 20, a difference of 30. Right-team angles around 180 need no shift.
        if (player.isLeftTeam()){
            a1 = a1 > 180 ? a1 - 360:a1;
            a2 = a2 > 180 ? a2 - 360:a2;
            angle = angle > 180 ? angle - 360 : angle;
        }
        
        
        if (  (Math.abs(angle-a1)<60 ) & (Math.abs(angle-a2)<60) ){
            return true;
        }
        
        return false;
    }
    
    /**
     * This is the same test as canFullyShootAtGoal, but it returns true when either post is within
     * 60 degrees.
     */
    private boolean canHalfShootAtGoal(Player player){
        
        Point2D.Float goalLeftCorner =  new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)(ApoSoccerConstants.LEFT_GOAL_REC.getY()+ApoSoccerConstants.LEFT_GOAL_REC.getHeight()));
        Point2D.Float goalRightCorner = new Point2D.Float((float)(ApoSoccerConstants.LEFT_GOAL_REC.getX() + ApoSoccerConstants.LEFT_GOAL_REC.getWidth()), (float)ApoSoccerConstants.LEFT_GOAL_REC.getY());
        
        if (player.isLeftTeam()){
            goalRightCorner = new Point2D.Float((player.isLeftTeam()?900:0), 150);   
            goalLeftCorner = new Point2D.Float((player.isLeftTeam()?900:0), 350);   
        }
        
        int angle = player.getLineOfSight();               
        int a1 = player.getAngleToPoint((int)goalLeftCorner.getX(), (int)goalLeftCorner.getY());
        int a2 = player.getAngleToPoint((int)goalRightCorner.getX(), (int)goalRightCorner.getY());
        

        if (player.isLeftTeam()){
            a1 = a1 > 180 ? a1 - 360:a1;
            a2 = a2 > 180 ? a2 - 360:a2;
            angle = angle > 180 ? angle - 360 : angle;
        }
        
        
        if (  (Math.abs(angle-a1)<60 ) | (Math.abs(angle-a2)<60) ){
            return true;
        }
        
        return false;
    }
    
    /**
     * A linear scan by squared distance to the ball. The first player is taken whoever it is, and
     * later players replace it only when strictly closer and not defenderOne, so ties keep the
     * earlier player. An empty ownTeam returns null, and amBallHolen calls into the result
     * directly, so the team must be non-empty.
     */
    private Player getNearestPlayer(ApoSoccerBall ball, ArrayList<Player> ownTeam, Player defenderOne){
            Player nearest = null;       
             for(Player player : ownTeam){
                     if (nearest!=null){
                         int distNearest = (int)new Point2D.Float(nearest.getX(),nearest.getY()).distanceSq(ball.getX(),ball.getY());
                         int distPlayer = (int)new Point2D.Float(player.getX(),player.getY()).distanceSq(ball.getX(),ball.getY());
                         if (distNearest>distPlayer){
                             if (player.id != defenderOne.id){
                                 nearest = player;
                             }
                         }
                     }else{
                         nearest = player;
                     }
             }        
             
             return nearest;
    }
}
