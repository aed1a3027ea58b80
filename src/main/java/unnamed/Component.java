/*
 * Sizable element that also reports its width, height and whether its layout is vertical.
 */
package unnamed;

public interface Component extends Sizable {
  int getWidth();

  @Override
  int getHeight();

  boolean isVertical();
}
