/*
 * A scroll indicator whose level runs from 0 to total minus current, where total is the whole
 * range and current is the part that fits. recalc derives maxLevel and the thumb length fillSize
 * from those two values and must run after either one changes, which setCurrent and setTotal do.
 * Levels are stored scaled by 10000 so addLevel can move by fractions. Every change goes through
 * setLevelClamped, which notifies the listener.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScrollBar extends Element 
{
	private int fillSize;
	private int vertical;
	private int current;
	private int total;
	private int level;	// Fixed point, scaled by 10000
	private int maxLevel;
	private int color;
	
	public ScrollBar(int width, int height, int totalLevel)
	{
		super(width, height);
		focusable = true;
		vertical = 0;
		// Until setCurrent is called, the visible amount equals the inner height.
		current = innerHeight;
		total = totalLevel;
		level = maxLevel = 0;
		color = colorAccent;
		// With a total of 0, recalc is skipped, so maxLevel and fillSize stay 0.
		if (total > 0) recalc();
	}

	/**
	 * Stores a scaled level clamped to 0..maxLevel*10000 and returns false when it clamped. The
	 * listener is told even when the value was clamped or unchanged.
	 */
	private boolean setLevelClamped(int t)
	{
		boolean ok = true;
		level = t;
		if (level < 0) {
			level = 0;
			ok = false;
		}
		else if (level > maxLevel * 10000) {
			level = maxLevel * 10000;
			ok = false;
		}
		if (listener != null) {
			listener.onChildChanged(this);
		}
		return ok;
	}
	
	/**
	 * Ratio example: current 30, total 120, innerHeight 60 gives 0.25 and a fillSize of 15. A
	 * total of 0 counts as full.
	 */
	private void recalc()
	{
		maxLevel = total - current;
		if (maxLevel < 0) maxLevel = 0;
		float ratio = (total == 0) ? 1 : ((float)current / (float)total);
		if (ratio > 1) ratio = 1f;
		fillSize = (int)(ratio * (vertical == 0 ? innerHeight : innerWidth));
	}
	
	public final void clampToMax()
	{
		// Brings the level back inside a range that has shrunk, for example after setTotal lowered
		// the total.
		if (maxLevel < getLevel()) setLevel(maxLevel);
	}
	
	public final void setCurrent(int v)
	{
		current = v;
		recalc();
	}
	
	@Override
	public final void tick(long t)
	{
		// Time delta is ignored
	}
	
	@Override
	public final void paint(Graphics g)
	{
		if (fillSize < current) {
			g.setColor(color);
			// The division by 10000 comes first, so the thumb moves in whole levels. Example:
			// level 45000 uses 4, and with current 30 and total 120 that gives 30*4/120 = 1 row
			// down.
			g.fillRect(offsetX + paddingLeft, offsetY + paddingTop + current * (level / 10000) / total, innerWidth, fillSize);
		}
	}

	public final boolean isEmpty()
	{
		return level <= 0;
	}
	
	public final boolean isFull()
	{
		// Compares whole levels. Example: with maxLevel 3, a level of 29999 counts as 2, so the
		// bar is not full.
		return level / 10000 >= maxLevel;
	}

	public final void setTotal(int total)
	{
		this.total = total;
		recalc();
	}

	public final void setLevel(int v)
	{
		setLevelClamped(v * 10000);
	}
	
	/**
	 * l is in scaled units, so 5000 adds half a level.
	 */
	public final boolean addLevel(int l)
	{
		return setLevelClamped(level + l);
	}
	
	public final void setColor(int c)
	{
		color = c;
	}
	
	public final int getLevel()
	{
		return level / 10000;
	}
}
