package blaster;

import apoSoccer.ApoSoccerConstants;
import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class Blaster extends ApoSoccerAI
{

    /************************************************************************************
     *                                                                                  *
     * Werte                                                                            *
     *                                                                                  *
     ***********************************************************************************/

    private final Point2D.Float Torwartlinks = new Point2D.Float(6, 250);
    /**
     * Keeper start points, 6 px from each goal line at mid height 250.
     */
    private final Point2D.Float Torwartrechts = new Point2D.Float(894, 250);

    private final Point2D.Float Verteidig1links = new Point2D.Float(110, 190);
    private final Point2D.Float Verteidig1rechts = new Point2D.Float(810, 210);

    private final Point2D.Float Verteidig2links = new Point2D.Float(90, 310);
    private final Point2D.Float Verteidig2rechts = new Point2D.Float(810, 310);

    private boolean links = false;

    /************************************************************************************
     *                                                                                  *
     * get *                                                                            *
     *                                                                                  *
     ***********************************************************************************/

    @Override
    public String getAuthor()
    {
        return "Jan Beispiel";//wen wunderts
    }
    @Override
    public String getTeamName()
    {
        return "Blasters";//Blaster mit Freeze
    }
    @Override
    public String[] getNames()
    {
        String[] names = new String[4];
        names[0] = "Ken";
        names[1] = "Sagat";
        names[2] = "Riu";
        names[3] = "Subasa";
        return names;
    }

    @Override  
    public void think(ApoSoccerBall ball, ArrayList kick, ArrayList gegner)
    {
        /************************************************************************************
         *                                                                                  *
         * Was, wo, wie ?                                                                   *
         *                                                                                  *
         ***********************************************************************************/

        Point2D.Float ballpos = new Point2D.Float(ball.getX(), ball.getY()); //Position des Balls

        // Index 2 is the keeper, 0 and 1 the defenders, 3 the striker. links is set here each tick
        // before any helper reads it.
        links = ((ApoSoccerTeam) kick.get(2)).isLeftTeam(); //Welches Team bin ich ?

        // ballpos is shifted 15 px toward the team's own side. ballPosition below keeps the
        // unshifted position for the side test.
        if (links) //links?
        {
            ballpos.x -= 15; //Offset rechts da Torwart
        }
        else //sonst rechts
        {
            ballpos.x += 15; //Offset links da Torwart
        }

        //Seite Checken
        Rectangle2D.Float seite; //Welches "Feld" wird benötigt

        if (links)
        {
            seite = ApoSoccerConstants.LEFT_SIDE_REC; //Welches Team bin ich ? und welche SeitenArea brauch ich
        }
        else
        {
            seite = ApoSoccerConstants.RIGHT_SIDE_REC;
        }
        Point2D.Float ballPosition = new Point2D.Float(ball.getX(), ball.getY()); //Wo ist mein Ball

        Line2D.Float tor; //Wo ist das Tor vom Gegner

        if (links)
        {
            tor = new Line2D.Float(ApoSoccerConstants.RIGHT_GOAL_REC.x, ApoSoccerConstants.RIGHT_GOAL_REC.y,
                                   ApoSoccerConstants.RIGHT_GOAL_REC.x, (ApoSoccerConstants.RIGHT_GOAL_REC.y + ApoSoccerConstants.RIGHT_GOAL_REC.height));
        }
        else
        {
            tor = new Line2D.Float(ApoSoccerConstants.LEFT_GOAL_REC.x + ApoSoccerConstants.LEFT_GOAL_REC.width, ApoSoccerConstants.LEFT_GOAL_REC.y,
                                   (ApoSoccerConstants.LEFT_GOAL_REC.x + ApoSoccerConstants.LEFT_GOAL_REC.width), ApoSoccerConstants.LEFT_GOAL_REC.y + ApoSoccerConstants.LEFT_GOAL_REC.height);
        }

        ApoSoccerTeam stuermer = (ApoSoccerTeam) kick.get(3);

        Point2D.Float sturmpos = new Point2D.Float(stuermer.getX(), stuermer.getY());

        /************************************************************************************
         *                                                                                  *
         * Dann Kicken wir den Ball mal                                                     *
         *                                                                                  *
         ***********************************************************************************/

        if (((links && ball.getX() >= 450) || (!links && ball.getX() <= 450))) //Bin ich schon hinter dem Ball ?
        {
            // Ball at or past the midline x 450 on the enemy side: the striker runs straight at
            // the shifted ball point.
            spielergo(ballpos, (ApoSoccerTeam) kick.get(3), 80); //Dann zum Ball !!!!
        }
        else //sonst abstauben
        {
            // Enemy index 2 is passed as the keeper to aim away from. bSide true lets the own-half
            // case apply.
            sturmver(stuermer, ball, ballPosition, sturmpos, (ApoSoccerEnemy) gegner.get(2), seite, tor, true);
        }

        /************************************************************************************
         *                                                                                  *
         * Dann Verteidigen wir unser Tor                                                   *
         *                                                                                  *
         ***********************************************************************************/

        ArrayList goalPoint; //Box in der der Ball immer hinfliegen wurde

        goalPoint = getball(ball, links); //Vorhersage wo der Ball in der Box ist

        // null means no predicted goal within 401 steps.
        if (goalPoint == null) //Vorhersage sagt er kommt nicht rein
        { //Torwart spielt nur von einer Seite zur Nächsten
            if (links) //bin ich noch links
            {
                kickertopoint((ApoSoccerTeam) kick.get(2), 65, Torwartlinks, ball); //Dann Torwart auf startposition
            }
            else
            { //bin ich rechts
                kickertopoint((ApoSoccerTeam) kick.get(2), 65, Torwartrechts, ball); //Dann Torwart auf startposition
            }
        }
        else //sonst rein ins Tor
        {
            Point2D.Float gPoint = null;

            // With 20 points kept, index 15 is the point 5 steps before the ball reaches the goal
            // box.
            if (goalPoint.size() > 15) //hinlaufen zu 16tem Punkt
            {
                gPoint = new Point2D.Float(((Point2D.Float) goalPoint.get(15)).x, ((Point2D.Float) goalPoint.get(15)).y);
            }
            else //sonst zum letzten punkt
            {
                // The last point is the one where the ball reaches the goal box.
                gPoint = new Point2D.Float(((Point2D.Float) goalPoint.get(goalPoint.size() - 1)).x, ((Point2D.Float) goalPoint.get(goalPoint.size() - 1)).y);
            }
            //set
            kickertopoint((ApoSoccerTeam) kick.get(2), 50, gPoint, ball); //Torwartmitte
        }

        /************************************************************************************
         *                                                                                  *
         * Defensivmanöver wenn Ball in nächster seite                                     *
         *                                                                                  *
         ***********************************************************************************/

        if (links && ApoSoccerConstants.LEFT_SIDE_REC.intersects(ball.getX(), ball.getY(), ball.getRadius(), ball.getRadius()))
        { //bin ich links
            // The intersect box uses the radius as its size. Both defenders chase the same ball
            // point.
            kickertopoint((ApoSoccerTeam) kick.get(0), 82, new Point2D.Float(ball.getX(), ball.getY()), ball); //dann haue ihn weg !
            kickertopoint((ApoSoccerTeam) kick.get(1), 82, new Point2D.Float(ball.getX(), ball.getY()), ball); //dann haue ihn weg !
        }
        else if (!links && ApoSoccerConstants.RIGHT_SIDE_REC.intersects(ball.getX(), ball.getY(), ball.getRadius(), ball.getRadius()))
        {//sonst rechts
            kickertopoint((ApoSoccerTeam) kick.get(0), 85, new Point2D.Float(ball.getX(), ball.getY()), ball); //dann haue ich ihn weg
            kickertopoint((ApoSoccerTeam) kick.get(1), 80, new Point2D.Float(ball.getX(), ball.getY()), ball); //Verteidigung links von Ball
        }

        /************************************************************************************
         *                                                                                  *
         * sonst gehen die hin wohin sie gehören Sollen                                   *
         *                                                                                  *
         ***********************************************************************************/

        else
        {
            if (links)
            { //bin ich links
                kickertopoint((ApoSoccerTeam) kick.get(0), 45, Verteidig1links, ball); //Verteidigen oben
                kickertopoint((ApoSoccerTeam) kick.get(1), 45, Verteidig2links, ball); //Verteidigen unten
            }
            else //sonst
            {
                kickertopoint((ApoSoccerTeam) kick.get(0), 45, Verteidig1rechts, ball); //Verteidigen oben
                kickertopoint((ApoSoccerTeam) kick.get(1), 45, Verteidig2rechts, ball); // unten
            }
        }

        /************************************************************************************
         *                                                                                  *
         * Torwart schiesst links oder rechts wenn klar ist                                 *
         *                                                                                  *
         ***********************************************************************************/

        playerShoot2((ApoSoccerTeam) kick.get(2), ball, 150, true);//Torwartballsosaroustest

        /************************************************************************************
         *                                                                                  *
         * Die Feldspieler schiessen                                                        *
         *                                                                                  *
         ***********************************************************************************/

        playerShoot((ApoSoccerTeam) kick.get(0), ball, 150, false);

        playerShoot((ApoSoccerTeam) kick.get(1), ball, 150, false);

        // This call comes after sturmver, so when both call setShoot for the striker in one tick,
        // this one is last.
        playerShoot((ApoSoccerTeam) kick.get(3), ball, 150, false);
    }

    /**
     * Order matters: the player turns first, and the ball check below can then override both view
     * and speed. Always returns true.
     */
    private boolean kickertopoint(ApoSoccerTeam spieler, int speed, Point2D.Float point, ApoSoccerBall ball)
    {
        spielersichtxy(spieler, point);//in richtung mal drehen

        // A player who holds the ball but cannot shoot stops and faces the field centre (450,250).
        if (!spieler.canShoot() && spieler.isBallInArea())
        { //falls der Spieler einen Ball Hat
            spielersichtxy(spieler, new Point2D.Float(450, 250));//in Mitte vom feld gucken
            spieler.setSpeed(0);
            return true;
        }
        // Exact float match only. Near misses fall through to the slower speed bands.
        if (point.x == spieler.getX() && point.y == spieler.getY())
        { //falls der Spieler schon auf dem Punkt steht

            spieler.setSpeed(0);
            spielersicht(spieler, ball);//gucken wo der ball ist
        }
        else if (Math.abs(point.x - spieler.getX()) < 4 && Math.abs(point.y - spieler.getY()) < 4)
        { //oder beinahe auf dem Punkt steht
            // The 4 px and 15 px bands must hold on both axes at once.
            spieler.setSpeed(3);//dann lahmfahren
        }else if (Math.abs(point.x - spieler.getX()) < 15 && Math.abs(point.y - spieler.getY()) < 15)
        { //oder beinahe auf dem Punkt steht
            spieler.setSpeed(10);//dann etwas langsamer
        }
        else
        {
            spieler.setSpeed(speed);//sonst spiele mit gewünschter geschw.
        }
        return true;
    }
    private boolean spielergo(Point2D.Float point, ApoSoccerTeam spieler, int speed)
    { //spieler mit best. geschw. zu best. punkt gibt an wo er hinguckt
        spielersichtxy(spieler, point); //dreh dich hinn
        spieler.setSpeed(speed); //renn mit speed
        return true; //true zurück
    }
    private boolean spielersicht(ApoSoccerTeam spieler, ApoSoccerBall ball)
    { //spieler guckt zum ball
        return spielersichtxy(spieler, new Point2D.Float(ball.getX(), ball.getY()));//dreh dich zum Ball
    }
    private boolean spielersichtxy(ApoSoccerTeam spieler, Point2D.Float point)
    { //spielerid guckt zum punkt
        // wech is the angle to the point measured from the current line of sight. One subtraction
        // of 360 keeps it in 0..359 as long as both angles lie in 0..359. Example: sight 90 and
        // target 120 give dif 270, wech 390, then 30.
        int dif = 360 - spieler.getLineOfSight(); //temp winkel varaible
        int wech = spieler.getAngleToPoint((float) point.getX(), (float) point.getY()) + dif; //temp winkle varriable

        //Schweinerei für Drehrichtung
        if (wech >= 360) //weil wenn er mal um360 rum ist ??? dann gehen wir auf 0 grad
        {
            wech -= 360; //und neuen winkel rechnet
        }
        if (wech >= 180) //braucht von 0 bis180 den plus winkel
        {
            spieler.setLineOfSight(wech - 360); //guck nach rechts
        }
        else //is mein winkel
        { //kleiner 180
            spieler.setLineOfSight(Math.abs(wech)); //dann guck nach links
        }
        // This runs after the turn above, so a player within 1 px of the point has that turn
        // replaced: 0 for the left team, 180 for the right.
        if (point.distance(spieler.getX(), spieler.getY()) < 1)
        { //steht er schon auf dem punkt
            spieler.setLineOfSight(0);//egal in welche richtung er guckt
            if (!links)
            { //dann stehe ich auf dem ball
                spieler.setLineOfSight(180); //guck auf Feld
            }
        }
        return true;
    }
    /**
     * 57.32 is about 180/pi, so the result is in degrees. The cast truncates and negatives get
     * +360, giving 0..359. Example: dx -1 and dy 0 give -90, then 270.
     */
    private int winkelv(float dx, float dy)
    { //winkel zwischen 2 vektoren
        int arco = (int) (57.32 * Math.atan2(dx, dy)); //arcus tangens von 2 vektoren = einheitskreis hihi
        if (arco < 0)
        {
            arco += 360;
        }
        return arco;
    }
    /**
     * Moves point in place by dist px in direction richt, in degrees. 3.14 is used for pi, and the
     * exact axis cases below set the result directly so those four angles carry no rounding. A
     * dist of 1 or less leaves the point unchanged.
     */
    private void go(Point2D.Float point, float dist, int richt)
    {
        //point is old point
        if (dist <= 1)
        {//dist < 1 => keine bewegung
            return;
        }
        float px = point.x + dist * (float) Math.cos(richt * 3.14 / 180);
        float py = point.y + dist * (float) Math.sin(richt * 3.14 / 180);
        if (richt == 0)
        {
            px = (float) point.getX() + dist;
            py = (float) point.getY();
        }
        if (richt == 180)
        {
            py = (float) point.getY();
            px = (float) point.getX() - dist;
        }
        if (richt == 90)
        {
            px = (float) point.getX();
            py = (float) point.getY() + dist;
        }
        if (richt == 270)
        {
            px = (float) point.getX();
            py = (float) point.getY() - dist;
        }
        //Spielfeldbeschränkung
        while ((px < 0 || px > 900))
        {
            if (px < 0) //0 reflektion schräg unten
            {
                px = -px;
            }
            if (px > 900) //900 reflektion schräg unten
            {
                px = 1800 - px;
            }
        }
        while ((py < 0 || py > 500))
        {
            if (py < 0) //0 reflektion schräg unten
            {
                py = -py;
            }
            if (py > 500) //500 reflektion
            {
                py = 1000 - py;
            }
        }
        point.setLocation(px, py);
    }

    /**
     * Predicts where the ball can be met. Each pass starts again from the ball's current position,
     * moves i px along its line of sight and stops once the estimate lies within
     * i*playerSpeed/ballSpeed of the player.
     */
    private Point2D.Float ballcon(ApoSoccerBall ball, ApoSoccerTeam spieler)
    {
        Point2D.Float schaetz = new Point2D.Float(ball.getX(), ball.getY()); //mein punkt
        int i = 1; //Schrittweite der Vorhersage
        // Both speeds are floored at 1, so the ratio never divides by zero and the reach never
        // stays at 0.
        float playerSpeed = Math.max(spieler.getSpeed(), 1); //meine Geschw
        float ballSpeed = Math.max(ball.getSpeed(), 1); //Speed vom Ball
        // go keeps the estimate inside the 900x500 field while the allowed distance grows with i,
        // so the loop ends. For i=1 go does not move the point.
        while (schaetz.distance(spieler.getX(), spieler.getY()) > i * playerSpeed / ballSpeed)
        { //schaetz, bewegung, punkt
            schaetz.setLocation(ball.getX(), ball.getY()); //mein Punkt
            go(schaetz, i, ball.getLineOfSight()); //was kommen muss
            i++; //klar ???
        }
        return schaetz; //wo ball sein muss
    }

    private void sturmver(ApoSoccerTeam stuermer, ApoSoccerBall ball, Point2D.Float ballPosition, Point2D.Float stuermerpos, ApoSoccerEnemy torgeg, Rectangle2D.Float mySide, Line2D.Float tor, boolean bSide)
    {
        if (mySide.contains(ballPosition) && bSide)
        { //hole mal erstmal den ball ausser seiten
            // Target point is (650,250) for the left team and (250,250) for the right.
            stuermer.setLineOfSight(winkeld(stuermer.getLineOfSight(), stuermer.getAngleToPoint(450 + (links ? 200 : -200), 250))); //mein Winlel auf das mittlere rechte Feld Punkt
            // Speed is the distance minus 25, floored at 0, so the striker settles about 25 px
            // short of that point.
            stuermer.setSpeed(Math.max(0, (int) stuermerpos.distance(450 + (links ? 200 : -200), 250) - 25)); //gehe 25 pixel vor mittleres rechtes feld
        }
        else //wenn nicht seiten
        {
            // sT1 and sT2 lie 1/5 and 4/5 along the goal line. Example: y1 125 and y2 375 give y
            // 175 and 325.
            Point2D.Float sT1 = new Point2D.Float((float) tor.getX1(), (float) (tor.getY1() * 4 + tor.getY2()) / 5); //dreifacher Bslock um Tor von oben
            Point2D.Float sT2 = new Point2D.Float((float) tor.getX1(), (float) (tor.getY1() + tor.getY2() * 4) / 5); //dreifacher block vom bnluck von unten
            Point2D.Float schaetz = ballcon(ball, stuermer); //wo ball gleich hinkommen muss
            Point2D.Float ziel = new Point2D.Float(); //punkte die ich später brauh
            // Aims at whichever point is farther from the enemy keeper. On a tie sT2 is taken.
            ziel.setLocation(sT1.distance(torgeg.getX(), torgeg.getY()) <= (sT2.distance(torgeg.getX(), torgeg.getY())) ? sT2 : sT1);
            Point2D.Float forwardTo = new Point2D.Float((float) schaetz.getX(), (float) schaetz.getY());

            int schussWinkel = winkelv((float) (schaetz.getX() - ziel.getX()), (float) (schaetz.getY() - ziel.getY()));
            int anlaufWinkel = winkelv((float) (stuermerpos.getX() - schaetz.getX()), (float) (stuermerpos.getY() - schaetz.getY()));

            // tDir is anlaufWinkel turned by the signed difference to schussWinkel, so it ends on
            // schussWinkel, taken into 0..360.
            int tDir = winkela(anlaufWinkel, winkeld(anlaufWinkel, schussWinkel));


            // The wider the angle between the striker's approach and the shot line, the farther
            // the run point is pushed from the predicted ball. Below 30° it stays on the ball.
            go(forwardTo, Math.max(0, Math.abs(winkeld(anlaufWinkel, schussWinkel)) - 30), tDir); //Differenz zw. eingekommt und firtsdifferecen

            // The speed set below is 146 minus the turn still needed plus the distance to
            // forwardTo, so large turns slow the run and long runs speed it up.
            stuermer.setLineOfSight(winkeld(stuermer.getLineOfSight(), stuermer.getAngleToPoint((float) forwardTo.getX(), (float) forwardTo.getY())));
            //dreh mich immer um die Differenz vom letzten Winkel nd dem winkel eins weiter
            stuermer.setSpeed(146 - Math.abs(winkeld(stuermer.getAngleToPoint((float) forwardTo.getX(), (float) forwardTo.getY()), stuermer.getLineOfSight())) + (int) stuermerpos.distance(forwardTo));

            if (stuermer.canShoot()) //draufhalten kann
            {

                // Past x 650, or below x 180 for the right team, the general shot routine takes
                // over.
                if (((links && stuermer.getX() > 650) || (!links && stuermer.getX() < 180))) //sagt er wenn er richtig nah am Tor dran ist
                {
                    playerShoot(stuermer, ball, 150, false);
                }
                else
                {
                    // Shoots at the chosen goal point only if ball and target lie within 15° of
                    // each other as seen from the striker. Otherwise setShoot gets strength 0.
                    if (Math.abs(winkeld(stuermer.getAngleToPoint(ball.getX(), ball.getY()), stuermer.getAngleToPoint((float) ziel.getX(), (float) ziel.getY()))) < 15)
                    {
                        stuermer.setShoot(stuermer.getAngleToPoint((float) ziel.getX(), (float) ziel.getY()), 150);
                    }
                    else
                    {
                        stuermer.setShoot(stuermer.getAngleToPoint(ball.getX(), ball.getY()), 0);
                    }
                }
            }
        }
    }

    /**
     * Signed turn from one angle to another, folded into -180..180. Example: from 350 to 10 gives
     * -340, then +20.
     */
    private int winkeld(int from, int to)
    { //Winkeldifferenz mit Drehrichtung
        int out = to - from;
        if (out < -180)
        {
            out += 360;
        }
        if (out > 180)
        {
            out -= 360;
        }
        return out;
    }
    /**
     * Adds two angles and wraps once. Exactly 360 is kept as 360. Example: 350+20 gives 370, then
     * 10.
     */
    private int winkela(int angle1, int angle2)
    {
        int out = angle1 + angle2;
        if (out > 360)
        {
            out -= 360;
        }
        if (out < 0)
        {
            out += 360;
        }
        return out;
    }

    /**
     * Shoots toward the enemy goal area when the ball is within 60° of that direction. Otherwise
     * it deflects by about 60°. With bShootAlways false a left-team player with the ball between
     * 90 and 270 does not shoot. Always returns true.
     */
    private boolean playerShoot(ApoSoccerTeam spieler, ApoSoccerBall ball, int starks, boolean bShootAlways)
    { //spieler guckt zum ball
        if (spieler.canShoot()) //kann er einen ball schiessen
        { //wenn ja, dann mach ihn startks
            int los = spieler.getAngleToPoint(ball.getX(), ball.getY());//winkel vom spieler zum Ball
            // mitte aims at y 200 or 300 on the enemy goal line, chosen by which half of the field
            // height the player is in.
            int mitte = spieler.getAngleToPoint(0, 200, ball.getX(), ball.getY());//in die mitte
            if (spieler.getY() > 250)
            {
                mitte = spieler.getAngleToPoint(0, 300, ball.getX(), ball.getY());//in die mitte
            }
            if (links)
            {
                mitte = spieler.getAngleToPoint(900, 200, ball.getX(), ball.getY());//in die mitte
                if (spieler.getY() > 250)
                {
                    mitte = spieler.getAngleToPoint(900, 300, ball.getX(), ball.getY());//in die mitte
                }
                if (los > 270 || los < 90) //pruefe welche richtung nicht geschossen werden soll
                {
                    // Inside this block the locals links and rechts hide the field links, so here
                    // links is the lower edge of the ±60° window around los, not the team side.
                    // The field is visible again once the block closes, so renaming either one
                    // changes which value later tests read.
                    int rechts = 0; //rechts 60 grad
                    int links = 0; //links 60 grad
                    links = los - 60; //60 grad schräg links
                    while (links < 0)
                    {
                        links += 360;//winkel neu berrechnen
                    }
                    rechts = los + 60; //60 grad schräg rechts
                    while (rechts >= 360)
                    {
                        rechts -= 360; //winkel neu berechnen
                    }
                    boolean bmitte = false;
                    // When the window crosses 0°, for example los 10 giving links 310 and rechts
                    // 70, mitte is inside if it is above 310 or below 70, hence the OR. In every
                    // other case both bounds must hold.
                    if (links > 180)
                    { //gehe los das geht los
                        if (rechts < 180)//hinter
                        {
                            if ((links < mitte || rechts > mitte)) //guck ob der Ball Ballwinkel klein kleger als linker winkel ODER
                            {                                      //grüßer als rechter winjkel
                                bmitte = true;
                            }
                        }
                        else if ((links < mitte && rechts > mitte))
                        {
                            bmitte = true;
                        }
                    }
                    else if ((links < mitte && rechts > mitte))
                    {
                        bmitte = true;
                    }
                    if (bmitte)
                    {

                        spieler.setShoot(mitte, starks);
                        return true;
                        //EUHJAAAA zum Mittelm kicken Guy ;-)
                    }
                    // Outside the window the shot goes 62° to the side of the ball direction.
                    // los+62 can pass 359 and los-62 can drop below 0, and both are handed to
                    // setShoot unwrapped.
                    if (los > 270)
                    {
                        spieler.setShoot(los + 62, starks); //Sonst der mitte immer drüber
                        return true;//EUHJAAAA zum Mittelm kicken Guy ;-)
                    }
                    spieler.setShoot(los - 62, starks); //Sonst der mitte immer drüber
                    return true;//EUHJAAAA zum Mittelm kicken Guy ;-)
                }
                if (bShootAlways)//Einmal kurz Drehen und Rauss
                {
                    if (los > 180)
                    {
                        spieler.setShoot(los + 58, starks); //grad wech
                        //EUHJAAAA zum Mittelm kicken Guy ;-)
                    }
                    else
                    {
                        spieler.setShoot(los - 58, starks); //grad wech
                        //EUHJAAAA zum Mittelm kicken Guy ;-)
                    }
                }
            }
            else if (los > 90 && los < 270) //bin ich rechts ???
            { //prüfe welche richtung ich nicht schiessen soll          //dann drehen um kurz checken
                // Here los lies strictly between 90 and 270, so los±60 stays within 30..330 and
                // never wraps. One AND test is enough.
                if (mitte < los + 60 && mitte > los - 60)
                {
                    spieler.setShoot(mitte, starks); //schiess dann voll auf die Mitte
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                    return true;
                }
                if (los < 180)
                {
                    spieler.setShoot(los + 61, starks);
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
                else
                {
                    spieler.setShoot(los - 61, starks);
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
            }
            else if (bShootAlways)//habe mich geirrt mal ker
            {
                if (los >= 0)
                {
                    spieler.setShoot(los + 59, starks);
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
                else
                {
                    spieler.setShoot(los - 59, starks);
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
            }
        }
        return true;
    }

    /**
     * Keeper variant of playerShoot: 55° and 58° deflections and a 3° offset on mitte.
     */
    private boolean playerShoot2(ApoSoccerTeam spieler, ApoSoccerBall ball, int starks, boolean bShootAlways)
    { //spieler guckt zum ball
        if (spieler.canShoot())
        {
            int los = spieler.getAngleToPoint(ball.getX(), ball.getY());//winkel vom spieler zum Ball
            int mitte = spieler.getAngleToPoint(0, 200, ball.getX(), ball.getY());//in die mitte
            if (spieler.getY() > 250)
            {
                mitte = spieler.getAngleToPoint(0, 300, ball.getX(), ball.getY());//in die mitte
            }
            if (links)
            {
                mitte = spieler.getAngleToPoint(900, 200, ball.getX(), ball.getY());//in die mitte
                if (spieler.getY() > 250)
                {
                    mitte = spieler.getAngleToPoint(900, 300, ball.getX(), ball.getY());//in die mitte
                }
                if (los > 270 || los < 90)
                {
                    // As in playerShoot, from here to the end of this block links is the lower
                    // window edge, not the team side.
                    int links = los - 60;
                    while (links < 0)
                    {
                        links += 360;
                    }
                    int rechts = los + 60;
                    while (rechts >= 360)
                    {
                        rechts -= 360;
                    }
                    boolean bmitte = false;
                    if (links > 180)
                    {
                        if (rechts < 180)
                        {
                            if ((links < mitte || rechts > mitte))
                            {
                                bmitte = true;
                            }
                        }
                        else if ((links < mitte && rechts > mitte))
                        {
                            bmitte = true;
                        }
                    }
                    else if ((links < mitte && rechts > mitte))
                    {
                        bmitte = true;
                    }
                    if (bmitte)
                    {

                        spieler.setShoot(mitte + 3, starks);
                        return true;
                        //EUHJAAAA zum Mittelm kicken Guy ;-)
                    }
                    if (los > 270)
                    {
                        spieler.setShoot(los + 55, starks); //grad wech
                        return true;
                        //EUHJAAAA zum Mittelm kicken Guy ;-)
                    }
                    spieler.setShoot(los - 55, starks); //grad wech
                    return true;
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
                if (bShootAlways)
                {
                    if (los > 180)
                    {
                        spieler.setShoot(los + 55, starks); //grad wech
                        //EUHJAAAA zum Mittelm kicken Guy ;-)
                    }
                    else
                    {
                        spieler.setShoot(los - 55, starks); //grad wech
                        //EUHJAAAA zum Mittelm kicken Guy ;-)
                    }
                }
            }
            else if (los > 90 && los < 270)
            {
                if (mitte < los + 60 && mitte > los - 60)
                {
                    spieler.setShoot(mitte + 3, starks);
                    return true;
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
                if (los < 180)
                {
                    spieler.setShoot(los + 58, starks);
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
                else
                {
                    spieler.setShoot(los - 58, starks);
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
            }
            else if (bShootAlways)
            {
                if (los >= 0)
                {
                    spieler.setShoot(los + 58, starks); //grad wech
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
                else
                {
                    spieler.setShoot(los - 58, starks); //grad wech
                    //EUHJAAAA zum Mittelm kicken Guy ;-)
                }
            }
        }
        return true;
    }

    /**
     * Follows the predicted ball path for up to 401 steps and keeps only the newest 20 points,
     * oldest first. Returns them as soon as the newest point touches the own goal box, otherwise
     * null.
     */
    private ArrayList getball(ApoSoccerBall ball, boolean links)
    {
        // Both boxes reach past the goal line, spanning x -25..15 and 878..918 at y 125..375.
        Rectangle2D.Float leftGoal = new Rectangle2D.Float(-25, 125, 40, 250); //tore der anderen Seite
        Rectangle2D.Float rightGoal = new Rectangle2D.Float(878, 125, 40, 250); //tore der anderen Seite
        ArrayList lastPoints = new ArrayList(); //Array in der punkte gespeichert werden
        int count = 0; //nullen
        while (count <= 400) //lasse die letzen 400 punkte durchlaufen
        {
            count++;
            if (ball.whereIsTheBallInXSteps(count) != null) //wo ist der ball, wo war er
            {
                lastPoints.add(ball.whereIsTheBallInXSteps(count)); //packe punkt in array
                if (lastPoints.size() > 20) //wenn mehr alls 20 einträge da sind
                {
                    lastPoints.remove(0); //melte den ersten 0 bis 20 -> alter
                }
                // The ball radius is used as the width and height of the test box.
                if (leftGoal.intersects(((Point2D.Float) lastPoints.get(lastPoints.size() - 1)).getX(), (((Point2D.Float) lastPoints.get(lastPoints.size() - 1)).getY()), ball.getRadius(), ball.getRadius()) && links)
                {
                    return lastPoints; //wenn der ball ins tor geht
                }
                else if (rightGoal.intersects(((Point2D.Float) lastPoints.get(lastPoints.size() - 1)).getX(), (((Point2D.Float) lastPoints.get(lastPoints.size() - 1)).getY()), ball.getRadius(), ball.getRadius()) && !links)
                {
                    return lastPoints;
                }
            }
        }
        return null;
    }
}
