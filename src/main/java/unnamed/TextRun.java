/*
 * One stretch of TextLayout's text in a single font and color, linked through next in text order;
 * start and length index the shared char array, and spaceCount holds the spaces skipped before the
 * stretch.
 */
package unnamed;

final class TextRun
{
	short start = 0;
	short length = 0;
	byte fontIndex = 0;
	byte colorIndex = 0;
	boolean lineBreak = false;
	boolean hasTag = false;
	int spaceCount = 0;
	TextRun next = null;
	
	short x;	// Position within the component, y is the bottom of the line
	short y;
	short width;
	
	TextRun()
	{
	}
	
	TextRun(TextRun copy)
	{
		start = copy.start;
		length = copy.length;
		fontIndex = copy.fontIndex;
		colorIndex = copy.colorIndex;
		lineBreak = copy.lineBreak;
		hasTag = copy.hasTag;
		spaceCount = copy.spaceCount;
		next = copy.next;
		x = copy.x;
		y = copy.y;
		width = copy.width;
	}
}
