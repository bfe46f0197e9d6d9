package visual.statik;

import java.awt.Graphics2D;

/**
 * Stand-in for the multimedia library the game was written against: a content that can be drawn
 * where it was placed, or where a sprite places it.
 */
public interface TransformableContent {
	void render(Graphics2D g);

	/** Draws with its top left at x, y, scaled, and rotated in radians about its centre. */
	void render(Graphics2D g, double x, double y, double scale, double rotation);
}
