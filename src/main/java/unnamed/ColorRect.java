/*
 * Paints a solid rectangle in the color given at construction, covering the widget's own width and
 * height from 0,0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ColorRect extends Widget
{

    private int color;

    public ColorRect(int aColor)
    {
        this.color = aColor;
    }

    @Override
    public final void paint(Graphics aGc)
    {
        aGc.setColor(color);
        aGc.fillRect(0, 0, width, height);
    }

}
