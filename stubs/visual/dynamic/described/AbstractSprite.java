package visual.dynamic.described;

import java.awt.Graphics2D;

import visual.statik.TransformableContent;

/**
 * Stand-in for the multimedia library the game was written against: a content drawn at the
 * sprite's own location, scale and rotation, which replace the content's.
 */
public abstract class AbstractSprite {
	private double x;
	private double y;
	private double scale = 1;
	private double rotation;
	private boolean visible;

	protected abstract TransformableContent getContent();

	public abstract void handleTick(int time);

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setScale(double scale) {
		this.scale = scale;
	}

	/** In radians, about the content's centre. */
	public void setRotation(double rotation) {
		this.rotation = rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** Asks for the content first, since that may move or hide the sprite. */
	public void render(Graphics2D g) {
		TransformableContent content = getContent();
		if (visible)
			content.render(g, x, y, scale, rotation);
	}
}
