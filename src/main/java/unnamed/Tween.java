/*
 * Moves a float value from a start toward start plus distance over a duration, in linear,
 * accelerating-from-rest or decelerating-to-rest mode, driven by advance with elapsed time. Each
 * start method sets the curve and computes the current value. The accelerating and decelerating
 * ones also restart the clock and run, while startLinear leaves running unchanged, so start or
 * restart must follow it. Once elapsed reaches the duration the value snaps to the end and
 * finished is set; the next advance then stops the tween.
 */
package unnamed;

public final class Tween {
  private int duration;
  private int elapsed;
  private boolean finished;
  private int mode;
  boolean running;
  private int start;
  private float value;
  private float velocity;
  private float acceleration;
  private int distance;

  public Tween() {
    this(0);
  }

  public Tween(int initial) {
    this.mode = 0;
    this.running = false;
    this.finished = false;
    this.value = initial;
    this.start = initial;
    this.duration = 0;
    this.distance = 0;
  }

  private void updateAccelerating() {
    if (this.elapsed < this.duration) {
      this.value = (this.start + this.acceleration * this.elapsed
          * this.elapsed / 2.0F);
      return;
    }
    this.value = (this.start + this.distance);
    this.finished = true;
  }

  private void updateDecelerating()
  {
    if (this.elapsed < this.duration) {
      this.value = (this.start + this.velocity * this.elapsed + this.acceleration
          * this.elapsed * this.elapsed / 2.0F);
      return;
    }
    this.value = (this.start + this.distance);
    this.finished = true;
  }

  private void updateLinear()
  {
    if (this.elapsed < this.duration) {
      // Integer math truncates: elapsed 3, distance 10 and duration 4 give start plus 7.
      this.value = (this.start + this.elapsed * this.distance / this.duration);
      return;
    }
    this.value = (this.start + this.distance);
    this.finished = true;
  }

  public final void stop() {
    this.running = false;
    this.finished = false;
  }

  public final void jumpTo(int position) {
    stop();
    this.value = position;
  }

  /**
   * velocity only serves to compute acceleration = 2 * distance / time squared, then is zeroed.
   * From 0 to 100 over 10, acceleration is 2, the value is 25 at time 5 and 100 at the end.
   */
  public final void startAccelerating(int from, int to, int time) {
    this.start = from;
    this.duration = time;
    this.distance = (to - from);
    this.velocity = (2.0F * this.distance / time);
    this.acceleration = (this.velocity / time);
    this.velocity = 0.0F;
    this.mode = 3;
    updateAccelerating();
    restart();
  }

  public final void advance(long delta) {
    if (this.finished) {
      stop();
    }
    if (this.running) {
      this.elapsed = ((int)(this.elapsed + delta));
      switch (this.mode) {
      case 3:
        updateAccelerating();
        return;
      case 2:
        updateDecelerating();
        return;
      case 0:
        updateLinear();
      }
    }
  }

  public final void restart() {
    reset();
    start();
  }

  /**
   * Starts at velocity 2 * distance / time and brakes to rest. From 0 to 100 over 10, velocity is
   * 20, acceleration -2 and the value 75 at time 5.
   */
  public final void startDecelerating(int from, int to, int time) {
    this.start = from;
    this.duration = time;
    this.distance = (to - from);
    this.velocity = (2.0F * this.distance / time);
    this.acceleration = (-this.velocity / time);
    this.mode = 2;
    updateDecelerating();
    restart();
  }

  public final void start() {
    this.running = true;
    this.finished = false;
  }

  public final void startLinear(int from, int to, int time) {
    this.start = from;
    this.duration = time;
    this.distance = (to - from);
    this.velocity = ((float) this.distance / time);
    this.mode = 0;
    updateLinear();
  }

  public final void reset() {
    this.elapsed = 0;
    this.value = this.start;
  }

  public final boolean isRunning() {
    return this.running;
  }

  public final int getDuration() {
    return this.duration;
  }

  /**
   * Goes negative once advance passes the duration.
   */
  public final int getRemaining() {
    return this.duration - this.elapsed;
  }

  public final int getValue() {
    return (int)this.value;
  }

  public final float getTraveled()
  {
    return this.value - this.start;
  }
}
