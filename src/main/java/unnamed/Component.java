package unnamed;

/**
 * Widget that reports the extent it occupies and its layout orientation.
 */
public interface Component extends Widget2 {
  int getWidth2();

  @Override
  int getHeight2();

  boolean isVertical();
}
