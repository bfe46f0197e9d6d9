package visual.statik.sampled;

import io.ResourceFinder;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the multimedia library the game was written against: reads images found by a
 * ResourceFinder.
 */
public class ImageFactory {
	private final ResourceFinder finder;

	public ImageFactory(ResourceFinder finder) {
		this.finder = finder;
	}

	/** With 4 channels the image is ARGB, else RGB. */
	public BufferedImage createBufferedImage(String name, int channels) {
		try (InputStream in = finder.findInputStream(name)) {
			BufferedImage read = ImageIO.read(in);
			BufferedImage image = new BufferedImage(read.getWidth(), read.getHeight(),
					channels == 4 ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.drawImage(read, 0, 0, null);
			g.dispose();
			return image;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
