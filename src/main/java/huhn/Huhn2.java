/*
 * Decides each move for a four-player soccer team. think reads the ball's current and predicted
 * positions, sets a numbered case for the keeper, then the defender, midfielder and forward, and
 * calls one handler per role. Handlers steer through moveToPoint and playerSight and kick through
 * shootToPoint, performGoalShoot or performSaveShoot, each of which works out an angle and speed
 * for setShoot. ownTeam is read by index as 0 defender, 1 midfielder, 2 keeper and 3 forward.
 * Besides the final SPEECH array no state is kept, so every call recomputes all decisions. Most
 * side-dependent constants come in pairs mirrored about x 450, with goal lines at x 0 and 900.
 */
package huhn;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * All decisions come from think and its helpers; the other overrides return fixed team data.
 */
public class Huhn2 extends ApoSoccerAI {

    /**
     * Lines the players can say; speakText in think picks entries by index, and getSpeech hands
     * out this same array.
     */
    private final String[] SPEECH = {"Ui, das sind aber viele Fans!", "...", "Ui... ein Gänseblümchen! Wie niedlich!", "Können wir nicht lieber Monopoly spielen?", "ZzzZzzZzz", "Ahh!!! Foul!!! Rote Karte!", "Wieso sind Fußbälle eigentlich rund?", "A+B :D", "Olé, Olé, Oléoléoleeeee!", "Die Seite für Champions: www.team-site.example", "Ich brauch ne Pause!", "In welche Richtung muss ich nochmal laufen?", "Ahh!!! Foul!!! Rote Karte!", "Spielt ihr eigentlich auch noch mit?", "TOOOOOOOOOORRR!!!"};

    @Override
    public String getAuthor() {
        return "A. Muster + B. Beispiel";
    }

    @Override
    public String getTeamName() {
        return "Operation Hühnchen";
    }

    //Trikotfarben
    @Override
    public Color getShirtColor() {
        return Color.BLACK;
    }

    @Override
    public Color getTrouserColor() {
        return Color.GRAY;
    }

    //Benötigter Dateiname der Vereinsemblem Grafik
    @Override
    public String getEmblem() {
        return "huhn.png";
    }

    @Override
    public String[] getNames() {
        return new String[]{
                "Joe DiMaggio",
                "Mickey Mantle",
                "Babe Ruth",
                "Lou Gehrig"
        };
    }

    //Positionen festlegen
    @Override
    public void setPosition(ApoSoccerTeamSet[] team) {

        // Only team[0] and team[1] get a start spot here; each pair mirrors about x 450, e.g. 350
        // for the left team against 550 for the right, with heading 0 or 180.
        ApoSoccerTeamSet p;

        //Position spieler 1 (DEF)
        p = team[0];
        if (p.isLeftTeam()) {

            p.setPosition(350, 240, 0);
        } else {

            p.setPosition(550, 260, 180);
        }
        //Position spieler 2 (MID)

        p = team[1];
        if (p.isLeftTeam()) {

            p.setPosition(100, 250, 0);
        } else {

            p.setPosition(800, 250, 180);
        }

    }

    @Override
    public String[] getSpeech() {
        return SPEECH;
    }

    @Override
    public void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        // Role lookup by list index; every handler repeats this mapping, so reordering ownTeam
        // changes which player runs which logic.
        ApoSoccerTeam defender = ownTeam.get(0);
        ApoSoccerTeam keeper = ownTeam.get(2);
        ApoSoccerTeam midfielder = ownTeam.get(1);
        ApoSoccerTeam forward = ownTeam.get(3);

        //Spielerspruch auslösen
        if (defender.canSpeak()) {
            // The product lies in [0, SPEECH.length - 1), so the cast yields an index from 0 up to
            // SPEECH.length - 2.
            defender.speakText((int) (Math.random() * (SPEECH.length - 1)));
        }
        if (forward.canSpeak()) {
            forward.speakText((int) (Math.random() * (SPEECH.length - 1)));
        }
        /*----------------------------------- KEEPER --------------------------------------*/

        //<-> RELEVANTE SPIELZÜGE KEEPER <->

        //SPECIAL_CASE1 = BALL VOR KEEPER
        //SPECIAL_CASE2 = BALL NÄHERT SICH KEEPER
        //DEFAULT = KEEPER GEHT ZU SEINER BASISPOSITION

        //SPECIAL_CASE1: BALL BEFINDET SICH VOR PLAYER
        int penAreaX = 70;
        int penAreaY1 = 125;
        int penAreaY2 = 375;
        // 0 means idle. The lookahead below may set 2, and the current-position test after it may
        // overwrite that with 1, so a ball already in the box wins over a predicted arrival.
        int keeperSpecialCase = 0;
        int keeperSteps = 0;

        //SPECIAL_CASE2: BALL NÄHERT SICH PLAYER
        for (int i = 1; i <= 300; i++) {

            // Predicted ball position i steps from now; the scan covers up to 300 steps and stops
            // at the earliest hit.
            Point2D.Float ballInXSteps = ball.whereIsTheBallInXSteps(i);

            // The area spans x up to 70 on the left, or from 830 (900 - 70) on the right, with y
            // from 125 to 375. The first step that lands inside it is kept in keeperSteps.
            if (((ballInXSteps.getX() <= penAreaX) && (ballInXSteps.getY() >= penAreaY1) && (ballInXSteps.getY() <= penAreaY2) && keeper.isLeftTeam()) || (!keeper.isLeftTeam() && (ballInXSteps.getX() >= (900 - penAreaX)) && (ballInXSteps.getY() >= penAreaY1) && (ballInXSteps.getY() <= penAreaY2))) {
                keeperSpecialCase = 2;
                keeperSteps = i;
                break;
            }
        }

        //ABFRAGE SPECIAL_CASE1
        if (((ball.getX() <= penAreaX) && (ball.getY() >= penAreaY1) && (ball.getY() <= penAreaY2) && keeper.isLeftTeam()) || (!keeper.isLeftTeam() && (ball.getX() >= (900 - penAreaX)) && (ball.getY() >= penAreaY1) && (ball.getY() <= penAreaY2))) {
            keeperSpecialCase = 1;
        }

        //AKTIONEN KEEPER
        switch (keeperSpecialCase) {

            case 1 -> keeperSpecialCase1(ball, ownTeam, enemyTeam);

            case 2 -> keeperSpecialCase2(keeperSteps, ball, ownTeam, enemyTeam);

            default -> keeperOperationsOnIdle(ball, ownTeam, enemyTeam);

        }

        /*----------------------------------- DEFENDER -------------------------------------*/

        int defenderSpecialCase = 0;
        int defenderSteps = 0;

        //Special Case 3/4: Anstoß
        if ((ball.getX() <= 453 && ball.getX() >= 447) && (ball.getY() <= 253 && ball.getY() >= 247) && ball.getSpeed() == 0) {

            // A ball at rest within 3 of (450, 250) counts as a kickoff. Case 4, a direct goal
            // shot, is chosen when the forward already stands past x 550 for the left team or
            // below x 350 for the right; otherwise case 3 passes forward.
            if (defender.isLeftTeam() && forward.getX() > 550) {

                defenderSpecialCase = 4;

            } else if (!defender.isLeftTeam() && forward.getX() < 350) {

                defenderSpecialCase = 4;
            } else {

                defenderSpecialCase = 3;
            }
        }

        //BALL NÄHERT SICH PLAYER
        for (int i = 1; i <= 600; i++) {

            // The defender's lookahead covers 600 steps and checks only x: a ball predicted at x
            // 440 or less (left) or 460 or more (right) gives case 2, replacing any kickoff case.
            Point2D.Float dballInXSteps = ball.whereIsTheBallInXSteps(i);

            if ((dballInXSteps.getX() <= 440 && defender.isLeftTeam()) || (!defender.isLeftTeam()
                    && dballInXSteps.getX() >= 460)) {

                defenderSpecialCase = 2;
                defenderSteps = i;

                break;
            }
        }
        //SPECIAL CASE 1 => BALL VOR DEFENDER
        if (defender.isLeftTeam()) {

            // A ball already on the own half gives case 1, which replaces both the kickoff case
            // and case 2; at exactly x 450 neither side's test is met.
            if (ball.getX() < 450) {

                defenderSpecialCase = 1;
            }
        } else {

            if (ball.getX() > 450) {

                defenderSpecialCase = 1;
            }
        }

        //SG3: Screenings
        if (defender.isLeftTeam()) {

            // Back pass: the ball lies within 20 of the defender on its own-goal side and within
            // 10 in y, while the midfielder stands further back and within 100 in y. The defender
            // then shoots to the midfielder at speed 50 at once.
            if (ball.getX() < defender.getX() && (ball.getY() - defender.getY() < 10)
                    && (ball.getY() - defender.getY() > -10)
                    && distance(ball.getX(), ball.getY(), defender.getX(),
                    defender.getY()) < 20 && (midfielder.getX() < defender.getX())
                    && (midfielder.getY() - defender.getY() < 100)
                    && (midfielder.getY() - defender.getY() > -100) && defender.canShoot()) {

                shootToPoint(defender, midfielder.getX(), midfielder.getY(), 50, ball, ownTeam, enemyTeam);

                defenderSpecialCase = 5;
            }
        } else if (ball.getX() > defender.getX() && (ball.getY() - defender.getY() < 10)
                && (ball.getY() - defender.getY() > -10)
                && distance(ball.getX(), ball.getY(), defender.getX(),
                defender.getY()) < 20 && (midfielder.getX() > defender.getX())
                && (midfielder.getY() - defender.getY() < 100)
                && (midfielder.getY() - defender.getY() > -100) && defender.canShoot()) {

            shootToPoint(defender, midfielder.getX(), midfielder.getY(), 50, ball, ownTeam, enemyTeam);

            defenderSpecialCase = 5;
        }

        //AKTIONEN DEFENDER
        switch (defenderSpecialCase) {
            // Cases 1 and 2 run at the ball and pass to the forward; 3 and 4 are kickoff plays.
            case 1 -> defenderSpecialCase1(ball, ownTeam, enemyTeam);

            case 2 -> defenderSpecialCase2(defenderSteps, ball, ownTeam, enemyTeam);

            case 3 -> defenderSpecialCase3(defender, ball, ownTeam, enemyTeam);

            case 4 -> defenderSpecialCase4(defender, ball, ownTeam, enemyTeam);

            // Case 5 means the back pass above was already issued; doing nothing keeps another
            // handler from overwriting that shot in the same call.
            case 6, 5 -> {
            }

            default -> defenderOperationsOnIdle(ball, ownTeam, enemyTeam);
        }

        /*----------------------------------- MIDFIELDER -----------------------------------*/

        int midfielderSpecialCase = 0;
        int midfielderSteps = 0;

        //BALL NÄHERT SICH PLAYER
        for (int i = 1; i <= 600; i++) {

            Point2D.Float mballInXSteps = ball.whereIsTheBallInXSteps(i);

            // Only a predicted ball deep in the own third, x 200 or less for the left team or 700
            // or more for the right, switches the midfielder out of its idle line.
            if ((mballInXSteps.getX() <= 200 && midfielder.isLeftTeam()) || (!midfielder.isLeftTeam()
                    && mballInXSteps.getX() >= 700)) {

                midfielderSpecialCase = 2;
                midfielderSteps = i;

                break;
            }

        }

        //AKTIONEN MIDFIELDER
        switch (midfielderSpecialCase) {

            case 1 -> {
            }

            case 2 -> midfielderSpecialCase2(midfielderSteps, ball, ownTeam, enemyTeam);

            default -> midfielderOperationsOnIdle(ball, ownTeam, enemyTeam);
        }
        /*----------------------------------- FORWARD --------------------------------------*/

        //<-> RELEVANTE SPIELZÜGE FORWARD<->

        //SPECIAL_CASE1 = BALL VOR PLAYER
        //SPECIAL_CASE2 = BALL NÄHERT SICH PLAYER
        //DEFAULT = PLAYER GEHT ZU SEINER BASISPOSITION

        int forwardSpecialCase = 0;
        int forwardSteps = 0;

        //BALL NÄHERT SICH PLAYER
        for (int i = 1; i <= 300; i++) {

            Point2D.Float fballInXSteps = ball.whereIsTheBallInXSteps(i);

            // A ball predicted to reach x 500 or more (left team) or 400 or less (right) within
            // 300 steps makes the forward chase it as case 2.
            if ((fballInXSteps.getX() >= 500 && keeper.isLeftTeam()) || (!keeper.isLeftTeam()
                    && fballInXSteps.getX() <= 400)) {

                forwardSpecialCase = 2;
                forwardSteps = i;
                break;
            }
        }

        //SPECIAL CASE 1 => BALL VOR FORWARD
        if ((forward.isLeftTeam() && ball.getX() > 450) || (!forward.isLeftTeam() && ball.getX() < 450)) {

            // A ball already past x 450 toward the opposing goal gives case 1, replacing case 2.
            forwardSpecialCase = 1;
        }

        //BEGLEITUNG UM BALL

        //bewegungsfunktion
        if (tryMovementAroundBall(forward, ball, ownTeam, enemyTeam)) {

            // tryMovementAroundBall has already set sight and speed when it returns true; case 3
            // then skips every other forward action so that steering stands.
            forwardSpecialCase = 3;
        }

        //AKTIONEN FORWARD
        switch (forwardSpecialCase) {

            case 1 -> forwardSpecialCase1(ball, ownTeam, enemyTeam);

            case 2 -> forwardSpecialCase2(forwardSteps, ball, ownTeam, enemyTeam);

            case 3 -> {
            }

            default -> forwardOperationsOnIdle(ball, ownTeam, enemyTeam);
        }

    }

    /*----------------------------------- KEEPER ---------------------------------------*/

    //SPECIAL_CASE1

    public void keeperSpecialCase1(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        // Runs for a ball already inside the box: the keeper faces a point 3 behind the ball on
        // its own-goal side and runs at full speed, then clears once canShoot allows.
        ApoSoccerTeam keeper = ownTeam.get(2);

        //gib dem Keeper Sicht auf den Ball

        if (keeper.isLeftTeam()) {

            playerSight(keeper, new Point2D.Float((ball.getX() - 3), ball.getY()));
        } else {

            playerSight(keeper, new Point2D.Float((ball.getX() + 3), ball.getY()));
        }

        //renne an
        keeper.setSpeed(100);

        //Schieße den Ball, sobald er dazu bereit ist
        if (keeper.isLeftTeam()) {

            if (keeper.canShoot()) {

                // The keeper clears along its attack direction, angle 0 to the right and 180 to the
                // left, turned away from players in the path.
                performSaveShoot(0, 150, 0, ball, ownTeam, enemyTeam);

            }

        } else {

            if (keeper.canShoot()) {

                performSaveShoot(0, 150, 180, ball, ownTeam, enemyTeam);

            }

        }

    }

    //SPECIAL_CASE2

    public void keeperSpecialCase2(int steps, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        // Handles a ball predicted to enter the box. steps is the earliest lookahead hit from
        // think, so the keeper heads for where the ball first lands inside; fspeed 0 puts
        // moveToPoint in braking mode, so it stops within 3 of that point instead of running
        // through.
        ApoSoccerTeam keeper = ownTeam.get(2);
        //Bekomme die Position des Balls in X Steps
        Point2D.Float ballInXSteps = ball.whereIsTheBallInXSteps(steps);
        int ballStepsX = (int) ballInXSteps.getX();
        int ballStepsY = (int) ballInXSteps.getY();

        moveToPoint(keeper, ballStepsX, ballStepsY, 0, 100, 0, 3, ball, ownTeam, enemyTeam);

        //Schieße den Ball, sobald er dazu bereit ist
        if (keeper.isLeftTeam()) {

            if (keeper.canShoot()) {

                // Same clearance as in keeperSpecialCase1, tried on every call in case the ball
                // reaches the keeper on the way.
                performSaveShoot(0, 150, 0, ball, ownTeam, enemyTeam);

            }

        } else {

            if (keeper.canShoot()) {

                performSaveShoot(0, 150, 180, ball, ownTeam, enemyTeam);

            }

        }

    }

    //keeperOPERATIONS ON IDLE

    public void keeperOperationsOnIdle(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        ApoSoccerTeam keeper = ownTeam.get(2);
        int keeperDesBasePointPosX;
        int keeperDesBasePointY;
        int keeperWatchAngle;

        //Bleibe bei seiner Torlinie
        if (keeper.isLeftTeam()) {

            // Base spot on the goal line, x 5 or 895 near y 250. The keeper turns to the ball only
            // once inside the 3-unit square, so it keeps facing its path while walking back.
            keeperDesBasePointPosX = 5;
            keeperDesBasePointY = 250;
            keeperWatchAngle = 0;
        } else {

            keeperDesBasePointPosX = 895;
            keeperDesBasePointY = 252;
            keeperWatchAngle = 180;

        }

        moveToPoint(keeper, keeperDesBasePointPosX, keeperDesBasePointY, keeperWatchAngle, 100, 0, 3, ball, ownTeam, enemyTeam);

        //die Sichtlinie dreht sich dem Ball zu (wenn er am Punkt ist)
        if (playerIsAtPoint(keeper, keeperDesBasePointPosX, keeperDesBasePointY, 3, ball, ownTeam, enemyTeam)) {

            playerSight(keeper, new Point2D.Float((ball.getX()), ball.getY()));
        }

    }

    /*----------------------------------- DEFENDER -------------------------------------*/

    //SPECIAL_CASE1

    public void defenderSpecialCase1(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        // Ball on the own half: the defender faces 5 behind the ball on its own-goal side and runs
        // at it. It shoots only from that side of the ball (x below the ball for the left team),
        // passing 10 ahead of the forward at speed 20; from the other side it just keeps running.
        ApoSoccerTeam defender = ownTeam.get(0);
        ApoSoccerTeam forward = ownTeam.get(3);

        //gib dem Player Sicht auf den Ball
        if (defender.isLeftTeam()) {

            playerSight(defender, new Point2D.Float((ball.getX() - 5), ball.getY()));
        } else {

            playerSight(defender, new Point2D.Float((ball.getX() + 5), ball.getY()));
        }
        //renne an
        defender.setSpeed(100);

        //Schieße den Ball sobald er dazu bereit ist Richtung des Stürmers

        if (defender.canShoot()) {

            if (defender.isLeftTeam() && defender.getX() < ball.getX()) {

                shootToPoint(defender, (forward.getX() + 10), forward.getY(), 20, ball, ownTeam, enemyTeam);

            } else if (!defender.isLeftTeam() && defender.getX() > ball.getX()) {

                shootToPoint(defender, (forward.getX() - 10), forward.getY(), 20, ball, ownTeam, enemyTeam);
            }
        }
    }

    //SPECIAL_CASE2

    public void defenderSpecialCase2(int steps, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        ApoSoccerTeam defender = ownTeam.get(0);
        ApoSoccerTeam forward = ownTeam.get(3);
        //gib ihm die Sicht auf den Ball
        playerSight(defender, new Point2D.Float((ball.getX()), ball.getY()));

        //renne an
        defender.setSpeed(100);

        //Schieße den Ball, sobald er dazu fähig ist
        if (defender.canShoot()) {

            if (defender.isLeftTeam() && defender.getX() < ball.getX()) {

                shootToPoint(defender, (forward.getX() + 10), forward.getY(), 20, ball, ownTeam, enemyTeam);

            } else if (!defender.isLeftTeam() && defender.getX() > ball.getX()) {

                shootToPoint(defender, (forward.getX() - 10), forward.getY(), 20, ball, ownTeam, enemyTeam);
            }
        }

    }

    //ANSTOSS

    public void defenderSpecialCase3(ApoSoccerTeam p, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {
        // Kickoff pass: runs at the ball and, once canShoot allows, plays it to (600, 245) or the
        // mirrored (300, 245) at speed 15, near the forward's idle spot.
        playerSight(p, new Point2D.Float((ball.getX()), ball.getY()));

        //Renne an
        p.setSpeed(100);

        //Schieße, sobald möglich
        if (p.isLeftTeam()) {

            if (p.canShoot()) {

                shootToPoint(p, 600, 245, 15, ball, ownTeam, enemyTeam);
            }
        } else {

            if (p.canShoot()) {

                shootToPoint(p, 300, 245, 15, ball, ownTeam, enemyTeam);
            }
        }
    }

    public void defenderSpecialCase4(ApoSoccerTeam p, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {
        // Kickoff with the forward already deep: instead of a pass the defender tries
        // performGoalShoot with power 150 and acc 8.
        playerSight(p, new Point2D.Float((ball.getX()), ball.getY()));
        //Renne an
        p.setSpeed(100);

        //Schieße, sobald möglich
        if (p.canShoot()) {

            performGoalShoot(p, 150, 8, ball, ownTeam, enemyTeam);
        }

    }

    //DEFENDER OPERATIONS ON IDLE

    public void defenderOperationsOnIdle(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        //Kopiere die Variable des Players
        ApoSoccerTeam defender = ownTeam.get(0);

        //Gehe zu einem bestimmten Punkt & schau dir den Ball an,  wenn Player am Punkt
        if (defender.isLeftTeam()) {

            // Idle spot (350, 175) or (550, 175), reached in braking mode with a 3-unit tolerance.
            moveToPoint(defender, 350, 175, 0, 100, 0, 3, ball, ownTeam, enemyTeam);

            //die Sichtlinie dreht sich dem Ball zu (wenn er am Punkt ist)

            if (playerIsAtPoint(defender, 350, 175, 3, ball, ownTeam, enemyTeam)) {

                // Turns to the ball only at the spot, passing the difference between the angle to
                // the ball and the current line of sight, the same form playerSight passes.
                defender.setLineOfSight(defender.getAngleToPoint(ball.getX(), ball.getY()) - defender.getLineOfSight());
            }

        } else {

            moveToPoint(defender, 550, 175, 180, 100, 0, 3, ball, ownTeam, enemyTeam);

            if (playerIsAtPoint(defender, 550, 175, 3, ball, ownTeam, enemyTeam)) {

                defender.setLineOfSight(defender.getAngleToPoint(ball.getX(), ball.getY()) - defender.getLineOfSight());
            }
        }

    }

    /*----------------------------------- MIDFIELDER -----------------------------------*/

    //SPECIAL_CASE1

    public void midfielderSpecialCase1(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        ApoSoccerTeam midfielder = ownTeam.get(1);
        //gib ihm die Sicht auf den Ball
        if (midfielder.isLeftTeam()) {

            // Faces 10 behind the ball on the own-goal side, runs, and when canShoot allows clears
            // with performSaveShoot as shooter 2 at power 150 along 0 or 180.
            midfielder.setLineOfSight(midfielder.getAngleToPoint(ball.getX() - 10, ball.getY()) - midfielder.getLineOfSight());
        } else {

            midfielder.setLineOfSight(midfielder.getAngleToPoint(ball.getX() + 10, ball.getY()) - midfielder.getLineOfSight());
        }
        //renne an
        midfielder.setSpeed(100);

        //Schieße, sobald möglich
        if (midfielder.canShoot()) {

            if (midfielder.isLeftTeam()) {

                performSaveShoot(2, 150, 0, ball, ownTeam, enemyTeam);
            } else {

                performSaveShoot(2, 150, 180, ball, ownTeam, enemyTeam);
            }
        }
    }

    //SPECIAL_CASE2

    public void midfielderSpecialCase2(int steps, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        ApoSoccerTeam midfielder = ownTeam.get(1);
        //Bekomme die Position des Balls in X Steps
        Point2D.Float ballInXSteps = ball.whereIsTheBallInXSteps(steps);
        int ballStepsX = (int) ballInXSteps.getX();
        int ballStepsY = (int) ballInXSteps.getY();

        //Wenn der Ball in weniger als 200 Schritten ankommt
        if (steps < 200) {

            if (midfielder.isLeftTeam()) {

                moveToPoint(midfielder, (ball.getX() - 8), ball.getY(), midfielder.getAngleToPoint(ball.getX() - 5, ball.getY()), 100, 100, 3, ball, ownTeam, enemyTeam);

            } else {

                moveToPoint(midfielder, (ball.getX() + 8), ball.getY(), midfielder.getAngleToPoint(ball.getX() - 5, ball.getY()), 100, 100, 3, ball, ownTeam, enemyTeam);


            }
            //sonst zur vorausberechneten Ballposition
        } else {

            if (midfielder.isLeftTeam()) {

                moveToPoint(midfielder, (ballStepsX - 10), ballStepsY, midfielder.getAngleToPoint(ball.getX(), ball.getY()), 100, 0, 3, ball, ownTeam, enemyTeam);

            } else {

                moveToPoint(midfielder, (ballStepsX + 10), ballStepsY, midfielder.getAngleToPoint(ball.getX(), ball.getY()), 100, 0, 3, ball, ownTeam, enemyTeam);

            }

        }

        //Schieße, sobald möglich
        if (midfielder.canShoot()) {

            int bounceShootSpeed;
            int bounceShootY;

            // Shot toward x 450: speed 50 from the band y 150..350, else 100. The y target starts
            // as 500 above 250 or 0 otherwise, and the two checks after it replace that with 250
            // outside the band. Example: y 300 gives speed 50 and target (450, 500); y 400 gives
            // speed 100 and target (450, 250).
            if (midfielder.getY() <= 350 && midfielder.getY() >= 150) {

                bounceShootSpeed = 50;

            } else {

                bounceShootSpeed = 100;

            }

            if (midfielder.getY() > 250) {

                bounceShootY = 500;

            } else {

                bounceShootY = 0;

            }

            if (midfielder.getY() > 350) {

                bounceShootY = 250;

            }

            if (midfielder.getY() < 150) {

                bounceShootY = 250;
            }

            shootToPoint(midfielder, 450, bounceShootY, bounceShootSpeed, ball, ownTeam, enemyTeam);
        }
    }

    //MIDFIELDER OPERATIONS ON IDLE (Robben Maschine)

    public void midfielderOperationsOnIdle(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        ApoSoccerTeam midfielder = ownTeam.get(1);
        //Bekomme die Position des Balls in X Steps
        Point2D.Float ballInXSteps = ball.whereIsTheBallInXSteps(100);
        // Holds the line x 100 (or 800) at the y the ball is predicted to have 100 steps ahead, so
        // the target moves on each call; it faces the ball only once within 3 of it.
        int ballStepsY = (int) ballInXSteps.getY();
        //gehe zur Linie
        if (midfielder.isLeftTeam()) {

            moveToPoint(midfielder, 100, ballStepsY, 0, 100, 0, 3, ball, ownTeam, enemyTeam);

            if (playerIsAtPoint(midfielder, 100, ballStepsY, 3, ball, ownTeam, enemyTeam)) {

                playerSight(midfielder, new Point2D.Float((ball.getX()), ball.getY()));
            }

        } else {

            moveToPoint(midfielder, 800, ballStepsY, 180, 100, 0, 3, ball, ownTeam, enemyTeam);

            if (playerIsAtPoint(midfielder, 800, ballStepsY, 3, ball, ownTeam, enemyTeam)) {

                playerSight(midfielder, new Point2D.Float((ball.getX()), ball.getY()));
            }
        }
    }

    /*----------------------------------- FORWARD --------------------------------------*/

    //FORWARD SPECIAL_CASE1

    public void forwardSpecialCase1(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        ApoSoccerTeam forward = ownTeam.get(3);
        //gib ihm die Sicht auf den Ball
        if (forward.isLeftTeam()) {

            // Faces 5 behind the ball on the own-goal side. It shoots only when more than 5 behind
            // the ball, and on the left not from x below 100 outside y 125..375 (mirrored: above
            // 800). From x below 200 (mirrored above 700) acc is 20, else 8; a larger acc moves
            // the target y toward 250.
            playerSight(forward, new Point2D.Float((ball.getX() - 5), ball.getY()));
            //Schieße, sobald möglich
            if (forward.canShoot() && forward.getX() < ball.getX() - 5 && (forward.getX() >= 100 || (forward.getY() <= 375 && forward.getY() >= 125))) {
                if (forward.getX() < 200) {
                    performGoalShoot(forward, 150, 20, ball, ownTeam, enemyTeam);
                } else {
                    performGoalShoot(forward, 150, 8, ball, ownTeam, enemyTeam);
                }
            }
        } else {

            playerSight(forward, new Point2D.Float((ball.getX() + 5), ball.getY()));
            //Schieße, sobald möglich
            if (forward.canShoot() && forward.getX() > ball.getX() + 5 && (forward.getX() <= 800 || (forward.getY() <= 375 && forward.getY() >= 125))) {
                if (forward.getX() > 700) {
                    performGoalShoot(forward, 150, 20, ball, ownTeam, enemyTeam);
                } else {
                    performGoalShoot(forward, 150, 8, ball, ownTeam, enemyTeam);
                }
            }
        }
        //Renne los
        forward.setSpeed(100);

    }

    //FORWARD SPECIAL_CASE2

    public void forwardSpecialCase2(int steps, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        ApoSoccerTeam forward = ownTeam.get(3);
        //bekomme die Position des Balls
        Point2D.Float fballInXSteps = ball.whereIsTheBallInXSteps((steps + 20));

        //Gehe zu ihr hin
        if (forward.isLeftTeam()) {

            moveToPoint(forward, (int) fballInXSteps.getX() - 5, (int) fballInXSteps.getY(), 0, 100, 100, 3, ball, ownTeam, enemyTeam);

        } else {

            moveToPoint(forward, (int) fballInXSteps.getX() + 5, (int) fballInXSteps.getY(), 180, 100, 100, 3, ball, ownTeam, enemyTeam);

        }

        //Renne an
        forward.setSpeed(100);
    }

    //FORWARD OPERATIONS ON IDLE

    public void forwardOperationsOnIdle(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        ApoSoccerTeam forward = ownTeam.get(3);
        //Gehe zu einem bestimmten Punkt & schau Richtung Tor, wenn Player am Punkt
        if (forward.isLeftTeam()) {

            // Idle at (520, 270) or (380, 270); once within 3 of the spot it turns toward the
            // opposing goal line at the ball's y.
            moveToPoint(forward, 520, 270, 0, 100, 0, 3, ball, ownTeam, enemyTeam);

            //die Sichtlinie dreht sich zur Torlinie auf Höhe des Balls (wenn er am Punkt ist)

            if (playerIsAtPoint(forward, 520, 270, 3, ball, ownTeam, enemyTeam)) {

                forward.setLineOfSight(forward.getAngleToPoint(900F, ball.getY()) - forward.getLineOfSight());
            }

        } else {

            moveToPoint(forward, 380, 270, 180, 100, 0, 3, ball, ownTeam, enemyTeam);

            if (playerIsAtPoint(forward, 380, 270, 3, ball, ownTeam, enemyTeam)) {

                forward.setLineOfSight(forward.getAngleToPoint(0F, ball.getY()) - forward.getLineOfSight());
            }


        }
    }

    /*----------------------------------- SCHUSSFUNKTIONEN -----------------------------*/

    public void performGoalShoot(ApoSoccerTeam tp, int power, int acc, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        // Picks a goal-line y away from enemy 2, then chooses between a full-power shot and a soft
        // dribble. Enemies 0 and 1 are checked near the aim point on the goal line, and enemies 2,
        // 0 and 1 near the shooter.
        ApoSoccerEnemy eKeeper = enemyTeam.get(2);
        ApoSoccerEnemy eDef1 = enemyTeam.get(0);
        ApoSoccerEnemy eDef2 = enemyTeam.get(1);

        int goalHeight = 200;
        int shooty;
        int shootytype; //1 oberes feld, 2 unteres feld
        boolean changeShootingDirection;

        //berechne in welche Region geschossen wird
        if (eKeeper.getY() < 200) { //Wenn Keeper im oberen Bereich steht

            // With goalHeight 200 the two targets are y 350 - acc and y 150 + acc; with acc 8 they
            // are 342 and 158. Enemy 2 at y under 200 sends the shot to 342, over 300 to 158; in
            // between, the shooter's own y decides.
            shooty = 250 + goalHeight / 2 - acc;
            shootytype = 1;

        } else if (eKeeper.getY() > 300) { //Wenn Keeper im unteren Bereich steht

            shooty = 250 - goalHeight / 2 + acc;
            shootytype = 2;

        } else if (tp.getY() < 250) { //Wenn er oben Position einnimmt

            shooty = 250 - goalHeight / 2 + acc;
            shootytype = 2;

        } else { //keeper im mittleren Bereich, daher Region 1 als Default

            shooty = 250 + goalHeight / 2 - acc;
            shootytype = 1;

        }

        //Prüfen ob Gegner am Zielpunkt im Schussbereich sind
        changeShootingDirection = false;

        if (tp.isLeftTeam()) { //Schuss nach Rechts

            // An enemy 0 or 1 strictly within 10 of the aim point on the goal line moves the
            // target 10 toward y 250: 342 becomes 332, 158 becomes 168.
            if (enemyIsAtPoint(eDef1, 900, shooty, 10, ball, ownTeam, enemyTeam) || enemyIsAtPoint(eDef2, 900, shooty, 10, ball, ownTeam, enemyTeam)) {

                changeShootingDirection = true;
            }

        } else { //Schuss nach Links

            if (enemyIsAtPoint(eDef1, 0, shooty, 10, ball, ownTeam, enemyTeam) || enemyIsAtPoint(eDef2, 0, shooty, 10, ball, ownTeam, enemyTeam)) {

                changeShootingDirection = true;
            }

        }

        if (changeShootingDirection) {

            if (shootytype == 1) {

                shooty -= 10;
            } else {

                shooty += 10;
            }
        }

        int checkRadius; //bemerkt der Player Gegner im Radius

        // The defender at index 0 watches a radius of 200, every other player 100.
        if (tp == ownTeam.get(0)) { //Bei Defender berechne weiter als bei allen anderen

            checkRadius = 200;
        } else {

            checkRadius = 100;
        }

        // With enemy 2, 0 or 1 inside the radius the player shoots now at the given power.
        // Otherwise power drops to 10 and the player turns to the aim point and keeps running,
        // carrying the ball with soft touches until it is pressed.
        if (playerIsThreatened(tp, true, true, true, false, checkRadius, ball, ownTeam, enemyTeam)) { //Gegner sind nah dran

            if (tp.isLeftTeam()) {

                tp.setShoot(tp.getAngleToPoint(900F, shooty), power);
            } else {

                tp.setShoot(tp.getAngleToPoint(0F, shooty), power);
            }
        } else { //keine Gegner

            power = 10;

            if (tp.isLeftTeam()) {

                tp.setShoot(tp.getAngleToPoint(900F, shooty), power);

                playerSight(tp, new Point2D.Float((900F), shooty));

                tp.setSpeed(100);

            } else {

                tp.setShoot(tp.getAngleToPoint(0F, shooty), power);

                playerSight(tp, new Point2D.Float((0F), shooty));

                tp.setSpeed(100);
            }

        }

    }

    public void shootToPoint(ApoSoccerTeam tp, int fx, int fy, int fspeed, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        // Picks a kick speed by stepping a model: each step adds ballspeed/30 to the covered
        // distance and grows ballspeed by 1/400, until the covered distance passes the
        // ball-to-target distance. Example: fspeed 50, distance 10: speed starts at 70, four steps
        // cover about 10.36, speed ends near 70.70, and 71 goes to setShoot. A distance under 1
        // skips the loop.
        double distance = distance(ball.getX(), ball.getY(), fx, fy);
        double dist = 1;
        float ballspeed = 20 + fspeed;

        while (dist <= distance) {

            dist += ballspeed / 30;
            ballspeed += ballspeed / 400;
        }

        // The angle is taken from the player to the target, not from the ball.
        tp.setShoot(tp.getAngleToPoint(fx, fy), Math.round(ballspeed));
    }

    /**
     * Searches for a clear angle near the given one. Each pass compares the bearing from the
     * shooter to every teammate but itself and to all four enemies, with distance ignored; a
     * bearing within 3 of the current angle turns the shot 20 further, wrapping from above start +
     * 50 to start - 50. Passes repeat until one finds nothing in the way.
     */
    public void performSaveShoot(int splayer, int power, int angle, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        int startingangle = angle;
        // splayer 0 to 3 maps to list indices 2, 0, 1 and 3; any other value falls back to index
        // 2.
        ApoSoccerTeam tp = switch (splayer) {
            case 0 ->  ownTeam.get(2);
            case 1 -> ownTeam.get(0);
            case 2 -> ownTeam.get(1);
            case 3 ->  ownTeam.get(3);
            default -> ownTeam.get(2);
        };

        ApoSoccerTeam tDefender = ownTeam.get(0);
        ApoSoccerTeam tKeeper = ownTeam.get(2);
        ApoSoccerTeam tMidfielder = ownTeam.get(1);
        ApoSoccerTeam tForward = ownTeam.get(3);

        ApoSoccerEnemy eDefender = enemyTeam.get(0);
        ApoSoccerEnemy eKeeper = enemyTeam.get(2);
        ApoSoccerEnemy eMidfielder = enemyTeam.get(1);
        ApoSoccerEnemy eForward = enemyTeam.get(3);

        boolean playerintersect = true; //für den free shot laufen gleich falls ein Player betroffen ist
        int count;
        int angleToTKeeper;
        int angleToTDefender;
        int angleToTMidfielder;
        int angleToTForward;
        int angleToEKeeper;
        int angleToEDefender;
        int angleToEMidfielder;
        int angleToEForward;

        count = 0;
        //gucke ob der Schuss ohne Müll geht!
        while (playerintersect) {
            // After ten passes the search ends and shoots at whatever angle it has reached.
            if (++count > 10) { //dirty hack
                tp.setShoot(angle, power);
                break;
            }
            playerintersect = false;

            //TEAMKOLLEGEN
            //KEEPER
            if (splayer != 0) {

                angleToTKeeper = tp.getAngleToPoint(tKeeper.getX(), tKeeper.getY());

                // Bearings above start + 180 drop by 360 to compare on the same side: with start
                // 0, a bearing of 350 becomes -10 and counts as near an angle of -10.
                if (angleToTKeeper > startingangle + 180) {

                    angleToTKeeper -= 360;
                }

                if (angleToTKeeper - angle < 4 && angleToTKeeper - angle > -4) {

                    playerintersect = true;

                    // From start 0 the angle runs 0, 20, 40, then 60 passes 50 and wraps to -50,
                    // then -30, -10, 10, 30, 50 and -50 again. Several blockers in one pass each
                    // add 20.
                    angle += 20;

                    if (angle > (startingangle + 50)) {

                        angle = (startingangle - 50);
                    }
                }
            }

            //DEFENDER
            if (splayer != 1) {

                angleToTDefender = tp.getAngleToPoint(tDefender.getX(), tDefender.getY());

                if (angleToTDefender > startingangle + 180) {

                    angleToTDefender -= 360;
                }

                if (angleToTDefender - angle < 4 && angleToTDefender - angle > -4) {

                    playerintersect = true;

                    angle += 20;

                    if (angle > (startingangle + 50)) {

                        angle = (startingangle - 50);
                    }
                }
            }

            //MIDFIELDER
            if (splayer != 2) {

                angleToTMidfielder = tp.getAngleToPoint(tMidfielder.getX(), tMidfielder.getY());

                if (angleToTMidfielder > startingangle + 180) {

                    angleToTMidfielder -= 360;
                }

                if (angleToTMidfielder - angle < 4 && angleToTMidfielder - angle > -4) {

                    playerintersect = true;

                    angle += 20;

                    if (angle > (startingangle + 50)) {

                        angle = (startingangle - 50);
                    }
                }
            }

            //FORWARD
            if (splayer != 3) {

                angleToTForward = tp.getAngleToPoint(tForward.getX(), tForward.getY());

                if (angleToTForward > startingangle + 180) {

                    angleToTForward -= 360;
                }

                if (angleToTForward - angle < 4 && angleToTForward - angle > -4) {

                    playerintersect = true;

                    angle += 20;

                    if (angle > (startingangle + 50)) {

                        angle = (startingangle - 50);
                    }
                }
            }

            //ENEMYS
            //KEEPER
            angleToEKeeper = tp.getAngleToPoint(eKeeper.getX(), eKeeper.getY());

            if (angleToEKeeper > startingangle + 180) {

                angleToEKeeper -= 360;
            }

            if (angleToEKeeper - angle < 4 && angleToEKeeper - angle > -4) {

                playerintersect = true;

                angle += 20;

                if (angle > (startingangle + 50)) {

                    angle = (startingangle - 50);
                }
            }

            //DEFENDER
            angleToEDefender = tp.getAngleToPoint(eDefender.getX(), eDefender.getY());

            if (angleToEDefender > startingangle + 180) {

                angleToEDefender -= 360;
            }

            if (angleToEDefender - angle < 4 && angleToEDefender - angle > -4) {

                playerintersect = true;

                angle += 20;

                if (angle > (startingangle + 50)) {

                    angle = (startingangle - 50);
                }
            }

            //MIDFIELDER
            angleToEMidfielder = tp.getAngleToPoint(eMidfielder.getX(), eMidfielder.getY());

            if (angleToEMidfielder > startingangle + 180) {

                angleToEMidfielder -= 360;
            }

            if (angleToEMidfielder - angle < 4 && angleToEMidfielder - angle > -4) {

                playerintersect = true;

                angle += 20;

                if (angle > (startingangle + 50)) {

                    angle = (startingangle - 50);
                }
            }

            //FORWARD
            angleToEForward = tp.getAngleToPoint(eForward.getX(), eForward.getY());

            if (angleToEForward > startingangle + 180) {

                angleToEForward -= 360;
            }

            if (angleToEForward - angle < 4 && angleToEForward - angle > -4) {

                playerintersect = true;

                angle += 20;

                if (angle > (startingangle + 50)) {

                    angle = (startingangle - 50);
                }
            }
        }

        tp.setShoot(angle, power);
    }

    /*----------------------------------- HILFSFUNKTIONEN -----------------------------*/

    public boolean playerIsAtPoint(ApoSoccerTeam tp, int fx, int fy, int areatolerance, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        // A strict open square, not a circle: with tolerance 3 and target x 350, x must lie
        // strictly between 347 and 353, and likewise for y.
        if (tp.getX() > fx - areatolerance && tp.getX() < fx + areatolerance && tp.getY() > fy - areatolerance && tp.getY() < fy + areatolerance) {

            return true;

        } else {

            return false;
        }
    }

    //Eigene Funktion für gegnerische Spieler
    public boolean enemyIsAtPoint(ApoSoccerEnemy enemy, int fx, int fy, int areatolerance, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {
        // Same open-square test as playerIsAtPoint, written for ApoSoccerEnemy since enemies are
        // not ApoSoccerTeam objects.
        if (enemy.getX() > fx - areatolerance && enemy.getX() < fx + areatolerance && enemy.getY() > fy - areatolerance && enemy.getY() < fy + areatolerance) {

            return true;
        }
        return false;
    }

    /**
     * Two modes. fspeed 0 is braking mode: head for the point, slow near it and stop inside the
     * tolerance square. Any other fspeed is timing mode: run at sspeed until within 10, then at
     * fspeed without stopping, and take fangle once within 2.
     */
    public void moveToPoint(ApoSoccerTeam tp, int fx, int fy, int fangle, int sspeed, int fspeed, int areatolerance, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        //Zielgenerdüse
        if (fspeed == 0) {

            boolean doclosemove = true; //macht eine feine einstellung so lange bis wir springen

            // Inside the tolerance square the player stops at once, whatever its speed.
            if (tp.getX() > fx - areatolerance && tp.getX() < fx + areatolerance && tp.getY() > fy - areatolerance && tp.getY() < fy + areatolerance) { //wir bleiben stehen da wir das ziel erreicht haben

                doclosemove = false;
                tp.setSpeed(0); //der premium stopp!
                tp.getSpeed();

            } else { //wir sind nicht am ziel angekommen

                int maxvelocity;
                double velocity;

                // maxvelocity is the running speed, capped by freshness; velocity stays at sspeed
                // and only feeds the braking estimate and tolerance.
                if (sspeed > tp.getFreshness()) { //Geschwindigkeit durch Frische begrenzt

                    maxvelocity = tp.getFreshness();
                    velocity = sspeed;
                } else {

                    maxvelocity = sspeed;
                    velocity = sspeed;
                }

                int m = 0;
                double breakingdistance = 0; //wann bremsen wir?
                double breakingloops = velocity / 4;

                // m/50 is integer division, so the first twelve passes add nothing. For velocity
                // 100 there are 26 passes, m runs 4..104, and the sum is twelve 1s plus two 2s,
                // 16.
                for (int i = 0; i <= breakingloops; i++) {

                    m = m + 4;
                    breakingdistance += m / 50;
                }

                double tolerance = 4; //GENAUIGKEIT AN DER MAN STOPPT

                // Faster requests stop further out: tolerance 10 from 75 to 100, then 7, 5 and 4.
                // With sspeed 100 the player runs at full speed while farther than 16 + 10 = 26
                // from the point.
                if (velocity >= 75 && velocity <= 100) {

                    tolerance = 10;

                } else if (velocity >= 50 && velocity < 75) {

                    tolerance = 7;

                } else if (velocity >= 25 && velocity < 50) {

                    tolerance = 5;

                } else if (velocity >= 0 && velocity < 25) {

                    tolerance = 4;

                }

                if (distance(tp.getX(), tp.getY(), fx, fy) - tolerance > breakingdistance) { //gas!

                    playerSight(tp, new Point2D.Float(fx, fy));
                    tp.setSpeed(maxvelocity);

                } else {

                    playerSight(tp, new Point2D.Float(fx, fy));

                    // Inside the braking zone, a player still 3 or more away and nearly stopped
                    // (below a tenth of sspeed) creeps on at half sspeed; otherwise it stops.
                    if (distance(tp.getX(), tp.getY(), fx, fy) >= 3 && tp.getSpeed() < sspeed / 10 && doclosemove) {

                        tp.setSpeed(sspeed / 2);
                    } else {

                        tp.setSpeed(0);
                    }

                }

            }

            //Ablaufgenerdüse
        } else { //wir nehmen timingpunkte

            if (distance(tp.getX(), tp.getY(), fx, fy) > 10) { //Beschleunigung bis wir in den reichweitenbereich kommen

                if (tp.isLeftTeam()) {
                    // Timing mode faces 5 short of the point on the own-goal side while closing
                    // in.
                    playerSight(tp, new Point2D.Float((fx - 5), fy));
                } else {

                    playerSight(tp, new Point2D.Float((fx + 5), fy));
                }

                //renne duch!
                tp.setSpeed(sspeed);

            } else if (distance(tp.getX(), tp.getY(), fx, fy) < 10 && distance(tp.getX(), tp.getY(), fx, fy) > 2) { //die nacharbeit für das HARTBALL!!

                // Between 2 and 10 away the speed drops to fspeed; a distance of exactly 10 falls
                // through to the last branch.
                tp.setSpeed(fspeed); //langsam raus

                playerSight(tp, new Point2D.Float(tp.isLeftTeam() ? (fx - 5) : (fx + 5), fy));

            } else {

                tp.setSpeed(fspeed);

                // At the point it keeps fspeed and turns toward fangle, passing the difference
                // from the current line of sight.
                tp.setLineOfSight(fangle - tp.getLineOfSight());

            }

        }
    }

    //BERECHNET DISTANCE
    public double distance(double x1, double y1, double x2, double y2) {
        // Euclidean distance; callers mix int and float coordinates, which widen to double here.
        return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    private boolean playerSight(ApoSoccerTeam player, Point2D.Float point) {

        // change is the target angle plus 360 minus the current line of sight. One subtraction of
        // 360 brings it into 0..359, and anything above 180 is passed as negative.
        int dif = 360 - player.getLineOfSight();
        // Example: line of sight 350 and target angle 10 give dif 10 and change 20, passed as 20.
        int change = player.getAngleToPoint((float) point.getX(), (float) point.getY()) + dif;

        if (change >= 360) {

            change -= 360;
        }

        if (change > 180) {

            player.setLineOfSight(-Math.abs(change));
        } else {

            player.setLineOfSight(Math.abs(change));
        }

        // A point within 1 of the player gives no usable angle, so the heading is reset to 0, or
        // 180 for the right team, replacing the value set above.
        if (point.distance(player.getX(), player.getY()) < 1) {

            player.setLineOfSight(0);
            if (!player.isLeftTeam()) {

                player.setLineOfSight(180);
            }
        }

        // The result is always true.
        return true;
    }

    /*----------------------------------- ZUSTÄNDE ------------------------------------*/

    //checkt ob die übergeben parameter im radius sind
    private boolean playerIsThreatened(ApoSoccerTeam p, boolean checkKeeper, boolean checkDef1, boolean checkDef2, boolean checkForward, float radius, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        // The flags pick enemy indices 2, 0, 1 and 3 in that order; the first one strictly inside
        // the radius returns true, and no flag or no hit gives false.
        if (checkKeeper) {

            ApoSoccerEnemy enemy = enemyTeam.get(2);

            if (distance(p.getX(), p.getY(), enemy.getX(), enemy.getY()) < radius) {

                return true;
            }
        }

        if (checkDef1) {

            ApoSoccerEnemy enemy = enemyTeam.get(0);

            if (distance(p.getX(), p.getY(), enemy.getX(), enemy.getY()) < radius) {

                return true;
            }
        }

        if (checkDef2) {

            ApoSoccerEnemy enemy = enemyTeam.get(1);

            if (distance(p.getX(), p.getY(), enemy.getX(), enemy.getY()) < radius) {

                return true;
            }
        }

        if (checkForward) {

            ApoSoccerEnemy enemy = enemyTeam.get(3);

            if (distance(p.getX(), p.getY(), enemy.getX(), enemy.getY()) < radius) {

                return true;
            }
        }

        return false;
    }

    //Versucht die Bewegungshandlung an den Player
    private boolean tryMovementAroundBall(ApoSoccerTeam p, ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {

        // Acts only with the ball within 100 and no enemy 2, 0 or 1 within 50. Left team: the
        // player must be left of x 800 and no more than 10 behind the ball's x, the ball beyond x
        // 453, and the ball either slow (speed under 5) or with a line of sight between 90 and
        // 270.
        if (distance(ball.getX(), ball.getY(), p.getX(), p.getY()) < 100 && !playerIsThreatened(p, true, true, true, false, 50, ball, ownTeam, enemyTeam)) {

            if (p.isLeftTeam()) {

                if (p.getX() < 800 && p.getX() >= ball.getX() - 10 && ball.getX() > 453 && ((ball.getLineOfSight() < 270 && ball.getLineOfSight() > 90) || ball.getSpeed() < 5)) { // ich schau auf den ballstand rechts von mir

                    p.drawCircle(p.getX(), p.getY(), 100, 25, Color.PINK);

                    // The run point is 12 behind the ball and 15 off it on the player's own side
                    // in y, so the player circles round the ball rather than running through it.
                    if (p.getY() < ball.getY()) {

                        playerSight(p, new Point2D.Float((ball.getX() - 12), (ball.getY() - 15)));
                        p.setSpeed(100);
                        return true;

                    } else {

                        playerSight(p, new Point2D.Float((ball.getX() - 12), (ball.getY() + 15)));
                        p.setSpeed(100);
                        return true;
                    }

                }

            } else {

                // Mirror for the right team: player right of x 100, ball below x 447, and a line
                // of sight under 90 or over 270 (or a slow ball); the run point lies 12 on the
                // other side.
                if (p.getX() > 100 && p.getX() <= ball.getX() + 10 && ball.getX() < 447 && ((ball.getLineOfSight() < 90 && ball.getLineOfSight() >= 0) || (ball.getLineOfSight() <= 360 && ball.getLineOfSight() > 270) || ball.getSpeed() < 5)) { //ich schau auf den ballstand links von mir
                    //und dribbel im kreis

                    p.drawCircle(p.getX(), p.getY(), 100, 25, Color.PINK);

                    if (p.getY() < ball.getY()) { //renne von oben nach unten!

                        playerSight(p, new Point2D.Float((ball.getX() + 12), (ball.getY() - 15)));
                        p.setSpeed(100);
                        return true;

                    } else { //renne von unten nach oben

                        playerSight(p, new Point2D.Float((ball.getX() + 12), (ball.getY() + 15)));
                        p.setSpeed(100);
                        return true;
                    }

                }
            }


        }
        // false leaves the forward's case from think untouched.
        return false;

    }

}
