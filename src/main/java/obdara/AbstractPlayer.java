package obdara;

import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.Color;

/**
 * Wraps an ApoSoccerEnemy. The read accessors return 0, false or "" when the public field player
 * is null. The setter-style methods work only when the wrapped object is an ApoSoccerTeam and
 * throw otherwise.
 */
public abstract class AbstractPlayer
{
	public ApoSoccerEnemy player;

	/**
	 * Null is rejected here, so the null fallbacks below apply only if the public field is later
	 * set to null.
	 */
	public AbstractPlayer(ApoSoccerEnemy player) throws IllegalArgumentException
	{
		if (player == null)
		{
			throw new IllegalArgumentException("ApoSoccerEnemy player ist null im Player Konstruktor!!!");
		}

		this.player = player;
	}

	/**
	 * Gibt die Anzahl der bisher geschossenen Tore zurueck
	 * 
	 * @return Anzahl der geschossenen Tore
	 */
	public int getGoals()
	{
		// Returns 0 instead of failing when player is null.
		if (player != null)
		{
			return player.getGoals();
		}

		return 0;
	}

	/**
	 * fragt ab, ob man die Weiblich oder Maennlich
	 * 
	 * @return Weiblich?
	 */
	public boolean isFemale()
	{
		if (player != null)
		{
			return player.isFemale();
		}

		return false;
	}

	/**
	 * Frischegrad zurueck (je frischer, desto mehr kann man sich bewegen)
	 * 
	 * @return Frischegrad
	 */
	public int getFreshness()
	{
		if (player != null)
		{
			return player.getFreshness();
		}

		return 0;
	}

	/**
	 * wie gut ist der Spieler insgesamt
	 * 
	 * @return Qualitaet des Spielers
	 */
	public int getMaxFreshness()
	{
		if (player != null)
		{
			return player.getMaxFreshness();
		}

		return 0;
	}

	/**
	 * liefert den Namen des Spielers zurueck
	 * 
	 * @return Spielername
	 */
	public String getName()
	{
		if (player != null)
		{
			return player.getName();
		}

		return "";
	}

	/**
	 * liefert zurueck, ob der Spieler Torwart ist
	 * 
	 * @return Ist Torwart
	 */
	public boolean isGoalKeeper()
	{
		if (player != null)
		{
			return player.isGoalKeeper();
		}

		return false;
	}

	/**
	 * liefert zurueck, ob der Spieler Stuermer ist
	 * 
	 * @return Ist Stuermer
	 */
	public boolean isForward()
	{
		if (player != null)
		{
			return player.isForward();
		}

		return false;
	}

	/**
	 * liefert zurueck, ob der Spieler Verteidiger ist
	 * 
	 * @return Ist Verteidiger
	 */
	public boolean isDefender()
	{
		if (player != null)
		{
			// A defender is any player that is neither forward nor goalkeeper. The single &
			// evaluates both calls every time.
			return !player.isForward() & !player.isGoalKeeper();// hat die rolle
																// des spielers
		}

		return false;
	}

	/**
	 * gibt die X Position zurueck
	 * 
	 * @return x
	 */
	public int getX()
	{
		if (player != null)
		{
			return player.getX();
		}

		return 0;
	}

	/**
	 * gibt die Y Position zurueck
	 * 
	 * @return y
	 */
	public int getY()
	{
		if (player != null)
		{
			return player.getY();
		}

		return 0;
	}

	/**
	 * liefert zurueck, welche Geschwindigkeit man aktuell haben kann
	 * 
	 * @return Geschwindigkeit
	 */
	public int getSpeed()
	{
		if (player != null)
		{
			return player.getSpeed();
		}

		return 0;
	}

	/**
	 * liefert zurueck, welche Schussgeschwindigkeit der Spieler erreichen kann
	 * 
	 * @return Schussgeschwindigkeit
	 */
	public int getAimSpeed()
	{
		if (player != null)
		{
			return player.getAimSpeed();
		}

		return 0;
	}

	/**
	 * liefert den Radius des Spielers zurueck
	 * 
	 * @return Radius
	 */
	public int getRadius()
	{
		if (player != null)
		{
			return player.getRadius();
		}

		return 0;
	}

	/**
	 * Wohin der Spieler schaut
	 * 
	 * @return Blickrichtung
	 */
	public int getLineOfSight()
	{
		if (player != null)
		{
			return player.getLineOfSight();
		}

		return 0;
	}

	/**
	 * wie viele Ticks ist das Spiel schon am laufen
	 * 
	 * @return Zeitverstrichen
	 */
	public int getTimeElapsed()
	{
		if (player != null)
		{
			return player.getTimeElapsed();
		}

		return 0;
	}

	/**
	 * returns true if the player is close enough to the ball to shoot it
	 * 
	 * @return can Shoot
	 */
	public boolean canShoot()
	{
		if (player != null)
		{
			return player.canShoot();
		}

		return false;
	}

	/**
	 * liefert zurueck, ob der Ball im Strafraum ist
	 * 
	 * @return ist Ball im Strafraum
	 */
	public boolean isBallInArea()
	{
		if (player != null)
		{
			return player.isBallInArea();
		}

		return false;
	}

	/**
	 * liefert zurueck, ob der Spieler zum linken Team gehoert
	 * 
	 * @return ist linker Spieler
	 */
	public boolean isLeftTeam()
	{
		if (player != null)
		{
			return player.isLeftTeam();
		}

		return false;
	}

	/**
	 * liefert den Winkel zurueck, den man drehen muss, um einen bestimmten
	 * Punkt zu sehen
	 * 
	 * @param x
	 *            Zielpunkt
	 * @param y
	 *            Zielpunkt
	 * @return noetiger Winkel
	 */
	public int getAngleToPoint(float x, float y)
	{
		if (player != null)
		{
			return player.getAngleToPoint(x, y);
		}

		return 0;
	}

	/**
	 * liefert den Winkel zurueck, den man drehen muss, um einen bestimmten
	 * Punkt zu sehen
	 * 
	 * @param x
	 *            Zielpunkt
	 * @param y
	 *            Zielpunkt
	 * @param myX
	 *            Eigene Position
	 * @param myY
	 *            Eigene Position
	 * @return noetiger Winkel
	 */
	public int getAngleToPoint(float x, float y, float myX, float myY)
	{
		if (player != null)
		{
			return player.getAngleToPoint(x, y, myX, myY);
		}

		return 0;
	}

	/**
	 * intersects?
	 * 
	 * @param e
	 * @return schneiden sie sich
	 */
	public boolean intersects(ApoSoccerEnemy e)
	{
		if (player != null)
		{
			// e is dereferenced without a check, so a null e throws NullPointerException.
			return this.intersects(e.getX(), e.getY(), e.getRadius());
		}

		return false;
	}

	/**
	 * intersects?
	 * 
	 * @param mx
	 * @param my
	 * @param mradius
	 * @return
	 */
	public boolean intersects(float mx, float my, float mradius)
	{
		if (player != null)
		{
			return player.intersects(mx, my, mradius);
		}

		return false;
	}

	/**
	 * Only own-team players (ApoSoccerTeam) can be steered. instanceof is also false for null, so
	 * a null player throws too. Callers must catch the checked Exception.
	 */
	public void setLineOfSight(int change) throws Exception
	{
		if (player != null && player instanceof ApoSoccerTeam)
		{
			((ApoSoccerTeam) player).setLineOfSight(change);
			return;
		}
		throw new Exception("setLineOfSight auf ApoSoccerEnemy aufgerufen!");
	}

	/**
	 * Same rule as setLineOfSight: anything that is not an ApoSoccerTeam throws.
	 */
	public void setSpeed(int speed) throws Exception
	{
		if (player != null && player instanceof ApoSoccerTeam)
		{
			((ApoSoccerTeam) player).setSpeed(speed);
			return;
		}
		throw new Exception("setLineOfSight auf ApoSoccerEnemy aufgerufen!");
	}

	public void setShoot(int shootDirection, int shootStrength) throws Exception
	{
		if (player != null && player instanceof ApoSoccerTeam)
		{
			((ApoSoccerTeam) player).setShoot(shootDirection, shootStrength);
			return;
		}
		throw new Exception("setLineOfSight auf ApoSoccerEnemy aufgerufen!");
	}

	/**
	 * Throws instead of returning false when the player is not an ApoSoccerTeam.
	 */
	public boolean canSpeak() throws Exception
	{
		if (player != null && player instanceof ApoSoccerTeam)
		{
			return ((ApoSoccerTeam) player).canSpeak();
		}
		throw new Exception("setLineOfSight auf ApoSoccerEnemy aufgerufen!");
	}

	public boolean speakText(int textIndex) throws Exception
	{
		if (player != null && player instanceof ApoSoccerTeam)
		{
			return ((ApoSoccerTeam) player).speakText(textIndex);
		}
		throw new Exception("setLineOfSight auf ApoSoccerEnemy aufgerufen!");
	}

	public boolean addDebugText(String addText) throws Exception
	{
		if (player != null && player instanceof ApoSoccerTeam)
		{
			return ((ApoSoccerTeam) player).addDebugText(addText);
		}
		throw new Exception("setLineOfSight auf ApoSoccerEnemy aufgerufen!");
	}

	/**
	 * Draws with line width 1, otherwise the same as the overload below.
	 */
	public void drawLine(int startX, int startY, int endX, int endY, int time, Color color) throws Exception
	{
		if (player != null && player instanceof ApoSoccerTeam)
		{
			((ApoSoccerTeam) player).drawLine(startX, startY, endX, endY, time, color, 1);
			return;
		}
		throw new Exception("setLineOfSight auf ApoSoccerEnemy aufgerufen!");
	}

	public void drawLine(int startX, int startY, int endX, int endY, int time, Color color, int width) throws Exception
	{
		if (player != null && player instanceof ApoSoccerTeam)
		{
			((ApoSoccerTeam) player).drawLine(startX, startY, endX, endY, time, color, width);
			return;
		}
		throw new Exception("setLineOfSight auf ApoSoccerEnemy aufgerufen!");
	}

	public void drawCircle(int middleX, int middleY, int diameter, int time, Color color) throws Exception
	{
		if (player != null && player instanceof ApoSoccerTeam)
		{
			((ApoSoccerTeam) player).drawCircle(middleX, middleY, diameter, time, color);
			return;
		}
		throw new Exception("setLineOfSight auf ApoSoccerEnemy aufgerufen!");
	}
}
