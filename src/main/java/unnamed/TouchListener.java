/*
 * Receives press, cancel, release and scroll events from a TouchTracker.
 */
package unnamed;

public interface TouchListener {
    void onScroll(int amount);

    void onPress(int posX, int posY);

    void onCancel(int posX, int posY);

    void onRelease(int posX, int posY);
}
