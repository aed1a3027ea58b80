package unnamed;

/**
 * Called on close; DigitKeypad uses it to request a screen repaint.
 */
public interface Closable {
  void onClose();
}
