package obdara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Point2D;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class OurAITest {

	private static void assertPlaced(ApoSoccerTeam p, int x, int y, int lineOfSight) {
		assertEquals(x + "," + y + "@" + lineOfSight, p.getX() + "," + p.getY() + "@" + p.getLineOfSight());
	}

	private static int off(int a, int b) {
		return Math.abs(Math.floorMod(a - b + 180, 360) - 180);
	}

	@Test
	void scoresFromKickOffOnTheLeftThenWaitsForTheEnemyKickOff() {
		ApoSoccerMatch match = new ApoSoccerMatch(new OurAI(), new StandingAI());
		while (match.getGoals(true) == 0 && match.getTicks() < 400) {
			match.tick();
		}
		assertEquals(1, match.getGoals(true));
		assertPlaced(match.getTeam(true).get(0), 70, 250, 0);
	}

	@Test
	void kickOffPassesBackThenLongToTheRunningForward() {
		ApoSoccerMatch match = new ApoSoccerMatch(new OurAI(), new StandingAI());
		ArrayList<ApoSoccerTeam> team = match.getTeam(true);
		ApoSoccerBall ball = match.getBall();
		assertPlaced(team.get(0), 225, 125, 0);
		match.tick();
		ApoSoccerTeam passer = team.get(team.get(0).getSpeed() > 0 ? 0 : 1), forward = team.get(3);
		assertEquals(60, ball.getSpeed());
		assertTrue(off(forward.getAngleToPoint(passer.getX(), passer.getY()), ball.getLineOfSight()) <= 2);
		int x = 0, y = 0;
		while (ball.getSpeed() < 100 && match.getTicks() < 150) {
			x = passer.getX();
			y = passer.getY();
			match.tick();
		}
		// the long pass aims at (720, 250 +-10 toward the passer's side), ahead of the forward running along 0
		assertEquals(passer.getAngleToPoint(720, y > 250 ? 260 : 240, x, y), ball.getLineOfSight());
		assertTrue(forward.getX() > 550 && forward.getSpeed() > 0 && forward.getLineOfSight() == 0);
	}

	@Test
	void handsOverBetweenDefenceAndOffence() {
		ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new OurAI());
		ArrayList<ApoSoccerTeam> team = match.getTeam(false);
		assertPlaced(team.get(0), 830, 250, 180);
		match.getBall().reset(300, 250);
		match.tick();
		match.tick();
		// offence resumes in amBallHolen: the nearest player fetches the ball at 65
		assertEquals(65, team.get(3).getSpeed());
		assertEquals(180, team.get(3).getLineOfSight());
		match.getBall().reset(700, 250);
		match.tick();
		match.tick();
		// defence again: defender two chases the ball at full speed
		assertEquals(100, team.get(1).getSpeed());
	}

	@Test
	void shootsIntoTheWiderFreeLane() {
		for (int keeperY : new int[] {200, 300}) {
			ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new OurAI());
			match.getTeam(false).get(3).place(200, 250, 180);
			match.getTeam(true).get(2).place(20, keeperY, 0);
			match.getBall().reset(185, 250);
			match.tick();
			match.tick();
			// keeper at 200: lane 194..350, aimed a quarter below its middle at (0,311); mirrored for 300
			assertEquals(keeperY < 250 ? 163 : 197, match.getBall().getLineOfSight());
			assertEquals(150, match.getBall().getSpeed(), 1);
		}
	}

	@Test
	void walkingPlayerDetoursOnlyAroundAnEnemyCrossingItsWayInTime() {
		// enemy x, y, heading, running at 100 like the player: crossing the player's way when it gets there;
		// heading more than 60 off the player's; crossing the way near the player but about 6 ticks off its timing
		int[][] enemies = {{320, 230, 45}, {320, 230, 105}, {290, 225, 60}};
		for (int[] e : enemies) {
			ApoSoccerMatch match = new ApoSoccerMatch(new StandingAI(), new StandingAI());
			ApoSoccerTeam me = match.getTeam(true).get(0);
			me.place(298, 250, 0);
			me.setSpeed(100);
			match.getTeam(false).get(0).place(e[0], e[1], e[2]);
			match.getTeam(false).get(0).setSpeed(100);
			match.tick();
			Player p = new Player(me);
			p.init(new Point2D.Float(600, 250));
			ArrayList<Player> own = new ArrayList<Player>();
			own.add(p);
			ArrayList<Player> enemy = new ArrayList<Player>();
			enemy.add(new Player(match.getTeam(false).get(0)));
			p.think(own, enemy);
			match.tick();
			boolean detour = e[2] == 45;
			assertEquals(detour, !p.ziel.equals(p.getZiel()));
			assertEquals(new Point2D.Float(600, 250), p.getZiel());
			assertEquals(detour, me.getLineOfSight() != 0);
		}
	}
}
