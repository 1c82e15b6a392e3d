package norsaTra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class CForceTest {

	private static void assertAt(ApoSoccerTeam p, int x, int y, int sight) {
		assertEquals(x + "," + y + " " + sight, p.getX() + "," + p.getY() + " " + p.getLineOfSight());
	}

	/** Places defender 1 of the left team at (200,200) with the sight, the ball at rest, one tick: the new sight. */
	private static int chase(ApoSoccerMatch m, int sight, int bx, int by) {
		m.getTeam(true).get(0).place(200, 200, sight);
		m.getBall().reset(bx, by);
		m.tick();
		assertEquals(100, m.getTeam(true).get(0).getSpeed());
		return m.getTeam(true).get(0).getLineOfSight();
	}

	@Test
	void placesDefendersAndScoresFromItsKickOffOnTheLeft() {
		ApoSoccerMatch m = new ApoSoccerMatch(new CForce(), new StandingAI());
		assertAt(m.getTeam(true).get(0), 200, 180, 0);
		assertAt(m.getTeam(true).get(1), 150, 400, 0);
		while (m.getGoals(true) == 0 && m.getTicks() < 300) {
			m.tick();
		}
		assertEquals(1, m.getGoals(true));
	}

	@Test
	void placesDefendersAndClearsTowardTheLeftGoalOnTheRight() {
		ApoSoccerMatch m = new ApoSoccerMatch(new StandingAI(), new CForce());
		assertAt(m.getTeam(false).get(0), 750, 180, 180);
		assertAt(m.getTeam(false).get(1), 750, 400, 180);
		ApoSoccerBall ball = m.getBall();
		ball.reset(600, 250);
		while (ball.getSpeed() == 0 && m.getTicks() < 100) {
			m.tick();
		}
		assertEquals(99, ball.getSpeed());
		assertTrue(Math.abs(ball.getLineOfSight() - 180) <= 5, "toward x=0: " + ball.getLineOfSight());
	}

	@Test
	void forwardShootsHarderNearTheGoalItAttacks() {
		int[][] cases = {{850, 200, 127}, {860, 230, 60}};
		for (boolean left : new boolean[] {true, false}) {
			for (int[] c : cases) {
				ApoSoccerMatch m = left ? new ApoSoccerMatch(new CForce(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new CForce());
				int x = left ? c[0] : 900 - c[0];
				m.getTeam(left).get(3).place(x, c[1], left ? 0 : 180);
				m.getBall().reset(left ? x + 15 : x - 15, c[1]);
				m.tick();
				assertEquals(c[2], m.getBall().getSpeed(), (left ? "left " : "right ") + x + "," + c[1]);
			}
		}
	}

	@Test
	void botsTurnAtMost15TowardTheirTargetAndWalkOnlyOnceAligned() {
		ApoSoccerMatch m = new ApoSoccerMatch(new CForce(), new StandingAI());
		assertEquals(15, chase(m, 0, 200, 300));
		assertEquals(5, chase(m, 350, 298, 217));
		assertEquals(350, chase(m, 5, 298, 183), "facing 5, to a target at 350 the short way, not round through 20");
		assertEquals(185, chase(m, 200, 183, 298));
		assertEquals(35, chase(m, 35, 282, 257));
		// ball far in the enemy half: defender 1 walks back to its post (150,100) only when facing it
		ApoSoccerTeam d1 = m.getTeam(true).get(0);
		d1.place(150, 200, 0);
		m.getBall().reset(700, 250);
		m.tick();
		assertEquals(0, d1.getSpeed());
		d1.place(150, 200, 270);
		m.tick();
		assertEquals(50, d1.getSpeed());
		assertEquals(270, d1.getLineOfSight());
	}

	@Test
	void eachBotDrivesItsOwnPlayerEveryTick() {
		ApoSoccerMatch m = new ApoSoccerMatch(new CForce(), new StandingAI());
		ArrayList<ApoSoccerTeam> team = m.getTeam(true);
		m.getBall().reset(300, 250);
		m.tick();
		assertEquals(100, team.get(0).getSpeed(), "defender 1 chases the near ball");
		assertEquals(75, team.get(1).getSpeed(), "defender 2 runs to where the ball will be");
		assertEquals(0, team.get(2).getSpeed(), "keeper stays at home");
		assertEquals(0, team.get(3).getSpeed(), "forward turns toward its waiting spot first");
		assertNotEquals(0, team.get(3).getLineOfSight());
		assertEquals(15, team.get(0).getLineOfSight());
		m.tick();
		assertEquals(30, team.get(0).getLineOfSight());
	}

	@Test
	void forwardOnTheSpotPassesTheKickOffBackToDefenderOne() {
		ApoSoccerMatch m = new ApoSoccerMatch(new CForce(), new StandingAI());
		ApoSoccerTeam d1 = m.getTeam(true).get(0), fw = m.getTeam(true).get(3);
		int toD1 = fw.getAngleToPoint(d1.getX(), d1.getY());
		m.tick();
		assertEquals(37, m.getBall().getSpeed());
		assertEquals(toD1, m.getBall().getLineOfSight());
		// in reach of the ball but not on the spot: no kick-off
		m = new ApoSoccerMatch(new CForce(), new StandingAI());
		m.getTeam(true).get(3).place(433, 250, 0);
		m.tick();
		assertEquals(0, m.getBall().getSpeed());
	}
}
