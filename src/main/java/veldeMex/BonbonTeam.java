/*
 * Plugs this team into the game's AI interface. The first think call builds a nine-slot SimuObject
 * array, indexed by the SimuObject constants, that wraps the ball, the four own players and the
 * four enemies. Every call then sets the shared static leftTeam flag from the attacker and steps
 * the goalkeeper, defender, midfielder and attacker in that order, each reading the whole array.
 * The remaining methods only return fixed names, colors, speech lines and image file names.
 */
package veldeMex;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;

import java.awt.Color;
import java.util.ArrayList;

public class BonbonTeam extends ApoSoccerAI {

	/**
	 * Null until the first think call; its slots follow the SimuObject index constants.
	 */
	protected SimuObject[] objects = null;
	
	public String getTeamName() {
		return "Caramel's Team";
	}
	public String getAuthor() {
		return "Caramel-San";
	}


	public void think(ApoSoccerBall ball, ArrayList ownTeam, ArrayList enemies) {
		if ( objects==null ) {
			// Création des objets
			objects = new SimuObject[9];
			
			objects[SimuObject.BALL] = new SimuBall(ball);
			// Mon équipe
			objects[SimuObject.TEAM_GOAL] = new SeleneChan((ApoSoccerTeam)ownTeam.get(2));
			objects[SimuObject.TEAM_DEFENDER] = new VeldeMex((ApoSoccerTeam)ownTeam.get(0));
			objects[SimuObject.TEAM_MIDDLE] = new MihoshiChan((ApoSoccerTeam)ownTeam.get(1));
			objects[SimuObject.TEAM_ATTACKER] = new FeliciaChan((ApoSoccerTeam)ownTeam.get(3));
			// Équipe adverse
			objects[SimuObject.ENEMY_GOAL] = new SimuEnemy((ApoSoccerEnemy)enemies.get(2));
			objects[SimuObject.ENEMY_DEFENDER] = new SimuEnemy((ApoSoccerEnemy)enemies.get(0));
			objects[SimuObject.ENEMY_MIDDLE] = new SimuEnemy((ApoSoccerEnemy)enemies.get(1));
			objects[SimuObject.ENEMY_ATTACKER] = new SimuEnemy((ApoSoccerEnemy)enemies.get(3));
		}
		
		ApoSoccerTeam attacker = (ApoSoccerTeam)ownTeam.get(3);
		// Must run before any step, because every wrapper's getX, getY and getAngle read this flag
		// to mirror coordinates.
		SimuObject.leftTeam =  attacker.isLeftTeam();
		
		objects[SimuObject.TEAM_GOAL].step(objects);
		objects[SimuObject.TEAM_DEFENDER].step(objects);
		objects[SimuObject.TEAM_MIDDLE].step(objects);
		objects[SimuObject.TEAM_ATTACKER].step(objects);
	}
	
	
	public Color getShirtColor() {
		return Color.BLACK;
	}
	public Color getTrouserColor() {
		return Color.BLACK;
	}

	// ------ Les joueuses
	public String[] getNames() {
		return names;
	}
	public String[] getSpeech() {
		return speech;
	}
	public boolean[] getGender() {
		return gender;
	}
	public int[] getHair() {
		return hair;
	}
	
	// Emblème de l'équipe
	public String getEmblem() {
		return "emblem.png";
	}
	
	// Images des players
	public String getPlayerManImage() {
		return null;
	}
	public String getPlayerFemaleImage() {
		return "player_female.png";
	}
	
	// /////////////////
	// Les données //
	// /////////////////
	// Les noms
	protected static final String[] names = { "Caramel-San", "Mihoshi-Chan", "Selene-Chan", "Felicia-Chan" };
	// Les couleurs de cheveux
	protected static final int[] hair = { 0, 0, 0, 0 };
	// Les phrases
	protected static String[] speech = { "SetIni", "Attack" };
	// Les sexes
	protected static final boolean[] gender = { true, true, true, true };

}
