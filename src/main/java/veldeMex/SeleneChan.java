package veldeMex;

import apoSoccer.entityForAI.ApoSoccerTeam;

public class SeleneChan extends SimuPlayer {

  public SeleneChan(ApoSoccerTeam t) {
    super(t);
  }

  public void step(SimuObject[] objects) {
    SimuObject ball = objects[SimuObject.BALL];
    int angle = ball.getAngle();

    // Si possible: tir
    if (canShoot()) {
      if (getX() < ball.getX())
        shootAway(objects);
    }

    if (distanceTo(CENTER_X, 0, ball)<RAYON_2*RAYON_2) {
      // La balle est proche du centre
      goOnBall(objects);
      return;
    }
    // Trajectoire de la balle (avec rebond) jusqu'à la ligne de but
    if (angle != 90 && angle != 270) {
      // This is the y where the ball's line reaches x = -450, reflected once off the y = ±250
      // walls, so -300 becomes -200.
      int y = (int) (ball.getY() - (ball.getX() + 450) * Math.tan(angle * Math.PI / 180));
      if (y < -250)
        y = -y -500;
      else if (y > 250)
        y = -y + 500;
      // Only a crossing within ±100 sends her to intercept on x = -442.
      if (y > -GOAL && y < GOAL) {
        gotoPosition(GOAL_X, y, 45, 150);
        return;
      }
    }

    // La balle ne vient pas vers le but
    // Je me place entre la balle et le centre
    double dx = ball.getX() - CENTER_X;
    double dy = ball.getY() - 0;
    double l = Math.sqrt(dx * dx + dy * dy);
    dx /= l;
    dy /= l;
    int x = GOAL_X;
    int y = (int) (dy * 78 / dx);
    gotoPosition(x, y, 60, 75);
  }

}
