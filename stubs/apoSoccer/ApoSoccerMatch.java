// Stand-in for the soccer game that loads the teams (not part of this project): a short match runner.
package apoSoccer;

import java.util.ArrayList;
import java.util.Arrays;

import apoSoccer.entityForAI.ApoSoccerAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerEnemy;
import apoSoccer.entityForAI.ApoSoccerTeam;
import apoSoccer.entityForAI.ApoSoccerTeamSet;

/**
 * Two teams of four (index 0 and 1 field players, 2 goalkeeper, 3 forward), one think of each a tick.
 * Usage: java apoSoccer.ApoSoccerMatch leftAIClass rightAIClass ticks
 */
public class ApoSoccerMatch {

	private final ApoSoccerAI left, right;
	private final ArrayList<ApoSoccerTeam> leftTeam = new ArrayList<ApoSoccerTeam>(), rightTeam = new ArrayList<ApoSoccerTeam>();
	private final ArrayList<ApoSoccerEnemy> leftViews = new ArrayList<ApoSoccerEnemy>(), rightViews = new ArrayList<ApoSoccerEnemy>();
	private final ApoSoccerBall ball = new ApoSoccerBall(450, 250);
	private final int[] goals = new int[2];
	private int ticks;

	public ApoSoccerMatch(ApoSoccerAI left, ApoSoccerAI right) {
		this.left = left;
		this.right = right;
		for (int i = 0; i < 4; i++) {
			leftTeam.add(new ApoSoccerTeam(this, left, true, i));
			rightTeam.add(new ApoSoccerTeam(this, right, false, i));
			leftViews.add(new ApoSoccerEnemy(leftTeam.get(i)));
			rightViews.add(new ApoSoccerEnemy(rightTeam.get(i)));
		}
		kickOff(true);
	}

	/** Ball on the centre spot, players on their places, then each AI may place its players 0 and 1. */
	private void kickOff(boolean leftKicksOff) {
		ball.reset(450, 250);
		place(left, leftTeam, leftKicksOff);
		place(right, rightTeam, !leftKicksOff);
	}

	private static void place(ApoSoccerAI ai, ArrayList<ApoSoccerTeam> team, boolean kickOff) {
		int[][] places = {{150, 150}, {150, 350}, {20, 250}, {kickOff ? 438 : 350, 250}};
		for (int i = 0; i < 4; i++) {
			boolean isLeft = team.get(i).isLeftTeam();
			team.get(i).place(isLeft ? places[i][0] : 900 - places[i][0], places[i][1], isLeft ? 0 : 180);
		}
		ai.setPosition(new ApoSoccerTeamSet[] {new ApoSoccerTeamSet(team.get(0), kickOff), new ApoSoccerTeamSet(team.get(1), kickOff)});
	}

	/** One tick: both AIs think, then players and ball move; after a goal the team that conceded kicks off. */
	public void tick() {
		left.think(ball, leftTeam, rightViews);
		right.think(ball, rightTeam, leftViews);
		// The team stepped first alternates, so neither side's kick always has the last word.
		ArrayList<ApoSoccerTeam> first = ticks % 2 == 0 ? leftTeam : rightTeam;
		for (ApoSoccerTeam player : first) {
			player.step();
		}
		for (ApoSoccerTeam player : first == leftTeam ? rightTeam : leftTeam) {
			player.step();
		}
		int goal = ball.step();
		ticks++;
		if (goal != 0) {
			goals[goal > 0 ? 0 : 1]++;
			System.out.println("tick " + ticks + "  GOAL for " + (goal > 0 ? left : right).getTeamName() + "  " + goals[0] + ":" + goals[1]);
			kickOff(goal < 0);
		}
	}

	public ApoSoccerBall getBall() {
		return ball;
	}

	public int getTicks() {
		return ticks;
	}

	public int getGoals(boolean leftTeam) {
		return goals[leftTeam ? 0 : 1];
	}

	public ArrayList<ApoSoccerTeam> getTeam(boolean leftTeam) {
		return leftTeam ? this.leftTeam : rightTeam;
	}

	private static String describe(String side, ApoSoccerAI ai) {
		return side + ": " + ai.getTeamName() + " by " + ai.getAuthor() + " " + Arrays.toString(ai.getNames());
	}

	public static void main(String[] args) throws Exception {
		ApoSoccerAI left = (ApoSoccerAI) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		ApoSoccerAI right = (ApoSoccerAI) Class.forName(args[1]).getDeclaredConstructor().newInstance();
		int ticks = Integer.parseInt(args[2]);
		System.out.println(describe("Left ", left));
		System.out.println(describe("Right", right));
		ApoSoccerMatch match = new ApoSoccerMatch(left, right);
		while (match.getTicks() < ticks) {
			match.tick();
		}
		System.out.println("Final score after " + ticks + " ticks: " + left.getTeamName() + " " + match.goals[0] + " : " + match.goals[1] + " " + right.getTeamName());
	}
}
