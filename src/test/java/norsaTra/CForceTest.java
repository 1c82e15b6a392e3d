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

	/** Places player i of the side with the sight and the ball at (bx,by) at rest, one tick: the ball's direction and speed. */
	private static String kick(ApoSoccerMatch m, boolean left, int i, int x, int y, int sight, int bx, int by) {
		m.getTeam(left).get(i).place(x, y, sight);
		m.getBall().reset(bx, by);
		m.tick();
		return m.getBall().getLineOfSight() + " " + m.getBall().getSpeed();
	}

	/** Left keeper at (20,250) with the sight and the ball, own forward at (fx,fy), enemies 0, 1 and 3 at the places given. */
	private static String keeperKick(int sight, int fx, int fy, int... enemies) {
		ApoSoccerMatch m = new ApoSoccerMatch(new CForce(), new StandingAI());
		m.getTeam(true).get(3).place(fx, fy, 0);
		int[] idx = {0, 1, 3};
		for (int k = 0; k < 3; k++) {
			m.getTeam(false).get(idx[k]).place(enemies[2 * k], enemies[2 * k + 1], 180);
		}
		return kick(m, true, 2, 20, 250, sight, 20, 235);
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
	void defendersClearTowardTheEnemyEndNotTheirOwn() {
		// index, x, y, sight, expected direction, for the left team; the right team mirrored
		int[][] cases = {{0, 200, 100, 190, 12}, {0, 200, 100, 5, 356}, {1, 200, 400, 170, 348}, {1, 200, 400, 355, 4}};
		for (boolean left : new boolean[] {true, false}) {
			ApoSoccerMatch m = left ? new ApoSoccerMatch(new CForce(), new StandingAI()) : new ApoSoccerMatch(new StandingAI(), new CForce());
			for (int i : new int[] {0, 1, 3}) {
				m.getTeam(!left).get(i).place(450, 250, 0);
			}
			for (int[] c : cases) {
				int x = left ? c[1] : 900 - c[1], sight = left ? c[3] : Math.floorMod(180 - c[3], 360);
				int dir = left ? c[4] : Math.floorMod(180 - c[4], 360);
				assertEquals(dir + " 99", kick(m, left, c[0], x, c[2], sight, x, c[2] + 15), (left ? "left " : "right ") + c[0] + " facing " + sight);
			}
			if (left) {
				// the enemy forward at 2 blocks the upper target at 356: at the goal instead
				m.getTeam(false).get(3).place(450, 109, 0);
				assertEquals("12 99", kick(m, true, 0, 200, 100, 5, 200, 115));
			}
		}
	}

	@Test
	void forwardFacingSlightlyUpShootsAtTheGoal() {
		assertEquals("0 150", kick(new ApoSoccerMatch(new CForce(), new StandingAI()), true, 3, 600, 250, 350, 615, 250));
		assertEquals("180 150", kick(new ApoSoccerMatch(new StandingAI(), new CForce()), false, 3, 300, 250, 190, 285, 250));
	}

	@Test
	void keeperClearsOnlyThroughFreeLinesAndComparesAnglesAcross0() {
		// enemy defender 1 on the up-field line (276), enemy forward on the line to (450,0): down-field
		assertEquals("84 30", keeperKick(276, 438, 250, 30, 150, 800, 250, 235, 125));
		// facing 350, the own forward at 0 is within 60 of the sight: pass
		assertEquals("0 80", keeperKick(350, 438, 250, 30, 150, 450, 450, 235, 125));
		// the enemy forward at 358 blocks the pass to the own forward at 2: to the upper edge
		assertEquals("330 80", keeperKick(0, 438, 265, 30, 150, 450, 450, 235, 242));
		// at the predicted ball height, facing 10, it turns the short way toward the own forward at 350
		ApoSoccerMatch m = new ApoSoccerMatch(new CForce(), new StandingAI());
		m.getTeam(true).get(3).place(438, 175, 0);
		m.getTeam(true).get(2).place(15, 250, 10);
		m.getBall().reset(300, 240);
		m.getBall().shoot(180, 100);
		m.tick();
		assertEquals(355, m.getTeam(true).get(2).getLineOfSight());
	}

	@Test
	void botsTurnAtMost15TowardTheirTargetAndWalkOnlyOnceAligned() {
		ApoSoccerMatch m = new ApoSoccerMatch(new CForce(), new StandingAI());
		assertEquals(15, chase(m, 0, 200, 300));
		assertEquals(5, chase(m, 350, 298, 217));
		assertEquals(350, chase(m, 5, 298, 183), "facing 5, to a target at 350 the short way, not round through 20");
		assertEquals(10, chase(m, 358, 298, 217), "facing 358, to a target at 10 by 12, not 15 past it");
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
