// Stand-in for the soccer game's API (the game is not part of this project): the ball and its physics.
package apoSoccer.entityForAI;

import java.awt.geom.Point2D;

public class ApoSoccerBall {

	public static final int RADIUS = 5;

	private float x, y, speed;
	private int direction;
	private double cos = 1, sin;

	public ApoSoccerBall(float x, float y) {
		reset(x, y);
	}

	public int getX() {
		return Math.round(x);
	}

	public int getY() {
		return Math.round(y);
	}

	/** Current speed, 0 when the ball rests. */
	public int getSpeed() {
		return Math.round(speed);
	}

	/** Direction of travel in degrees 0..359, 0 = +x, 90 = +y. */
	public int getLineOfSight() {
		return direction;
	}

	public int getRadius() {
		return RADIUS;
	}

	/** The ball's place after the given number of ticks, by the same rules, without moving the ball. */
	public Point2D.Float whereIsTheBallInXSteps(int steps) {
		ApoSoccerBall future = new ApoSoccerBall(x, y);
		future.speed = speed;
		future.setDirection(direction);
		for (int i = 0; i < steps && future.speed > 0 && future.step() == 0; i++) {
		}
		return new Point2D.Float(future.x, future.y);
	}

	/** Puts the ball at rest on the given place. */
	public void reset(float x, float y) {
		this.x = x;
		this.y = y;
		speed = 0;
	}

	/** Sends the ball off in the given absolute direction with the given speed. */
	public void shoot(int direction, int strength) {
		setDirection(direction);
		speed = strength;
	}

	private void setDirection(int direction) {
		this.direction = Math.floorMod(direction, 360);
		cos = Math.cos(Math.toRadians(this.direction));
		sin = Math.sin(Math.toRadians(this.direction));
	}

	/**
	 * Moves the ball one tick: bounces off the side lines and the goal lines beside the goals.
	 * Returns -1 when it crossed the left goal line inside the mouth, 1 the right one, else 0.
	 */
	public int step() {
		if (speed <= 0) {
			return 0;
		}
		x += speed * 0.0325 * cos;
		y += speed * 0.0325 * sin;
		speed *= 0.9975f;
		if (y < 0 || y > 500) {
			y = y < 0 ? -y : 1000 - y;
			setDirection(360 - direction);
			speed *= 0.9f;
		}
		if (x < 0 || x > 900) {
			if (y >= 150 && y <= 350) {
				return x < 0 ? -1 : 1;
			}
			x = x < 0 ? -x : 1800 - x;
			setDirection(540 - direction);
			speed *= 0.9f;
		}
		if (speed < 1) {
			speed = 0;
		}
		return 0;
	}
}
