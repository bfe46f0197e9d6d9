package FrontEnd;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;

import javax.swing.JLabel;

/**
 * Draws its text as glyph shapes in its font, centred in its bounds, over a transparent
 * background. The font is title sized until set.
 */
public class GlyphCanvas extends JLabel {

	public GlyphCanvas() {
		setFont(new Font("Segoe Script", Font.BOLD, 40));
		setForeground(Color.WHITE);
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		GlyphVector glyphs = getFont().createGlyphVector(g2.getFontRenderContext(), getText());
		Rectangle2D bounds = glyphs.getVisualBounds();
		g2.setColor(getForeground());
		g2.fill(glyphs.getOutline((float) ((getWidth() - bounds.getWidth()) / 2 - bounds.getX()),
				(float) ((getHeight() - bounds.getHeight()) / 2 - bounds.getY())));
		g2.dispose();
	}
}
