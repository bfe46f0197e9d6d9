package visual.statik.sampled;

import io.ResourceFinder;

import java.awt.image.BufferedImage;

/**
 * Stand-in for the multimedia library the game was written against: makes contents from images.
 */
public class ContentFactory {
	private final ImageFactory images;

	public ContentFactory(ResourceFinder finder) {
		images = new ImageFactory(finder);
	}

	public Content createContent(BufferedImage image) {
		return new Content(image);
	}

	public Content[] createContents(String[] names, int channels) {
		Content[] contents = new Content[names.length];
		for (int i = 0; i < names.length; i++)
			contents[i] = createContent(images.createBufferedImage(names[i], channels));
		return contents;
	}
}
