package veldeMex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class BonbonTeamTest {

	private static ApoSoccerMatch match(boolean left) {
		return left ? new ApoSoccerMatch(new BonbonTeam(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new BonbonTeam());
	}

	/** Holds the ball at (x,y) with the given heading and speed for the given ticks. */
	private static void hold(ApoSoccerMatch match, int x, int y, int direction, int speed, int ticks) {
		for (int i = 0; i < ticks; i++) {
			match.getBall().reset(x, y);
			match.getBall().shoot(direction, speed);
			match.tick();
		}
	}

	private static void assertNear(int x, int y, ApoSoccerTeam player, int tolerance) {
		assertTrue(Math.abs(player.getX() - x) <= tolerance && Math.abs(player.getY() - y) <= tolerance,
				"expected near " + x + "," + y + " but at " + player.getX() + "," + player.getY());
	}

	@Test
	void scoresFromKickOffOnTheLeft() {
		ApoSoccerMatch match = match(true);
		while (match.getGoals(true) == 0 && match.getTicks() < 200) {
			match.tick();
		}
		assertEquals(1, match.getGoals(true));
		assertEquals(0, match.getGoals(false));
	}

	@Test
	void defenderStandsWhereTheBallToEnemyLineCrossesItsLineOnBothSides() {
		// Frame: ball (100,60), nearest enemy (200,70): the line crosses x = -434 at y = 60 - 53 = 7.
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			int s = left ? 1 : -1;
			match.getTeam(!left).get(3).place(450 + s * 200, 250 + s * 70, 0);
			hold(match, 450 + s * 100, 250 + s * 60, 0, 0, 150);
			assertNear(450 - s * 434, 250 + s * 7, match.getTeam(left).get(0), 5);
		}
	}

	@Test
	void keeperInterceptsABallComingAtGoalElseCoversTheCentre() {
		// Ball from (300,250) heading 190 crosses the goal line at y = 250 - 300 * tan(10) = 198.
		ApoSoccerMatch match = match(true);
		hold(match, 300, 250, 190, 60, 80);
		assertNear(8, 198, match.getTeam(true).get(2), 5);
		// A resting ball at (450,450): between it and (-70,250), 78 ahead: y = 250 + 200 * 78 / 520.
		match = match(true);
		hold(match, 450, 450, 0, 0, 80);
		assertNear(8, 280, match.getTeam(true).get(2), 5);
	}

	@Test
	void midfielderPassesToTheAttackerAheadElseClearsOnTheRight() {
		ApoSoccerMatch match = match(false);
		match.getTeam(false).get(1).place(600, 150, 180);
		match.getBall().reset(588, 150);
		match.tick();
		ApoSoccerBall ball = match.getBall();
		// Frame: from the ball (-138,100) at 8 beyond the attacker (-100,0): 295, turned back by 180;
		// speed 110 / 16 + 20.
		assertEquals(115, ball.getLineOfSight());
		assertEquals(26, ball.getSpeed());
		match = match(false);
		match.getTeam(false).get(1).place(600, 150, 180);
		match.getTeam(false).get(3).place(700, 250, 180);
		match.getBall().reset(588, 150);
		match.tick();
		assertTrue(match.getBall().getSpeed() >= 140, "cleared hard");
	}

	@Test
	void attackerWaitsAtARandomSpotInTheEnemyHalfOnTheRight() {
		// Ball held in the own half: the attacker draws x 161..288 and, with the midfielder at frame y < 0,
		// y -128..-65, which is (162..289, 315..378) on the field for the right team.
		ApoSoccerMatch match = match(false);
		hold(match, 700, 250, 0, 0, 400);
		ApoSoccerTeam attacker = match.getTeam(false).get(3);
		assertTrue(attacker.getX() >= 157 && attacker.getX() <= 294 && attacker.getY() >= 310 && attacker.getY() <= 383,
				"at " + attacker.getX() + "," + attacker.getY());
	}
}
