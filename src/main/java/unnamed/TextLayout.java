/*
 * Holds all text in one char array and describes it as a singly linked list of TextRun records,
 * each a stretch of characters in one font and color with its own position. appendText and setText
 * store characters and mark the first changed index dirty. tick then calls parseRuns, which cuts
 * the text at tags, space groups and newlines into runs. It calls wrapLines to split over-wide
 * runs, break lines, apply alignment and set the height, then merges neighbouring runs of equal
 * style. paint draws only the runs whose line falls within the visible span.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Hashtable;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import com.velnemex.store.AppSettings;

/**
 * Component that displays text with inline style tags (b, i, u, cN, n).
 * The text is split into runs of equal style and wrapped to the component width;
 * the height follows from the wrapped lines. Style tags toggle, so an opening
 * and a closing tag are the same.
 *
 */
public final class TextLayout extends Element 
{
	/**
	 * Style variant arrays for each sample font, held weakly so the collector may drop them;
	 * fontsFor rebuilds them on demand.
	 */
	private static Hashtable fontCache = new Hashtable(10);
	private boolean dirtyFlag = false;
	/**
	 * Smallest char index that parseRuns must reread while dirtyFlag is set; markDirty only ever
	 * lowers it.
	 */
	private int dirtyFrom = 0;
	/**
	 * Set when only line breaking and alignment must be redone, without reparsing.
	 */
	private boolean needsWrap = false;
	private int[] colors = new int[10];
	private Font[] fonts = null;
	private int align;
	/**
	 * The whole text including tag markup; runs index into it, and paint draws straight from it.
	 */
	private char[] chars;
	/**
	 * head stays the first node for the element's whole life; tail is the run that new text
	 * continues.
	 */
	private TextRun head, tail;
	private int runCount;
	private int spaceWidth;
	
	public TextLayout(String text, int width)
	{
		focusable = false;
		label = null;
		align = 1;
		for (int i = 0; i < 10; i++) {
			colors[i] = Element.tagColors[i];
		}
		chars = new char[0];
		head = new TextRun();
		tail = head;
		runCount = 1;
		fonts = fontsFor(AppSettings.getInstance().getFontSmall());
		spaceWidth = fonts[0].charWidth(' ');
		needsWrap = true;
		setBounds(width, rowHeight, 2);
		setPadding(unitSmall + unitLarge, unitSmall + unitLarge, unitSmall + unitLarge, unitSmall + unitLarge, 2);
		appendText(text);
	}
	
	private int lineHeight()
	{
		return fonts[0].getHeight();
	}
	
	/**
	 * offset points at '<'. The tag name without any '/' is copied into tagName and null-terminated,
	 * so "</b>" reads as "b". The return value is the index after '>': "<c3>" at 0 gives "c3" and
	 * 4.
	 */
	static int parseTag(char[] chars, int offset, char[] tagName)
	{
		final int next = offset + 1;
		final int end = chars.length;
		int off = next;
		int pos = 0;
		tagName[0] = '\0';
		while (off < end) {
			if (chars[off] == '>') {
				break;
			}
			if (chars[off] != '/') {
				tagName[pos++] = chars[off];
			}
			// When the name fills tagName there is no room for the terminator, so pos is reset and
			// the name comes back empty.
			if (pos >= tagName.length) {
				// Tag too long, treat it as text
				off = next;
				pos = 0;
				break;
			}
			off++;
		}
		tagName[pos] = '\0';// Null terminator after arguments
		if (off < end) off++;	// Skip '>' if found
		return off;		// Beginning of text after tag
	}
	
	/**
	 * Returns the style variants of a font, indexed by bold 1, italic 2 and underlined 4.
	 */
	public static Font[] fontsFor(Font sample)
	{
		Reference ref = (Reference)fontCache.get(sample);
		Font[] result = null;
		if (ref != null) {
			result = (Font[])ref.get();
		}
		// A cleared weak reference yields null, which leads to a rebuild and a fresh cache entry.
		if (result != null) return result;
		result = new Font[8];
		result[0] = Font.getFont(sample.getFace(),
			Font.STYLE_PLAIN, sample.getSize());
		result[1] = Font.getFont(sample.getFace(),
			Font.STYLE_BOLD, sample.getSize());
		result[2] = Font.getFont(sample.getFace(),
			Font.STYLE_ITALIC, sample.getSize());
		result[3] = Font.getFont(sample.getFace(),
			Font.STYLE_BOLD | Font.STYLE_ITALIC, sample.getSize());
		result[4] = Font.getFont(sample.getFace(),
			Font.STYLE_UNDERLINED, sample.getSize());
		result[5] = Font.getFont(sample.getFace(),
			Font.STYLE_BOLD | Font.STYLE_UNDERLINED, sample.getSize());
		result[6] = Font.getFont(sample.getFace(),
			Font.STYLE_ITALIC | Font.STYLE_UNDERLINED, sample.getSize());
		result[7] = Font.getFont(sample.getFace(),
			Font.STYLE_BOLD | Font.STYLE_ITALIC | Font.STYLE_UNDERLINED, sample.getSize());
		fontCache.put(sample, new WeakReference(result));
		return result;
	}
	
	private void resetRuns()
	{
		TextRun p, q;
		// Unlinks every run after head, then empties head; chars is left as it is.
		for (q = head; q.next != null; q = p) {
			p = q.next;
			q.next = null;
		}
		head.start = head.length = head.width = 0;
		tail = head;
		runCount = 1;
	}
	
	private void appendText(String text)
	{
		int le = text.length();
		// New text starts where the tail run ends. After parseRuns that is chars.length, so the
		// text is appended; after resetRuns it is 0, which is why setText empties chars first.
		int os = tail.start + tail.length;
		char[] nc = new char[os + le];
		System.arraycopy(chars, 0, nc, 0, chars.length);
		text.getChars(0, le, nc, os);
		chars = null;
		chars = nc;
		markDirty(os);
	}
	
	private void markDirty(int from)
	{
		if (!dirtyFlag) {
			dirtyFrom = from;
		}
		else if (from < dirtyFrom) {
			dirtyFrom = from;
		}
		dirtyFlag = true;
	}
	
	private TextRun runAt(int index)
	{
		if (index < 0 || index >= runCount) return null;
		TextRun p = head;
		int i = 0;
		while (p != null && i < index) {
			p = p.next;
			i++;
		}
		return p;
	}
	
	private void wrapLines(int firstRun)
	{
		// Sets x, the left edge within the padded area, and y, the bottom of the line, for each
		// run from firstRun on. A run opens a new line when it has lineBreak or is wider than the
		// space left, but the first run of a line always stays on it. Height starts at one line
		// and grows by lineHeight per break.
		needsWrap = false;
		final int wrapWidth = innerWidth - unitLarge;
		final int lineHeight = lineHeight();
		int total = 0;
		int count = 0;
		int lineTop = 0;
		int height = lineHeight;
		TextRun run = runAt(firstRun);
		while (run != null) {
			if (run.width > wrapWidth) {
				// Split the run where it stops fitting, keeping at least one char, then lay out the
				// same run again
				int test = 0;
				int i = 0;
				while (test <= wrapWidth) {
					test += fonts[run.fontIndex].charWidth(chars[i + run.start]);
					i++;
				}
				// i has counted the char that went past the width, so one fewer fits. Example:
				// wrapWidth 50 and chars 12 wide sum to 12, 24, 36, 48, 60, leaving i at 5 and
				// then 4 chars of width 48.
				i = Math.max(i - 1, 1);
				if (run.length > i) {
					TextRun item = new TextRun(run);
					TextRun keep = run.next;
					run.next = item;
					item.next = keep;
					// Splitting the last run moves tail to the new piece, so later appends
					// continue there.
					if (keep == null) tail = item;
					int len = run.length;
					run.length = (short)i;
					run.width = (short)fonts[run.fontIndex].charsWidth(chars, run.start, run.length);
					item.start = (short)(run.start + run.length);
					item.length = (short)(len - run.length);
					item.width = (short)fonts[item.fontIndex].charsWidth(chars, item.start, item.length);
					// The shortened run is laid out again. The split-off rest follows as the next
					// run.
					continue;
				}
			}
			if (count > 0) {
				boolean line = false;
				if (run.lineBreak) {
					line = true;
				}
				else if (run.width > wrapWidth - total) {
					line = true;
				}
				if (line) {
					count = 0;
					// Storing the break on the run keeps the run out of the merge in parseRuns and
					// drops its leading spaces below.
					run.lineBreak = true;
					total = 0;
					lineTop += lineHeight;
					height += lineHeight;
				}
			}
			// Spaces skipped before a run become a gap, except at the start of a line. Example:
			// spaceCount 2 and spaceWidth 4 give 8 pixels.
			if (!run.lineBreak) total += spaceWidth * run.spaceCount;
			run.x = (short)(total);
			run.y = (short)(lineTop + lineHeight);
			total += run.width;
			count++;
			run = run.next;
		}
		// Alignment 1 leaves runs at the left; other values shift each line, always starting from
		// head.
		if (align != 1) {
			final int width = innerWidth;
			TextRun first = head;
			int i;
			int j;
			int m;
			TextRun[] spool = new TextRun[1024];
			while (first != null) {
				i = 0;
				m = 0;
				// Collect the runs of the next line
				while (first != null) {
					spool[i] = first;
					i++;
					if (first.spaceCount > 0 && !first.lineBreak) m++;
					first = first.next;
					if (first != null) {
						if (first.lineBreak) {
							break;
						}
					}
				}
				// Free space of the line: innerWidth minus the span from its first run's left edge
				// to its last run's right edge. Example: innerWidth 100 and runs spanning 0 to 70
				// give 30; align 2 shifts by 15, align 4 by 30.
				total = width - (spool[i - 1].x + spool[i - 1].width - spool[0].x);
				if (align == 2) {
					int shift = total / 2;
					for (j = 0; j < i; j++) {
						spool[j].x += shift;
					}
				}
				else if (align == 4) {
					for (j = 0; j < i; j++) {
						spool[j].x += total;
					}
				}
				else if (align == 8 && i > 1 && total * 5 < width && m > 0) {
					// Spread the free space over the gaps between words
					int spaces = 0;
					// Justify applies only when the line has several runs, at least one gap, and
					// free space under a fifth of the width. A run after k of m gaps moves
					// total*k/m: total 12 and m 3 give shifts of 4, 8 and 12, so the line ends
					// flush.
					for (j = 0; j < i; j++) {
						if (spool[j].spaceCount > 0 && !spool[j].lineBreak) {
							spaces++;
						}
						spool[j].x += total * spaces / m;
					}
				}
			}
			for (i = 0; i < 1024; i++) {
				spool[i] = null;
			}
		}
		if (tail != null) {
			// An empty trailing run that holds only a line break, as after a final newline, draws
			// nothing, so its line is not counted.
			if (tail.length <= 0) {
				if (tail.lineBreak) {
					if (tail.next != null) throw new Error();	// Invalid tail
					height -= lineHeight;
				}
			}
		}
		resize(-100, height, 4);
	}
	
	public final void parseRuns(int firstNew)
	{
		// Rereads chars from firstNew, which is the start of the tail or 0 for a full rebuild. A
		// tag, a group of spaces or a newline closes the tail just before it and opens a run after
		// it with the current style; b, i and u toggle, cN sets the color and n breaks the line.
		// Unknown tags and non-digit color tags open no run, so their markup stays inside the run
		// and is drawn as text.
		dirtyFlag = false;
		dirtyFrom = 0;
		if (firstNew == 0) resetRuns();
		// Index of the continued run; wrapping and merging start there, so earlier runs keep their
		// layout.
		final int onRun = runCount - 1;
		boolean such;
		char[] ibuf = new char[3], buf;
		// Style state carried over from the current tail
		boolean bi = (tail.fontIndex & 1) != 0;
		boolean ii = (tail.fontIndex & 2) != 0;
		boolean ui = (tail.fontIndex & 4) != 0;
		byte ci = tail.colorIndex;
		boolean cr = false;
		int w = 0;
		boolean fi = false;
		for (int r = firstNew; r < chars.length;) {
			int n = r + 1;
			such = false;
			char c = chars[r];
			buf = chars;
			if (c == '<') {
				such = true;
				n = parseTag(buf, r, ibuf);
				buf = ibuf;
				if (buf[0] != '\0') fi = true;
				switch (buf[0])
				{
				case 'b':
					bi = !bi;
					break;
				case 'c':
				{
					final byte nc = (byte)(buf[1] - '0');	// Only digits allowed
					if (nc >= 0 && nc < 10) ci = nc;
					else such = false;
				} break;
				case 'i':
					ii = !ii;
					break;
				case 'n':
					cr = true;
					break;
				case 'u':
					ui = !ui;
					break;
				default:
					such = false;
				}
			}
			else if (c == ' ') {
				// Counts the whole group. Example: in "a   b" the space at index 1 gives w 3, and
				// the next run starts at b with spaceCount 3.
				w = 0;
				for (int g = r + 1; g < chars.length; g++) {
					if (chars[g] == ' ') w++;
					else break;
				}
				w++;
				such = true;
				n = r + w;	// Skip the whole group of spaces
			}
			else if (c == '\n') {
				cr = true;
				such = true;
			}
			if (such) {
				tail.length = (short)(r - tail.start);				// Close tail
				tail.width = (short)fonts[tail.fontIndex].charsWidth(chars, tail.start, tail.length);
				// An empty tail without a break is reused, so adjacent markers add no empty runs;
				// head itself is never reused.
				if (tail.length > 0 || tail.lineBreak || tail == head) {
					tail.next = new TextRun();	// Append new run
					tail = tail.next;
					runCount++;
				}
				tail.start = (short)n;
				tail.fontIndex = (byte)((bi ? (tail.fontIndex | 1)	: (tail.fontIndex & ~1)));
				tail.fontIndex = (byte)((ii ? (tail.fontIndex | 2)	: (tail.fontIndex & ~2)));
				tail.fontIndex = (byte)((ui ? (tail.fontIndex | 4)	: (tail.fontIndex & ~4)));
				tail.colorIndex = ci;
				tail.width = (short)fonts[tail.fontIndex].charsWidth(chars, tail.start, tail.length);
				if (cr) {
					tail.lineBreak = cr;
					cr = false;
				}
				if (w > 0) {
					tail.spaceCount += w;
					w = 0;
				}
				if (fi) {
					tail.hasTag = true;
					fi = false;
				}
			}
			r = n;
		}
		tail.length = (short)(chars.length - tail.start);
		tail.width = (short)fonts[tail.fontIndex].charsWidth(chars, tail.start, tail.length);
		wrapLines(onRun);
		// Justified lines move each word run on its own, so the runs stay separate.
		if (align == 8) return;
		// Join neighbouring runs of the same style into one
		TextRun candidate = runAt(onRun);
		TextRun first = runAt(onRun - 1);
		TextRun last = first;
		int removeRuns = 0;
		// A run joins the group begun by first when font and color match and it has no break and
		// no tag. The merged run spans the chars from first to the end of last, spaces included,
		// and its width comes from x. Example: plain "a b" with runs at x 0 and 10, each 6 wide,
		// becomes one run of length 3 and width 16.
		for (; candidate != null; candidate = candidate.next) {
			boolean sameStyle = first != null && candidate.fontIndex == first.fontIndex
				&& candidate.colorIndex == first.colorIndex
				&& !candidate.lineBreak && !candidate.hasTag;
			if (sameStyle) {
				removeRuns++;
				last = candidate;
			}
			if (last != candidate || candidate.next == null) {
				if (first != null && first != last) {
					TextRun rest = last.next;
					TextRun item = first;
					while (true) {
						TextRun following = item.next;
						item.next = null;
						if (following == last) {
							first.length = (short)(last.start + last.length - first.start);
							first.width = (short)(last.width + last.x - first.x);
							first.next = rest;
							runCount -= removeRuns;
							break;
						}
						item = following;
					}
				}
				removeRuns = 0;
				last = candidate;
				first = candidate;
			}
		}
	}
	
	@Override
	public final void tick(long milliseconds)
	{
		super.tick(milliseconds);
		// Parsing includes a wrap that clears needsWrap, so the second call runs only when just
		// the alignment changed.
		if (dirtyFlag) parseRuns(dirtyFrom);
		if (needsWrap) wrapLines(0);
	}

	@Override
	public final void paint(Graphics g)
	{
		g.translate(offsetX + paddingLeft, offsetY + paddingTop);
		int lineHeight = lineHeight();
		// top and bottom bring the visible span into padded coordinates; bottom gains one line
		// because y is the bottom of a line.
		int offset = -offsetY - paddingTop;
		int top, bottom;
		if (screen == null) {
			top = 0;
			bottom = innerHeight;
		}
		else {
			top = screen.getTopOffset() + offset;
			bottom = offset + screen.getBottom();
		}
		bottom += lineHeight;
		TextRun previous = null;
		for (TextRun run = head; run != null; run = run.next) {
			boolean pass = true;
			if (run.y < top) pass = false;
			else {
				if (run.y > bottom) break;
				else if (run.length <= 0) pass = false;
			}
			if (pass) {
				if (previous == null) {
					g.setColor(colors[run.colorIndex]);
					g.setFont(fonts[run.fontIndex]);
				}
				else {
					if (previous.colorIndex != run.colorIndex) {
						g.setColor(colors[run.colorIndex]);
					}
					if (previous.fontIndex != run.fontIndex) {
						g.setFont(fonts[run.fontIndex]);
					}
				}
				g.drawChars(chars, run.start, run.length, run.x, run.y, Graphics.BOTTOM | Graphics.LEFT);
				previous = run;
			}
		}
		g.translate(-offsetX - paddingLeft, -offsetY - paddingTop);
	}
	
	public final void setColor(int index, int color)
	{
		colors[index] = color;
	}

	public final void setText(String text)
	{
		resetRuns();
		if (chars.length > 0) {
			chars = null;
			chars = new char[0];
		}
		appendText(text);
	}

	@Override
	public final void clearDirty()
	{
		super.clearDirty();
		resetRuns();
		markDirty(0);
	}
	
	public final void setAlign(int align)
	{
		if (align != this.align) {
			// Switching to or from justify needs a reparse, because only non-justified runs get
			// merged; other changes just rewrap.
			if (align == 8 || this.align == 8) {
				markDirty(0);
			}
			else {
				needsWrap = true;
			}
			this.align = align;
		}
	}
}
