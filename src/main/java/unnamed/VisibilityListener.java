/*
 * A single-method callback that carries no data about the change.
 */
package unnamed;

/**
 * Called when the keypad visibility setting changes; DigitKeypad uses it to request a repaint.
 */
public interface VisibilityListener {
  void onVisibilityChanged();
}
