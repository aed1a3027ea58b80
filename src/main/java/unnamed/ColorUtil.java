package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Utilities for working with colors.
 */
public final class ColorUtil {

    /** 1x1 image used to probe colors. */
    private static Image probeImage = null;

    /** Graphics of the probe image. */
    private static Graphics probeGraphics = null;

    /**
     * Both methods write and read this one-element buffer, so they must not run concurrently.
     */
    private static int[] pixel = new int[1];

    /**
     * Draws the passed color into a 1x1 image and reads it back,
     * giving the color as the device stores it.
     * @param rgb The color to convert.
     * @return The converted color.
     */
    public static int toRgb(int rgb) {
        // The probe image is created once, on first use, and reused afterwards.
        if (ColorUtil.probeImage == null) {
            ColorUtil.probeImage = Image.createImage(1, 1);
            ColorUtil.probeGraphics = ColorUtil.probeImage.getGraphics();
        }
        ColorUtil.probeGraphics.setColor(rgb);
        // One pixel is drawn, so the value read back is the color as rounded to the device's color
        // depth.
        ColorUtil.probeGraphics.drawLine(0, 0, 0, 0);
        ColorUtil.probeImage.getRGB(ColorUtil.pixel, 0, 1, 0, 0, 1, 1);
        return ColorUtil.pixel[0];
    }

    /**
     * Builds a 1x1 RGB image from the passed color and reads it back,
     * giving the color as the device stores it.
     * @param rgb The color to convert.
     * @return The converted color.
     */
    public static int fromRgb(int rgb) {
        if (ColorUtil.probeImage == null) {
            ColorUtil.probeImage = Image.createImage(1, 1);
            ColorUtil.probeGraphics = ColorUtil.probeImage.getGraphics();
        }
        ColorUtil.pixel[0] = rgb;
        // processAlpha is true, so the alpha byte of rgb is kept rather than forced opaque.
        Image nativeImage = Image.createRGBImage(ColorUtil.pixel, 1, 1, true);
        nativeImage.getRGB(ColorUtil.pixel, 0, 1, 0, 0, 1, 1);
        return ColorUtil.pixel[0];
    }
}
