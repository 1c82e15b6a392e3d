package ki;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.ArrayList;

public class KI extends ApoSoccerAI {

	/** Name und Gender der Spieler. */
	public String[] getNames() {String[] namen = {"01", "10", "00", "11"}; return namen;}
	public String getAuthor() {return "A. Muster & B. Beispiel";}
	public String getTeamName() {return"KI";}
	/**
	 * One entry per player, in list order.
	 */
	public boolean[] getGender() {
		  boolean[] gender = {false, false, false, false};
		  return gender;
	}

	/** Namen der Bild-Dateien fuer Spieler und Emblem. */
	public String getPlayerManImage() {return "KIs.gif";}
	public String getEmblem() {return "KI.gif";}

	 /** Frisuren der Spieler. */
	 public int[] getHair() {
		  int[] hair = {0, 0, 0, 0};
		  return hair;
	 }

	public void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam)  {
		/** Das sind die eigenen Spieler. */
		ApoSoccerTeam ver1=ownTeam.get(0);
		ApoSoccerTeam ver2=ownTeam.get(1);
		// Index 2 is the keeper and 3 the attacker; the enemy list is read the same way.
		ApoSoccerTeam ang=ownTeam.get(3);
		ApoSoccerTeam torw=ownTeam.get(2);

		/** Das sind die entsprechenden Spieler des Gegners. */
		ApoSoccerEnemy gVer1=enemyTeam.get(0);
		ApoSoccerEnemy gVer2=enemyTeam.get(1);
		ApoSoccerEnemy gAng=enemyTeam.get(3);
		ApoSoccerEnemy gTorw=enemyTeam.get(2);

		/** BALL-POSITION */
		int ballX = ball.getX();
		int ballY = ball.getY();

		/** Winkel zum Ball, vom Spieler aus. */
		int ver1WinkelZumBall = ver1.getAngleToPoint(ballX, ballY);
		int ver2WinkelZumBall = ver2.getAngleToPoint(ballX, ballY);
		int angWinkelZumBall = ang.getAngleToPoint(ballX, ballY);
		int torwWinkelZumBall = torw.getAngleToPoint(ballX, ballY);

		// The goal x values 0 and 900 follow from this flag.
		boolean isLeft=torw.isLeftTeam(); // brauche es zur vereinfachung
		/** - Eigenes Tor, dauerhaft: */
		int eigTorX=isLeft ? 0 : 900;
		/** - Gegnerisches Tor, dauerhaft: */
		int gegTorX = isLeft ? 900 : 0;

		/** - Optimale Y-Position des Gegnertors. */
		int optGegTorY= optGTorY(gegTorX, ball, gTorw);

		/** Schnittpunkt, den Ball treffen muss, damit er bei gegebenem OptimalWinkelZumTor ins Tor fliegt */
		int[] schiessbar = schiessbar(optGegTorY, isLeft, ball);
		/** Optimale Position, an der der Ball getroffen werden muss, damit er ins Tor trudelt. */
		int schOptX= schiessbar[0];
		int schOptY= schiessbar[1];

		/** Winkel zur optimalen Schussposition, vom Spieler aus. */
		int ver1WinkelZumSchOptXY = ver1.getAngleToPoint(schOptX, schOptY);
		int ver2WinkelZumSchOptXY = ver2.getAngleToPoint(schOptX, schOptY);
		int angWinkelZumSchOptXY = ang.getAngleToPoint(schOptX, schOptY);

		/** Winkel zum Tor, von Spieler aus abfragen mit ver1.getAngleToPoint(gegTorX, optGegTorY); */
		int ver1WinkelZumTor = ver1.getAngleToPoint(gegTorX, optGegTorY);
		int ver2WinkelZumTor = ver2.getAngleToPoint(gegTorX, optGegTorY);
		int angWinkelZumTor = ang.getAngleToPoint(gegTorX, optGegTorY);
		int torwWinkelZumTor = torw.getAngleToPoint(gegTorX, optGegTorY);

		/** Bestimmen, ob ein Gegner auf der Linie des Torwarts zum Tor steht. */
		boolean torwLinGegnTor = aufLinieZumTor(torwWinkelZumTor, torw, gVer1, gVer2, gAng);

		/** Gewisse Defensivstellung des Torwarts mit Berechnungen der Y-Koordinate in Abhaengigkeit des Balls. */
		int TorwOptX = isLeft ? 10 : 890;
		int TorwOptY= torwOptY(eigTorX, ball, torw);
		/** Winkel zur optimalen Position des Torwarts. */
		int TorwWinkelZumOptXY=torw.getAngleToPoint(TorwOptX, TorwOptY);

		/** Distanz zur optimalen Position des Torwarts. */
		int dTorwOptXY= dist(torw.getX(), torw.getY(), TorwOptX, TorwOptY);

		/** Weicht der Winkel zum Tor um mehr als 60 Grad vom Winkel zum Ball ab?
		      	- Verteidiger 1 */
		boolean ver1T= Math.abs(drehung(ver1WinkelZumTor, ver1WinkelZumBall))>60;
		/** - Dasselbe fuer Verteidiger 2, */
		boolean ver2T= Math.abs(drehung(ver2WinkelZumTor, ver2WinkelZumBall))>60;
		/** - und Angreifer. */
		boolean angT= Math.abs(drehung(angWinkelZumTor, angWinkelZumBall))>60;

		/** - Zeichnen */
		torw.drawCircle(TorwOptX, TorwOptY, 5, 20, new Color(0, 0, 0));

		/** Ausrichtung: Verteidiger zur optimalen Schussposition,
		      	Torwart zu seiner optimalen Position bzw. zum Ball */
		if (ver1.getLineOfSight() != ver1WinkelZumSchOptXY) ver1.setLineOfSight(drehung(ver1WinkelZumSchOptXY, ver1.getLineOfSight()));
		if (ver2.getLineOfSight() !=  ver2WinkelZumSchOptXY) ver2.setLineOfSight(drehung(ver2WinkelZumSchOptXY, ver2.getLineOfSight()));
		// The conditions split integer distances: at 0 or 1 the keeper turns to the ball,
		// otherwise toward his target.
		if (dTorwOptXY>1) torw.setLineOfSight(drehung(TorwWinkelZumOptXY, torw.getLineOfSight()));
		if (dTorwOptXY<2) torw.setLineOfSight(drehung(torwWinkelZumBall, torw.getLineOfSight()));

		/** - Schiessen, wenn der Spieler schiessen kann */
		if (ver1.canShoot()) {
			/** Bei zu grossem Winkel zum Tor ausweichen, */
			if (ver1T) ver1.setShoot(ausweichwinkel(ver1), 50);
			/** sonst Richtung Tor schiessen. */
			if (!ver1T) {ver1.setShoot(ver1WinkelZumTor, 150);}
		}
		if (ver2.canShoot()) {
			/** Bei zu grossem Winkel zum Tor ausweichen, */
			if (ver2T) ver2.setShoot(ausweichwinkel(ver2), 50);
			/** sonst Richtung Tor schiessen. */
			if (!ver2T) ver2.setShoot(ver2WinkelZumTor, 150);
		}
		if (ang.canShoot()) {
			/** Bei zu grossem Winkel zum Tor ausweichen, */
			if (angT) ang.setShoot(ausweichwinkel(ang), 50);
			/** sonst Richtung Tor schiessen. */
			if (!angT) ang.setShoot(angWinkelZumTor, 150);
		}
		if (torw.canShoot()) {
			/** Falls Gegner auf der Linie zum Tor stehen, ausweichen, */
			if (torwLinGegnTor) torw.setShoot(ausweichwinkel(torw), 150);
			/** sonst Richtung Tor schiessen. */
			if (!torwLinGegnTor) torw.setShoot(torwWinkelZumTor, 150);
		}

		/** - Bewegen */
		ver1.setSpeed(100);
		ver2.setSpeed(100);

		int ver1Dist=dist(ver1.getX(), ver1.getY(), isLeft ? 200 : 700, 250);
		int ver2Dist=dist(ver2.getX(), ver2.getY(), isLeft ? 200 : 700, 250);
		// ln(d)*d is capped at 75. Below the cap, the log is cast to int before multiplying. So
		// d=20 gives 59.9, which is not over 75, and the speed is 2*20=40. d=30 gives 102, so the
		// speed is 75. Distances 0 and 1 give speed 0.
		int ver1setSpeed=((Math.log(ver1Dist)*ver1Dist)>75.0)? 75 : (int)(Math.log(ver1Dist))*ver1Dist;
		int ver2setSpeed=((Math.log(ver2Dist)*ver2Dist)>75.0)? 75 : (int)(Math.log(ver2Dist))*ver2Dist;


		if (isLeft){


			// With the ball in the opponent's half, one defender in his own half runs back to
			// (200,250). That is ver2 if both are back and ver1 is at least as fresh, otherwise
			// ver1.
			if(ver1.getX()<450 && ball.getX()>450) {	// Ball in der gegnerischen Haelfte: ein Verteidiger laeuft zur Absicherung zurueck
				if(ver2.getX()<450 && ver1.getFreshness()>=ver2.getFreshness()){
					ver2.setLineOfSight(drehung(ver2.getAngleToPoint(200.0F, 250.0F), ver2.getLineOfSight()));
					ver2.setSpeed(ver2setSpeed);

				}
				else{
					ver1.setLineOfSight(drehung(ver1.getAngleToPoint(200.0F, 250.0F), ver1.getLineOfSight()));
					ver1.setSpeed(ver1setSpeed);
				}
			}
			else if(ver2.getX()<450 && ball.getX()>450) {
					ver2.setLineOfSight(drehung(ver2.getAngleToPoint(200.0F, 250.0F), ver2.getLineOfSight()));
					ver2.setSpeed(ver2setSpeed);
			}
		}

		if (!isLeft){

			// Mirror for the right side, with the point (700,250).
			if(ver1.getX()>450 && ball.getX()<450) {	// Ball in der gegnerischen Haelfte: ein Verteidiger laeuft zur Absicherung zurueck
				if(ver2.getX()>450 && ver1.getFreshness()>=ver2.getFreshness()){
					ver2.setLineOfSight(drehung(ver2.getAngleToPoint(700.0F, 250.0F), ver2.getLineOfSight()));
					ver2.setSpeed(ver2setSpeed);

				}
				else{
					ver1.setLineOfSight(drehung(ver1.getAngleToPoint(700.0F, 250.0F), ver1.getLineOfSight()));
					ver1.setSpeed(ver1setSpeed);
				}
			}
			else if(ver2.getX()>450 && ball.getX()<450) {
					ver2.setLineOfSight(drehung(ver2.getAngleToPoint(700.0F, 250.0F), ver2.getLineOfSight()));
					ver2.setSpeed(ver2setSpeed);
			}


		}

		int angDist=dist(ang.getX(), ang.getY(), isLeft ? 700 : 200, 250);
		// This uses the same capped speed as the defenders, measured to the attacker's waiting
		// point.
		int angsetSpeed=((Math.log(angDist)*angDist)>75.0)? 75 : (int)(Math.log(angDist))*angDist;


		if (isLeft){
			// The attacker waits at (700,250) until the ball passes x 440. The right side uses
			// 460, leaving a 20-unit band where he chases on either side.
			if (ballX<440){
				ang.setLineOfSight(drehung(ang.getAngleToPoint(700.0F, 250.0F), ang.getLineOfSight()));
				ang.setSpeed(angsetSpeed);
			}
			else{
				if (ang.getLineOfSight() !=  angWinkelZumSchOptXY) ang.setLineOfSight(drehung(angWinkelZumSchOptXY, ang.getLineOfSight()));
				ang.setSpeed(100);
			}
		}

		if (!isLeft){
			if (ballX>460){
				ang.setLineOfSight(drehung(ang.getAngleToPoint(200.0F, 250.0F), ang.getLineOfSight()));
				ang.setSpeed(angsetSpeed);
			}
			else{
				if (ang.getLineOfSight() !=  angWinkelZumSchOptXY) ang.setLineOfSight(drehung(angWinkelZumSchOptXY, ang.getLineOfSight()));
				ang.setSpeed(100);
			}
		}

		// Speed is set only when off target; the next check stops him on it.
		if (torw.getX()==TorwOptX && torw.getY()==TorwOptY);
		else{
			// The +1 keeps the log finite and non-negative. The speed scales with ball speed: d=10
			// and ball speed 60 give (int)(2.398*60/6)=23.
			int torwGeschw=((int)(Math.log(dTorwOptXY+1)*ball.getSpeed()/6));
			torw.setSpeed(torwGeschw);
		}
		if (torw.getX()==TorwOptX && torw.getY()==TorwOptY) torw.setSpeed(0);

		// These run after the speeds above, so they override them whenever the ball is in the
		// opponent's half.
		if (isLeft && (ballX>450)) torw.setSpeed(dTorwOptXY-1);
		if (!isLeft && (ballX<450)) torw.setSpeed(dTorwOptXY-1);



		// rnd is 0..3, so exactly one player speaks, with an index 0..9 matching the ten entries
		// of getSpeech.
		if (ang.canSpeak()){
			int rnd=(int)(Math.random()*4);
			if (rnd==0) torw.speakText((int)(Math.random()*10));
			if (rnd==1) ver1.speakText((int)(Math.random()*10));
			if (rnd==2) ver2.speakText((int)(Math.random()*10));
			if (rnd==3) ang.speakText((int)(Math.random()*10));
		}


	}

	public String[] getSpeech() {
		String[] speech = new String[10];
		int laenge=0;
		int ziffer=0;

		String string="";

		for (int j=0; j<10; j++){

			// Each text has 1..20 characters, each '0' or '1'.
			laenge=(int)(Math.random()*20+1);
			string="";
			for(int i=0; i<laenge; i++){
				ziffer=(int)(Math.random()*2);
				string=string+ziffer;
				}

			speech[j]=string;
			}


		return speech;

	}

	/**METHODEN*/

	/** Berechnung Position auf gerader Linie, die Ball treffen muss, damit der ins Tor fliegt */
	public int[] schiessbar(int torOptY, boolean isLeft, ApoSoccerBall ball) {

		int[] punkt=new int [2];
		//gegnerisches Tor
		int gTorX= isLeft ? 900 : 0;

		//zukuenftige Postition
		Point2D.Float ballInX=ball.whereIsTheBallInXSteps(ball.getSpeed()/5);
		int ballX=(int)ballInX.getX();
		int ballY=(int)ballInX.getY();

		//Berechnung optimaler Position
		float anstieg= isLeft ? (float)(ballY-torOptY)/(ballX-gTorX) : (float)(torOptY-ballY)/(gTorX-ballX);

		// (deltaX, deltaY) is a step of length 10 along the ball-to-goal line: slope 0 gives 10,0
		// and slope 1 gives 7,7. The point lies 10 units behind the predicted ball, away from the
		// target goal. If the predicted x equals the goal x, the slope is Infinity or NaN and both
		// offsets become 0.
		int deltaX=(int)(10/Math.sqrt(1+Math.pow(anstieg, 2)));
		int deltaY=(int)(deltaX*anstieg);

		if (isLeft){
			punkt[0]=ballX-deltaX;
			punkt[1]=ballY-deltaY;
			}
		else{
			punkt[0]=ballX+deltaX;
			punkt[1]=ballY+deltaY;
		}

		return punkt;

	}

	/** Optimale Y-Koordinate des Tors, so dass er entweder am weitesten vom Torwart entfernt ist oder genau getroffen wird */
	public int optGTorY(int gTor, ApoSoccerBall ball, ApoSoccerEnemy torw) {

		// The posts are at y 150 and 350. The aim is 3/4 of the keeper's distance to a post,
		// beyond him. A keeper at (890,250) aiming at x 900 is 100 from the top post, giving
		// 250-75=175.
		int distOPf=dist(torw.getX(), torw.getY(), gTor, 150);
		int distUPf=dist(torw.getX(), torw.getY(), gTor, 350);
		int oben=torw.getY()-distOPf*3/4;
		int unten=torw.getY()+distUPf*3/4;

		// Aim at the side the ball is on, unless the keeper is within 50 of that post; then aim at
		// the other side.
		if (ball.getY()<torw.getY()) {
			if (distOPf>50)
				return oben;
		else
			return unten;
		}
		else{
			if (distUPf>50)
				return unten;
		else
			return oben;
		}
	}

	/** Optimale Y-Koordinate des Torwarts das Tor zu halten */
	public int torwOptY(int torX, ApoSoccerBall ball, ApoSoccerTeam torw) {

		boolean isLeft=torw.isLeftTeam();

		/** zukuenftige Postition */
		Point2D.Float ballInX=ball.whereIsTheBallInXSteps(ball.getSpeed()/2);
		int ballX=(int)ballInX.getX();
		int ballY=(int)ballInX.getY();

		int ballaktX=ball.getX();
		int ballaktY=ball.getY();

		/** Abstaende des Balls zu den beiden Pfosten */
		int ballOPf=dist(ballX, ballY, torX, 150);
		int ballUPf=dist(ballX, ballY, torX, 350);

		/** Distanz Ball zu Torwart */
		int DistTorwzumBall=dist(ballaktX, ballaktY, torw.getX(), torw.getY());

		/** Steigung der Ballbahn */
		float anstieg=(float)(ballaktY-ballY)/(ballaktX-ballX);

		// If the predicted ball is past the own goal line between the posts (y 150..350), trace it
		// back along its slope to x 10 or 890, the keeper's fixed x. If the ball is within 20 of
		// the keeper, follow its y. Otherwise weight the posts crosswise so the keeper shifts
		// toward the nearer one: 100 to the top and 300 to the bottom give 87+112=199. The slope
		// is float division, so a ball not moving in x gives Infinity or NaN, not an exception.
		if (isLeft&&ballX<0 && ballY>150 && ballY<350) return ballY+(int)((10+Math.abs(ballX))*anstieg);
		else if (!isLeft && ballX>900 && ballY>150 && ballY<350) return ballY-(int)((10+ballX-900)*anstieg);
		else if (DistTorwzumBall<20) return ballaktY;
		else return((ballOPf*350)/(ballOPf+ballUPf))+((ballUPf*150)/(ballOPf+ballUPf));
	}

	/** Berechnung der Distanz zweier Punkte */
	public int dist(int X1, int Y1, int X2, int Y2) {
		/** Abfangen, dass die Distanz nicht negativ ist*/
		if (X1>X2) return(int)(Math.sqrt((X1-X2)*(X1-X2)+(Y1-Y2)*(Y1-Y2)));
		else return(int)(Math.sqrt((X2-X1)*(X2-X1)+(Y2-Y1)*(Y2-Y1)));
	}

	/** Bestimmt den am weitesten entfernten Mitspieler in Richtung des gegnerischen Tors */
	public ApoSoccerTeam nxtplyr(ApoSoccerTeam sp, ApoSoccerTeam s1, ApoSoccerTeam s2, ApoSoccerTeam s3) {

		boolean isLeft=sp.isLeftTeam();

		int spX=sp.getX();
		int spY=sp.getY();

		int d1=dist(spX, spY, s1.getX(), s1.getY());
		int d2=dist(spX, spY, s2.getX(), s2.getY());
		int d3=dist(spX, spY, s3.getX(), s3.getY());

		if (isLeft) {
			// Teammates behind sp count as distance 0; ties go to s3.
			if (spX>s1.getX()) d1=0;
			if (spX>s2.getX()) d2=0;
			if (spX>s3.getX()) d3=0;
		}
		if (!isLeft) {
			if (spX<s1.getX()) d1=0;
			if (spX<s2.getX()) d2=0;
			if (spX<s3.getX()) d3=0;
		}

		if (d1>d2 && d1>d3) return s1;
		else if (d2>d1 && d2>d3) return s2;
		else return s3;

	}

	/** Ausweichwinkel beim Schiessen */
	public int ausweichwinkel(ApoSoccerTeam spieler) {

		/** Gucken in welche Richtung der Spieler guckt */
		int LOS=spieler.getLineOfSight();

		/** Y-Koordinate des Spielers */
		int spielerY=spieler.getY();

		/** Richtung in der der Spieler schiesst */
		boolean richt=richtung(spieler);

		/** Seite, auf der das Team spielt */
		boolean isLeft=spieler.isLeftTeam();

		/** Um 60 Grad von der Blickrichtung abweichen */

		if (isLeft) {
			if(!richt) {
				// Results are LOS±60 without wrapping, so they can leave 0..359; 30 gives -30.
				if(LOS>269 && spielerY<250) return LOS+60;
				else if(LOS<91 && spielerY>250) return LOS-60;
			}
			if(richt) {
				if(LOS>180) return LOS +60;
				else if(LOS<181) return LOS-60;
			}
		}

		if(!isLeft) {
			if(richt) {
				if(LOS>180 && spielerY<250) return LOS-60;
				else if(LOS<181 && spielerY>250) return LOS+60;
			}
			if(!richt) {
				if(LOS>269) return LOS -60;
				else if(LOS<91) return LOS+60;
			}
		}

		// Reached when no branch matches, for example at y exactly 250. The shot then follows the
		// current line of sight.
		return LOS;

	}

	/** Prueft, ob ein Gegner nahe der Linie zum Tor steht */
	public boolean aufLinieZumTor(int torwinkel, ApoSoccerTeam spieler, ApoSoccerEnemy gVer1, ApoSoccerEnemy gVer2, ApoSoccerEnemy gAng) {
		// An opponent blocks if his angle is within 20 of the goal angle and he is no farther than
		// 350 away.
		boolean ver1=Math.abs(drehung(spieler.getAngleToPoint(gVer1.getX(), gVer1.getY()), torwinkel))<20;
		boolean ver2=Math.abs(drehung(spieler.getAngleToPoint(gVer2.getX(), gVer2.getY()), torwinkel))<20;
		boolean ang=Math.abs(drehung(spieler.getAngleToPoint(gAng.getX(), gAng.getY()), torwinkel))<20;

		int spielerX= spieler.getX();
		int spielerY= spieler.getY();
		/** Folgende if-Bloecke ueberpruefen, ob der Gegner zu weit entfernt ist, um in der Linie zu behindern */
		if (ver1 && dist(gVer1.getX(), gVer1.getY(), spielerX, spielerY)>350) ver1=false;
		if (ver2 && dist(gVer2.getX(), gVer2.getY(), spielerX, spielerY)>350) ver2=false;
		if (ang && dist(gAng.getX(), gAng.getY(), spielerX, spielerY)>350) ang=false;

		if (ver1 || ver2 || ang) return true;
		else return false;
	}

	/** Ueberprueft in welche Richtung der Spieler schiesst */
	public boolean richtung(ApoSoccerTeam spieler) {
		// Only strictly between 90 and 270, so 90 and 270 count as the other direction.
		if (spieler.getLineOfSight()>90 && spieler.getLineOfSight()<270) return true;
		else return false;
	}

	/** Berechnet die kuerzere Drehung, sofern moeglich */
	public int drehung(int zielWinkel, int istWinkel) {
		// Signed shortest turn from istWinkel to zielWinkel, within -180..180: zielWinkel=10 and
		// istWinkel=350 give 20.
		if (zielWinkel-istWinkel>180) return(zielWinkel-istWinkel-360);
		if (zielWinkel-istWinkel<-180) return(zielWinkel-istWinkel+360);
		else return (zielWinkel-istWinkel);
	}

}
