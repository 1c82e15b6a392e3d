/*
 * Adapts the engine's per-frame AI callbacks to a team of Player wrappers. On the first complete
 * think call it wraps the own and enemy entities by list index into named roles and lists. Each
 * frame after that, every own Player thinks, and then the overridable think(ball) runs.
 * setPosition calls the overridable init(team) first and then places each existing role at a fixed
 * start point, mirrored for the right side.
 */
package obdara;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

import java.awt.geom.Point2D;
import java.util.ArrayList;

public abstract class OurAbstractAI extends ApoSoccerAI
{
	private boolean initialized;
	
	public Player enemyGoalKeeper;
	public Player enemyForward;
	public Player enemyDefenderOne;
	public Player enemyDefenderTwo;
	
	public ArrayList<Player> enemyTeam;
	
	public Player goalKeeper;
	public Player forward;
	public Player defenderOne;
	public Player defenderTwo;
	
	public ArrayList<Player> ownTeam;
	
	/**
	 * All four entries are true, and getGender returns this same array on every call.
	 */
	private boolean []gend = new boolean[]{true, true, true, true};
	
	public OurAbstractAI()
	{
		initialized = false;
	}
	
	@Override
	public boolean[] getGender() {
		return gend;
	}
	
	@Override
	public String getAuthor() {
		return "Autor Eins und Autor Zwei";
	}

	@Override
	public String getTeamName() {
		return "Obdara ";
	}

	@Override
	public void think(ApoSoccerBall ball, ArrayList<ApoSoccerTeam> ownTeam,
			ArrayList<ApoSoccerEnemy> enemyTeam) {
		// The non-short-circuit | evaluates all three checks; any null skips the frame,
		// initialization included.
		if (ball == null | ownTeam == null | enemyTeam == null)
			return;
		// Initialization runs once, so the roles stay bound to the entities from the first frame.
		if (
				!initialized)
			init(ownTeam, enemyTeam);
		
		// An exception from one player ends the loop for the remaining players this frame, but
		// think(ball) below still runs.
		try {
			for (Player p : this.ownTeam) {
				p.think(this.ownTeam, this.enemyTeam);
			}
		} catch (Exception e) {}
		
		try {
			think(ball);
		} catch (Exception e) {}
	}
	
	private void init(ArrayList<ApoSoccerTeam> ownTeam, ArrayList<ApoSoccerEnemy> enemyTeam) {
		if (ownTeam != null) {
			// Roles come from list indices: 2 is the keeper, 3 the forward, 0 and 1 the defenders.
			// A list with fewer than four entries throws here.
			goalKeeper = new Player(ownTeam.get(2));
			forward = new Player(ownTeam.get(3));
			defenderOne = new Player(ownTeam.get(0));
			defenderTwo = new Player(ownTeam.get(1));
			// The list order, keeper, forward, defenderOne, defenderTwo, is the order in which
			// players think each frame.
			this.ownTeam = new ArrayList<Player>();
			this.ownTeam.add(goalKeeper);
			this.ownTeam.add(forward);
			this.ownTeam.add(defenderOne);
			this.ownTeam.add(defenderTwo);
		}
		if (enemyTeam != null) {
			enemyGoalKeeper = new Player(enemyTeam.get(2));
			enemyForward = new Player(enemyTeam.get(3));
			enemyDefenderOne = new Player(enemyTeam.get(0));
			enemyDefenderTwo = new Player(enemyTeam.get(1));
			this.enemyTeam = new ArrayList<Player>();
			this.enemyTeam.add(enemyGoalKeeper);
			this.enemyTeam.add(enemyForward);
			this.enemyTeam.add(enemyDefenderOne);
			this.enemyTeam.add(enemyDefenderTwo);
		}
		initialized = true;
	}
	
	public void think(ApoSoccerBall ball) {
		// zum Ueberschreiben, wird bei jedem think-Aufruf nach den Spielern aufgerufen
	}

	@Override
	public void setPosition(ApoSoccerTeamSet[] team) {
		init(team);
		// Roles stay null until the first complete think call, so an earlier setPosition places
		// nobody.
		if (goalKeeper != null) {
			if (goalKeeper.isLeftTeam()) {
				goalKeeper.init(new Point2D.Float(30,250));
			} else {
				goalKeeper.init(new Point2D.Float(870,250));
			}
		}
		if (forward != null) {
			if (forward.isLeftTeam()) {
				// With kick-off the forward starts near the centre at 460 or 440. Otherwise it
				// stays back in its own half at 225 or 675.
				if (team[0].isKickOff())
					forward.init(new Point2D.Float(460,250));
				else
					forward.init(new Point2D.Float(225,250));
			} else {

				// Kick-off is read from team[0] alone, and 440 mirrors 460 around x=450.
				if (team[0].isKickOff())
					forward.init(new Point2D.Float(440,250));
				else
					forward.init(new Point2D.Float(675,250));
				
			}
		}
		// The defenders sit at y=125 and y=375, symmetric about the middle line y=250, at the
		// forward's non-kick-off x.
		if (defenderOne != null) {
			if (defenderOne.isLeftTeam()) {
				defenderOne.init(new Point2D.Float(225,125));
			} else {
				defenderOne.init(new Point2D.Float(675,125));
			}
		}
		if (defenderTwo != null) {
			if (defenderTwo.isLeftTeam()) {
				defenderTwo.init(new Point2D.Float(225,375));
			} else {
				defenderTwo.init(new Point2D.Float(675,375));
			}
		}
	}

	public void init(ApoSoccerTeamSet[] team) {
		// Ueberschreibe diese Methode in deinem Code im die Figuren zu platzieren
	}
}
