/*
 * Draws a ten-key digit pad over the canvas and turns taps on it into digit key presses sent to
 * the screen. setBounds picks the layout: a five-by-two strip along the bottom when the bounds are
 * at least as tall as they are wide, otherwise a two-by-five column at the right edge. It also
 * rebuilds the key and digit images when the key size changes. A pointer press selects the key
 * under it, a drag off that key cancels the selection, and the release becomes a key press
 * carrying the digit's character code. The keypad-visible flag in AppSettings is read at
 * construction and on every setBounds; while it is off, paint and input do nothing and the size is
 * 0x0.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import com.velnemex.store.ItemCatalog;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Reusable two-column/five-column numeric keypad overlay anchored to the
 * right/bottom edge.
 */
public final class DigitKeypad implements Component, VisibilityListener {
  private final CanvasScreen screen;
  private boolean enabled;
  private Font font;
  private int keyWidth;
  private int keyHeight;
  /**
   * Row-major index 0 to 9 of the pressed key, or -1 for none; key i shows digit (i + 1) % 10, so
   * index 9 is the zero key.
   */
  private int selectedKey = -1;
  /**
   * The grid is the block of keys, centred inside the area, which is the background strip; the
   * grid can be narrower or shorter than the area by the remainder of the key-size division.
   */
  private int gridX;
  private int gridY;
  private int gridWidth;
  private int gridHeight;
  private int areaX;
  private int areaY;
  private int areaWidth;
  private int areaHeight;
  private int columns;
  private boolean vertical;

  /**
   * Static images shared by every keypad instance; setBounds replaces them only when the key size
   * differs from theirs.
   */
  private static Image keyImage = null;
  private static Image selectedKeyImage = null;
  private static Image[] digitImages = null;

  public DigitKeypad(CanvasScreen screen) {
    this.screen = screen;
    this.enabled = AppSettings.getInstance().isKeypadVisible();
    this.font = AppSettings.getInstance().getFontPlain();
    Canvas c = screen.getCanvas();
    setBounds(0, 0, c.getWidth(), c.getHeight());
  }

  /**
   * Maps a point to a key index as column plus row times columns; e.g. with five columns of width
   * 48, a point 100 pixels right of gridX on the second row gives 2 + 1 * 5 = 7, the "8" key, and
   * points outside the grid give -1.
   */
  private int keyAt(int px, int py) {
    int gx = px, gy = py;
    if (gx >= gridX && gx < gridX + gridWidth
        && gy >= gridY && gy < gridY + gridHeight) {
      gx -= gridX;
      gy -= gridY;
      return (gx / keyWidth) + (gy / keyHeight) * columns;
    }
    return -1;
  }

  /**
   * Reuses the given image when its size already matches the current key size, so repeated layouts
   * at the same size allocate nothing.
   */
  private Image makeKeyImage(Image existing, boolean selected) {
    if (existing != null
        && existing.getWidth() == keyWidth
        && existing.getHeight() == keyHeight) {
      return existing;
    }
    Image img = Image.createImage(keyWidth, keyHeight);
    Graphics g = img.getGraphics();
    g.setColor(Element.colorSelect);
    g.fillRect(0, 0, keyWidth, keyHeight);
    // The selected key gets the muted colour pair, so its gradient differs from the normal key's.
    int top = selected ? Element.colorMuted : Element.colorSelect;
    int bot = selected ? Element.colorMutedAlt : Element.colorEdge;
    InputCanvas.fillGradientRect(g, 2, 2, keyWidth - 4, keyHeight - 4, top, bot, true);
    g.setColor(Element.colorEdge);
    g.drawRoundRect(1, 1, keyWidth - 3, keyHeight - 3, Element.cornerRadius, Element.cornerRadius);
    return img;
  }

  @Override
  public void onShow() {
    AppSettings.getInstance().addListener(this);
  }

  @Override
  public void paint(Graphics g) {
    if (!enabled) return;
    g.setColor(Element.colorSelect);
    g.fillRect(areaX, areaY, areaWidth, areaHeight);
    // Each cell gets the plain or selected key image, then the digit image with its transparent
    // background on top; anchor 20 is TOP | LEFT.
    for (int i = 0; i < 10; i++) {
      int x = gridX + (i % columns) * keyWidth;
      int y = gridY + (i / columns) * keyHeight;
      if (i == selectedKey) {
        g.drawImage(selectedKeyImage, x, y, 20);
      } else {
        g.drawImage(keyImage, x, y, 20);
      }
      g.drawImage(digitImages[(i + 1) % 10], x, y, 20);
    }
  }

  @Override
  public void onVisibilityChanged() {
    screen.requestRepaint();
  }

  @Override
  public void setActive(boolean active) {
    if (active) {
      AppSettings.getInstance().removeListener(this);
    }
  }

  @Override
  public void setBounds(int sx, int sy, int width, int height) {
    // When hidden, the area collapses to 0x0 so getWidth and getHeight report no space taken,
    // and paint and input return early.
    enabled = AppSettings.getInstance().isKeypadVisible();
    if (!enabled) {
      areaWidth = 0;
      areaHeight = 0;
      return;
    }
    // Example for a 240x320 canvas with font height 14: vertical, five columns of width 48, key
    // height max(320 / 12, 28) = 28, so a 240x56 strip whose top is at y 264.
    vertical = (height >= width);
    if (vertical) {
      columns = 5;
      int rows = ItemCatalog.ceilToInt(10 / (float) columns);
      keyWidth = width / columns;
      // Keys are at least one twelfth of the canvas height tall, and never less than twice the
      // font height.
      keyHeight = Math.max(AppSettings.getInstance().getCanvasHeight() / (3 << 2), font.getHeight() << 1);
      gridWidth = keyWidth * columns;
      gridHeight = rows * keyHeight;
      areaWidth = width;
      areaHeight = gridHeight;
      areaX = sx;
      areaY = sy + height - areaHeight;
    } else {
      columns = 2;
      // Ten keys in two columns need five rows; e.g. on a 320x240 canvas the keys are 48x48
      // squares, and the grid is 96 wide with its left edge at x 224.
      int rows = ItemCatalog.ceilToInt(10 / (float) columns);
      keyHeight = height / rows;
      keyWidth = keyHeight;
      gridWidth = keyWidth * columns;
      gridHeight = rows * keyHeight;
      areaWidth = gridWidth;
      areaHeight = height;
      areaX = sx + width - areaWidth;
      areaY = sy;
    }
    // Centring only matters when the division left a remainder; e.g. width 242 gives key width 48,
    // grid width 240 and gridX one pixel right of the area.
    gridX = areaX + ((areaWidth - gridWidth) >> 1);
    gridY = areaY + ((areaHeight - gridHeight) >> 1);
    keyImage = makeKeyImage(keyImage, false);
    selectedKeyImage = makeKeyImage(selectedKeyImage, true);
    // Digit images are indexed by the digit itself, unlike keys, and are rebuilt at most once per
    // key-size change.
    if (digitImages == null || digitImages[0].getWidth() != keyWidth || digitImages[0].getHeight() != keyHeight) {
      Image[] images = new Image[10];
      for (int k = 0; k < 10; k++) {
        Image img = Image.createImage(keyWidth, keyHeight);
        Graphics g = img.getGraphics();
        g.setColor(Element.colorBlack);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        String digit = Integer.toString(k);
        g.setColor(Element.colorBase);
        g.setFont(font);
        g.drawString(digit,
            (keyWidth - font.stringWidth(digit)) / 2,
            (keyHeight - font.getHeight()) / 2,
            20);
        int[] argb = new int[img.getWidth() * img.getHeight()];
        img.getRGB(argb, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        // The rendered mask's blue channel becomes the alpha of the digit colour
        for (int n = 0; n < argb.length; n++) {
          // The left shift by 24 keeps only the low byte, and the light colour's RGB fills the
          // rest; e.g. a low byte of 0x80 gives a half-transparent digit pixel.
          argb[n] = (argb[n] << 24) | (Element.colorLight & 0x00FFFFFF);
        }
        images[k] = Image.createRGBImage(argb, img.getWidth(), img.getHeight(), true);
      }
      digitImages = images;
    }
  }

  @Override
  public void update(long delta) {
    if (!enabled) return;
  }

  @Override
  public boolean onKeyPressed(InputEvent event) {
    // A press outside every key still resets selectedKey to -1, but returns false so the event
    // goes on to other handlers.
    if (!enabled) return false;
    if (event.key == InputCanvas.POINTER_ACTION) {
      selectedKey = keyAt(event.x, event.y);
      if (selectedKey >= 0) return true;
    }
    return false;
  }

  @Override
  public boolean onKeyReleased(InputEvent event) {
    if (!enabled) return false;
    if (event.key == InputCanvas.POINTER_ACTION && selectedKey >= 0) {
      // Character code of the digit, since '0' is 48; e.g. index 7 gives digit 8 and code 56,
      // which is '8'.
      int c = ((selectedKey + 1) % 10) + 48;
      selectedKey = -1;
      // The same event object is rewritten in place as a type-1 key press and passed to the
      // screen's press handler, so the screen sees a digit key and not a pointer release.
      screen.getCanvas().fillKeyEvent(event, 1, c);
      screen.onPointerPressed(event);
      return true;
    }
    return false;
  }

  @Override
  public boolean onKeyRepeated(InputEvent event) {
    if (!enabled) return false;
    if (event.key == InputCanvas.POINTER_ACTION && selectedKey >= 0) {
      // Dragging off the pressed key clears the selection, so the later release types nothing; the
      // event is still consumed.
      int key = keyAt(event.x, event.y);
      if (key != selectedKey) selectedKey = -1;
      return true;
    }
    return false;
  }

  @Override public int getWidth() { return areaWidth; }
  @Override public int getHeight() { return areaHeight; }
  @Override public boolean isVertical() { return vertical; }
}
