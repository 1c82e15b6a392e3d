package obdara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerTeam;

class MendsTest {

	@Test
	void rightKeeperStaysHomeWhenTheBallCrossesHalfway() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new OurAI());
		match.getBall().reset(300, 250);
		for (int i = 0; i < 100; i++) {
			match.tick();
		}
		int x = match.getTeam(false).get(2).getX();
		assertTrue(x > 850 && x < 880, "keeper walked to its own post at 870, not to 30: " + x);
	}

	@Test
	void kickOffPasserTurnsTowardTheBall() {
		ApoSoccerMatch match = new ApoSoccerMatch(new OurAI(), new StandingAI());
		match.tick();
		ApoSoccerTeam passer = match.getTeam(true).get(match.getTeam(true).get(0).getSpeed() > 0 ? 0 : 1);
		// from (225,125) or (150,350) the ball at (450,250) lies at 29 or 342 degrees: the first turn is 15
		assertEquals(passer.getY() < 250 ? 15 : 345, passer.getLineOfSight());
	}

	@Test
	void leftKeeperChasesABallComingAtItsGoalNotOneRollingAway() {
		for (int heading : new int[] {0, 180}) {
			ApoSoccerMatch match = new ApoSoccerMatch(new OurAI(), new StandingAI());
			match.getBall().reset(899, 250);
			match.getBall().shoot(0, 100);
			match.tick(); // goal for the left: the right kicks off, and OurAI defends
			match.getBall().reset(300, 250);
			match.getBall().shoot(heading, 60);
			for (int i = 0; i < 15; i++) {
				match.tick();
			}
			int x = match.getTeam(true).get(2).getX();
			// the window is (113, 247) from (300, 250): it runs out at a ball heading 180, it stays home at 0
			assertEquals(heading == 180, x > 40, "keeper at x " + x + ", ball heading " + heading);
		}
	}

	@Test
	void rightDefenderShootsBetweenTheFarPosts() {
		for (int i = 0; i < 10; i++) {
			ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new OurAI());
			ApoSoccerTeam shooter = match.getTeam(false).get(1);
			shooter.place(600, 250, 180);
			match.getBall().reset(590, 250);
			int low = shooter.getAngleToPoint(0, 350), high = shooter.getAngleToPoint(0, 150);
			match.tick(); // defending, defender two kicks at getBestShootAngle: 171..188, not 189..207
			int shot = match.getBall().getLineOfSight();
			assertTrue(shot >= low && shot <= high, low + " <= " + shot + " <= " + high);
		}
	}

	private static ArrayList<Player> players(ArrayList<ApoSoccerTeam> team) {
		ArrayList<Player> list = new ArrayList<Player>();
		for (ApoSoccerTeam p : team) {
			list.add(new Player(p));
		}
		return list;
	}

	@Test
	void forwardWaitsInItsOwnHalfWhenTheEnemyKicksOff() {
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch match = left ? new ApoSoccerMatch(new OurAI(), new StandingAI())
					: new ApoSoccerMatch(new StandingAI(), new OurAI());
			match.getBall().reset(left ? 899 : 1, 250);
			match.getBall().shoot(left ? 0 : 180, 100);
			match.tick(); // OurAI scores: the other side kicks off, the forward starts at 350 or 550
			for (int i = 0; i < 60; i++) {
				match.tick();
			}
			int x = match.getTeam(left).get(3).getX();
			assertTrue(left ? x < 300 : x > 600, "forward at x " + x);
		}
	}

	@Test
	void leftBallOwnerFindsTheFreeLaneBelowTwoDefendersAboveZeroDegrees() {
		ApoSoccerMatch match = new ApoSoccerMatch(new OurAI(), new StandingAI());
		int[][] own = {{100, 100}, {100, 400}, {20, 250}, {600, 250}}, enemy = {{800, 230}, {800, 210}, {880, 50}, {700, 450}};
		for (int i = 0; i < 4; i++) {
			match.getTeam(true).get(i).place(own[i][0], own[i][1], 0);
			match.getTeam(false).get(i).place(enemy[i][0], enemy[i][1], 180);
		}
		ArrayList<Player> ownTeam = players(match.getTeam(true));
		Line2D.Float lane = OffCalc.getGreatestFreeLineInGoal(ownTeam, players(match.getTeam(false)), ownTeam.get(3));
		// the sight lines past the defenders at 354 and 349 degrees meet x 900 at y 219 and 191
		assertEquals(350, Math.max(lane.y1, lane.y2), 1);
		assertEquals(219, Math.min(lane.y1, lane.y2), 2);
	}

	@Test
	void shotAwayFromTheOwnGoalKeepsToTheLineOfSight() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new StandingAI());
		// facing 101 or 79, the own goal lies more than 60 off: the shot goes within 50 of the line of sight
		match.getTeam(true).get(0).place(300, 250, 101);
		match.getTeam(false).get(0).place(600, 250, 79);
		for (int i = 0; i < 20; i++) {
			int left = new Player(match.getTeam(true).get(0)).getBestShootAngle();
			int right = new Player(match.getTeam(false).get(0)).getBestShootAngle();
			assertTrue(left >= 51 && left <= 151, "left shot " + left);
			assertTrue(right >= 29 && right <= 129, "right shot " + right);
		}
	}

	@Test
	void crossingTestsWrapAroundZeroAndSkipParallelWays() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new StandingAI());
		ApoSoccerTeam me = match.getTeam(true).get(0), mate = match.getTeam(true).get(1), enemy = match.getTeam(false).get(0);
		// the enemy crosses the player's way from below, heading 315 against the player's 0
		me.place(298, 250, 0);
		enemy.place(320, 270, 315);
		// the team mate runs ahead of the player along the same heading
		match.getTeam(true).get(3).place(12, 12, 0);
		mate.place(30, 12, 0);
		for (ApoSoccerTeam p : new ApoSoccerTeam[] {me, enemy, mate, match.getTeam(true).get(3)}) {
			p.setSpeed(100);
		}
		match.tick();
		assertTrue(Calc.intersectsEnemy(5, new Player(enemy), new Player(me)));
		assertTrue(!Calc.intersectsEnemy(9, new Player(mate), new Player(match.getTeam(true).get(3))));
	}

	@Test
	void timeToTurnTenDegreesIsTheSameAcrossZero() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new StandingAI());
		ApoSoccerTeam a = match.getTeam(true).get(0), b = match.getTeam(true).get(1);
		a.place(300, 150, 355);
		b.place(600, 150, 185);
		a.setSpeed(100);
		b.setSpeed(100);
		match.tick();
		// both turn by 10: from 355 to 5 and from 185 to 175, 200 ahead
		int timeA = new Player(a).timeToReachPosition(new Point2D.Float(502, 167));
		int timeB = new Player(b).timeToReachPosition(new Point2D.Float(398, 167));
		assertEquals(timeB, timeA);
	}

	@Test
	void detourPassesBehindAnEnemyHeadingAcrossZero() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new StandingAI());
		ApoSoccerTeam me = match.getTeam(true).get(0), enemy = match.getTeam(false).get(0);
		me.place(298, 250, 0);
		enemy.place(300, 216, 320);
		me.setSpeed(100);
		enemy.setSpeed(100);
		match.tick();
		Player p = new Player(me);
		p.init(new Point2D.Float(600, 250));
		ArrayList<Player> own = new ArrayList<Player>();
		own.add(p);
		ArrayList<Player> enemies = new ArrayList<Player>();
		enemies.add(new Player(enemy));
		p.think(own, enemies);
		// of the detour points (356,217) and (248,213), the one 140 off the enemy's heading, not 40
		assertEquals(new Point2D.Float(248, 213), p.ziel);
	}
}
