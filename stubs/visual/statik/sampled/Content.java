package visual.statik.sampled;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import visual.statik.TransformableContent;

/**
 * Stand-in for the multimedia library the game was written against: a sampled image with its own
 * location and scale.
 */
public class Content implements TransformableContent {
	private final BufferedImage image;
	private double x;
	private double y;
	private double scale = 1;

	public Content(BufferedImage image) {
		this.image = image;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setScale(double scale) {
		this.scale = scale;
	}

	@Override
	public void render(Graphics2D g) {
		render(g, x, y, scale, 0);
	}

	@Override
	public void render(Graphics2D g, double x, double y, double scale, double rotation) {
		AffineTransform at = AffineTransform.getTranslateInstance(x, y);
		at.scale(scale, scale);
		at.rotate(rotation, image.getWidth() / 2.0, image.getHeight() / 2.0);
		g.drawImage(image, at, null);
	}
}
