package visual.dynamic.described;

import event.Metronome;

import java.awt.Graphics2D;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import visual.VisualizationView;
import visual.statik.TransformableContent;

/**
 * Stand-in for the multimedia library the game was written against: contents and sprites drawn in
 * the order added, the sprites ticked by a metronome.
 */
public class Stage {
	private final Metronome metronome;
	private final VisualizationView view;
	private final List<AbstractSprite> sprites = new ArrayList<>();
	private final List<Consumer<Graphics2D>> painters = new ArrayList<>();

	public Stage(int timeStep) {
		metronome = new Metronome(timeStep, this::handleTick);
		view = new VisualizationView(g -> painters.forEach(painter -> painter.accept(g)));
	}

	public void add(TransformableContent content) {
		painters.add(content::render);
	}

	public void add(AbstractSprite sprite) {
		sprites.add(sprite);
		painters.add(sprite::render);
	}

	/** Ticks every sprite in the order added, then repaints. */
	public void handleTick(int time) {
		for (AbstractSprite sprite : sprites)
			sprite.handleTick(time);
		view.repaint();
	}

	public Metronome getMetronome() {
		return metronome;
	}

	public VisualizationView getView() {
		return view;
	}

	public void addKeyListener(KeyListener listener) {
		view.addKeyListener(listener);
	}

	public void start() {
		metronome.start();
	}

	public void stop() {
		metronome.stop();
	}
}
