package blaster;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class BlasterTest {

	private static ApoSoccerMatch match(boolean blasterLeft) {
		return blasterLeft ? new ApoSoccerMatch(new Blaster(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new Blaster());
	}

	/** Heading and speed after the tick, e.g. "15 82". */
	private static String run(ApoSoccerTeam player) {
		return player.getLineOfSight() + " " + player.getSpeed();
	}

	@Test
	void scoresFromKickOffOnTheLeft() {
		ApoSoccerMatch match = match(true);
		while (match.getTicks() < 300 && match.getGoals(true) == 0) {
			match.tick();
		}
		assertEquals(1, match.getGoals(true));
		assertEquals(0, match.getGoals(false));
	}

	@Test
	void keeperOnTheRightGoesToTheBallPredictedWithin401Ticks() {
		// a ball rolling at 40 reaches the goal box in about 393 ticks from x 548, 414 from x 538
		for (int x : new int[] {548, 538}) {
			ApoSoccerMatch match = match(false);
			match.getBall().reset(x, 250);
			match.getBall().shoot(0, 40);
			ApoSoccerTeam keeper = match.getTeam(false).get(2);
			keeper.place(860, 200, 90);
			match.tick();
			// predicted: runs at 50 to a point before the goal; else at 65 back to (894,250)
			assertEquals(x == 548 ? 50 : 65, keeper.getSpeed(), "ball from " + x);
		}
	}

	@Test
	void keeperShootsOutOnEitherSide() {
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			ApoSoccerBall ball = match.getBall();
			ball.reset(left ? 35 : 865, 250);
			match.getTeam(left).get(2).place(left ? 20 : 880, 250, left ? 0 : 180);
			match.tick();
			// 3 degrees beside the line from the ball to (900,200) or (0,200)
			assertEquals((left ? 0 : 186) + " 150", ball.getLineOfSight() + " " + ball.getSpeed());
		}
	}

	@Test
	void strikerChasesInTheEnemyHalfAndWaitsThereOtherwise() {
		ApoSoccerMatch match = match(true);
		ApoSoccerTeam striker = match.getTeam(true).get(3);
		match.getBall().reset(600, 300);
		striker.place(570, 320, 300);
		match.tick();
		assertEquals("307 80", run(striker)); // at (585,300), 15 short of the ball

		match = match(true);
		striker = match.getTeam(true).get(3);
		match.getBall().reset(300, 250);
		striker.place(550, 250, 0);
		match.tick();
		assertEquals("0 75", run(striker)); // to (650,250), speed distance - 25
	}

	@Test
	void strikerShootsAtTheGoalOnItsSideOfTheCentreButNotBackwards() {
		for (int y : new int[] {320, 180, 300}) {
			ApoSoccerMatch match = match(true);
			ApoSoccerBall ball = match.getBall();
			boolean behind = y == 300;
			ball.reset(behind ? 702 : 715, behind ? 310 : y);
			match.getTeam(true).get(3).place(behind ? 715 : 700, y, 0);
			match.tick();
			// at (900,300) below the centre, at (900,200) above it; a ball behind the striker stays
			assertEquals(behind ? "0 0" : (y > 250 ? 354 : 6) + " 150", ball.getLineOfSight() + " " + ball.getSpeed());
		}
	}

	@Test
	void defendersChargeInTheOwnHalfAndWalkBackOtherwise() {
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			ArrayList<ApoSoccerTeam> team = match.getTeam(left);
			match.getBall().reset(left ? 300 : 600, 100);
			match.tick();
			assertEquals(left ? "345 82 345 82" : "195 85 195 80", run(team.get(0)) + " " + run(team.get(1)));
		}
		// ball in the enemy half: back to (110,190) and (90,310), slower when near
		ApoSoccerMatch match = match(true);
		ArrayList<ApoSoccerTeam> team = match.getTeam(true);
		match.getBall().reset(600, 250);
		team.get(0).place(112, 192, 0);
		team.get(1).place(100, 320, 0);
		match.tick();
		assertEquals(3, team.get(0).getSpeed());
		assertEquals(10, team.get(1).getSpeed());
		match.getBall().reset(600, 250);
		team.get(0).place(150, 150, 0);
		match.tick();
		assertEquals("15 45", run(team.get(0)));
	}

	@Test
	void strikerOnTheBottomLineAimsAtTheEnemyGoal() {
		// ball resting on the bottom line of the own half, the striker behind it on its way to the enemy
		// goal: he runs straight at it instead of to a point beside it as when aiming off the goal
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = match(left);
			ApoSoccerBall ball = match.getBall();
			ball.reset(left ? 300 : 600, 500);
			ball.shoot(left ? 180 : 0, 0);
			ApoSoccerTeam striker = match.getTeam(left).get(3);
			striker.place(left ? 250 : 650, 500, left ? 0 : 180);
			match.tick();
			assertEquals(left ? 0 : 180, striker.getLineOfSight(), left ? "left" : "right");
		}
	}

	@Test
	void playersTurnTheShortWayToATargetJustBelowTheirHeading() {
		// defender at (150,150) facing 140, its post (110,190) at 135: a turn of -5, not -355 cut to -15
		ApoSoccerMatch match = match(true);
		ApoSoccerTeam defender = match.getTeam(true).get(0);
		match.getBall().reset(600, 250);
		defender.place(150, 150, 140);
		match.tick();
		assertEquals("135 45", run(defender));
	}
}
