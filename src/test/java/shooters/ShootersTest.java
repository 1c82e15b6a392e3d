package shooters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import apoSoccer.ApoSoccerMatch;
import apoSoccer.StandingAI;
import apoSoccer.entityForAI.ApoSoccerBall;
import apoSoccer.entityForAI.ApoSoccerTeam;

class ShootersTest {

	private static void assertAt(ApoSoccerTeam p, int x, int y, int sight) {
		assertEquals(x + "," + y + " " + sight, p.getX() + "," + p.getY() + " " + p.getLineOfSight());
	}

	/** One tick from the scenario: the ball's speed and direction after it. */
	private static String shot(ApoSoccerMatch m, ApoSoccerTeam p, int x, int y, int sight, int bx, int by) {
		p.place(x, y, sight);
		m.getBall().reset(bx, by);
		m.tick();
		return m.getBall().getSpeed() + " " + m.getBall().getLineOfSight();
	}

	@Test
	void scoresFromItsKickOffOnTheLeft() {
		ApoSoccerMatch m = new ApoSoccerMatch(new Shooters(), new StandingAI());
		while (m.getGoals(true) == 0 && m.getTicks() < 400) {
			m.tick();
		}
		assertEquals(1, m.getGoals(true));
	}

	@Test
	void placesTwoPlayersByKickOffAndPassesTheKickOff() {
		ApoSoccerMatch m = new ApoSoccerMatch(new Shooters(), new StandingAI());
		ArrayList<ApoSoccerTeam> team = m.getTeam(true);
		assertAt(team.get(0), 150, 250, 0);
		assertAt(team.get(1), 300, 300, 0);
		int toMate = team.get(3).getAngleToPoint(300, 300);
		m.tick();
		assertEquals(80 + " " + toMate, m.getBall().getSpeed() + " " + m.getBall().getLineOfSight());
		// without the kick-off, on the right: further up, facing 180, and the forward walks back instead of kicking
		m = new ApoSoccerMatch(new StandingAI(), new Shooters());
		team = m.getTeam(false);
		assertAt(team.get(0), 600, 175, 180);
		assertAt(team.get(1), 600, 325, 180);
		m.tick();
		assertEquals(30, team.get(3).getSpeed());
		assertEquals(0, m.getBall().getSpeed());
	}

	@Test
	void keeperGuardsTheGoalAndClears() {
		ApoSoccerMatch m = new ApoSoccerMatch(new Shooters(), new StandingAI());
		ApoSoccerTeam keeper = m.getTeam(true).get(2);
		// ball in the enemy half: the keeper stays home and turns toward it
		keeper.place(20, 250, 90);
		m.getBall().reset(600, 100);
		m.tick();
		assertEquals(0, keeper.getSpeed());
		assertEquals(75, keeper.getLineOfSight());
		// a shot at the low half of the goal: the keeper runs, then turns down to meet it
		keeper.place(20, 250, 0);
		m.getBall().reset(200, 250);
		m.getBall().shoot(161, 100);
		m.tick();
		m.tick();
		assertEquals(100, keeper.getSpeed());
		assertEquals(15, keeper.getLineOfSight());
		// ball in reach: facing forward it clears to the free side at 100, facing its goal to the centre spot at 50
		assertEquals("100 33", shot(m, keeper, 20, 250, 0, 35, 250));
		assertEquals("50 0", shot(m, keeper, 20, 250, 180, 35, 250));
	}

	@Test
	void nearerDefenderEngagesTheOtherCovers() {
		ApoSoccerMatch m = new ApoSoccerMatch(new Shooters(), new StandingAI());
		ApoSoccerTeam d0 = m.getTeam(true).get(0), d1 = m.getTeam(true).get(1);
		d0.place(200, 130, 180);
		d1.place(300, 400, 250);
		m.getBall().reset(250, 100);
		m.tick();
		assertEquals(195, d0.getLineOfSight(), "d0 turns toward the ball");
		assertEquals(100, d0.getSpeed());
		m.tick();
		assertEquals(246, d1.getLineOfSight(), "d1 turns toward its cover point (150,153)");
		assertEquals(100, d1.getSpeed());
	}

	@Test
	void forwardShootsThroughTheFirstFreeLane() {
		ApoSoccerMatch m = new ApoSoccerMatch(new StandingAI(), new Shooters());
		ApoSoccerTeam fw = m.getTeam(false).get(3);
		// lanes are tried from the posts inward, low post first: (0,330) is free
		assertEquals("150 158", shot(m, fw, 200, 250, 180, 185, 250));
		// an enemy in that lane: (0,170)
		m.getTeam(true).get(1).place(100, 290, 0);
		assertEquals("150 202", shot(m, fw, 200, 250, 180, 185, 250));
	}

	@Test
	void defenderAtItsGoalLineKeepsThePassOrClearance() {
		ApoSoccerMatch m = new ApoSoccerMatch(new Shooters(), new StandingAI());
		ApoSoccerTeam d0 = m.getTeam(true).get(0);
		// within 30 of the own goal line, ball in reach, the chosen shot is not overwritten by a dribble:
		// facing forward the clearance toward (400,500) at 100, facing its goal to the centre spot at 50
		assertEquals("100 38", shot(m, d0, 20, 200, 0, 35, 200));
		assertEquals("50 7", shot(m, d0, 20, 200, 180, 5, 200));
	}
}
