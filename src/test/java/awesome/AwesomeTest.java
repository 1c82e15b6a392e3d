/*
 * Plays Awesome against StandingAI on either side through ApoSoccerMatch. The tests place the ball
 * and players directly, tick, and check headings, ball speed and direction, goals and the speech
 * Awesome prints. play captures System.out around the ticks so printed lines can be searched.
 * assertHeading allows one degree of tolerance and requires the player to be running.
 */
package awesome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class AwesomeTest {

	/** Ticks the match until the team scores or the ticks run out; returns what was printed (goals, speech). */
	private static String play(ApoSoccerMatch match, boolean left, int ticks) {
		// Keeps the real stream so the finally block restores it even if a tick throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			// Stops as soon as this side scores, so later ticks cannot add goals.
			for (int i = 0; i < ticks && match.getGoals(left) == 0; i++) {
				match.tick();
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private static ApoSoccerMatch match(boolean awesomeLeft) {
		return awesomeLeft ? new ApoSoccerMatch(new Awesome(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new Awesome());
	}

	private static void assertHeading(int expected, ApoSoccerTeam player) {
		assertEquals(expected, player.getLineOfSight(), 1, "heading");
		assertTrue(player.getSpeed() > 0, "runs");
	}

	@Test
	void scoresFromKickOffOnTheLeft() {
		ApoSoccerMatch match = match(true);
		play(match, true, 400);
		assertEquals(1, match.getGoals(true));
		assertEquals(0, match.getGoals(false));
	}

	@Test
	void placesBothDefendersAndScoresOnTheRight() {
		ApoSoccerMatch match = match(false);
		ArrayList<ApoSoccerTeam> team = match.getTeam(false);
		assertEquals("525,250,180 750,250,180", team.get(0).getX() + "," + team.get(0).getY() + "," + team.get(0).getLineOfSight() + " "
				+ team.get(1).getX() + "," + team.get(1).getY() + "," + team.get(1).getLineOfSight());
		play(match, false, 400);
		assertEquals(1, match.getGoals(false));
	}

	@Test
	void firstToTheBallGoesWhileTheOtherDefenderCovers() {
		// we are first: the other defender goes halfway between ball and own goal, y halfway to 250
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			ArrayList<ApoSoccerTeam> team = match.getTeam(left);
			// Ball at (300,100) or its mirror (600,100); player 0 stands 30 short of it, facing
			// it, so we are first.
			match.getBall().reset(left ? 300 : 600, 100);
			team.get(0).place(left ? 270 : 630, 100, left ? 0 : 180);
			team.get(1).place(left ? 300 : 600, 400, left ? 236 : 304);
			match.tick();
			assertHeading(left ? 237 : 304, team.get(1)); // to (150,175) / (750,175)
		}
		// an enemy is first and the ball is in our half: both defenders go for the ball
		ApoSoccerMatch match = match(true);
		ArrayList<ApoSoccerTeam> team = match.getTeam(true);
		match.getBall().reset(300, 100);
		team.get(0).place(150, 100, 0);
		team.get(1).place(300, 400, 236);
		// Enemy player 3 stands 20 from the ball against our 150, so an enemy is first.
		match.getTeam(false).get(3).place(320, 100, 180);
		match.tick();
		assertHeading(0, team.get(0));
		assertHeading(251, team.get(1)); // turning on to 270
	}

	@Test
	void keeperAnnouncesAndClears() {
		ApoSoccerMatch match = match(true);
		match.getBall().reset(200, 250);
		// A hard shot from (200,250) toward the left side's own goal, announced within one tick.
		match.getBall().shoot(180, 150);
		assertTrue(play(match, true, 1).contains("Ville: \"Unhaltbar!\""));

		match = match(true);
		ApoSoccerBall ball = match.getBall();
		ball.reset(55, 250);
		assertTrue(play(match, true, 1).contains("Ville: \"Den hatt' er!\""));
		// Waits up to 30 ticks for the keeper to reach and kick the resting ball.
		for (int i = 0; i < 30 && ball.getSpeed() == 0; i++) {
			match.tick();
		}
		assertEquals(150, ball.getSpeed(), 1);
		// A cosine above 0.5 keeps the heading within 60 degrees of 0, away from the own goal.
		assertTrue(Math.cos(Math.toRadians(ball.getLineOfSight())) > 0.5, "cleared forward, not at the own goal");
	}

	@Test
	void shootsPastTheKeeperAndAnnouncesIt() {
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			ApoSoccerBall ball = match.getBall();
			ball.reset(left ? 760 : 140, 250);
			match.getTeam(left).get(3).place(left ? 745 : 155, 250, left ? 0 : 180);
			assertTrue(play(match, left, 1).contains("Jussi: \"Tor! (100%)\""));
			// aimed inside the mouth, away from the keeper on y 250
			double y = ball.getY() + Math.tan(Math.toRadians(ball.getLineOfSight())) * ((left ? 900 : 0) - ball.getX());
			assertTrue(y > 150 && y < 230, "aimed at y " + y);
			assertTrue(play(match, left, 100).contains("GOAL for Awesome"));
		}
	}

	@Test
	void passesToTheForwardWhenAnEnemyCanShoot() {
		ApoSoccerMatch match = match(true);
		ApoSoccerBall ball = match.getBall();
		ball.reset(315, 150);
		match.getTeam(true).get(0).place(300, 150, 0);
		// An enemy 10 beside the ball could shoot, so the expected kick is a pass at 100.
		match.getTeam(false).get(3).place(325, 140, 180);
		match.tick();
		assertEquals(100, ball.getSpeed());
		assertEquals(39, ball.getLineOfSight(), 1); // at the forward on (438,250)
	}
}
