package visual;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

import javax.swing.JComponent;

/**
 * Stand-in for the multimedia library the game was written against: the component that draws a
 * stage. It takes the keyboard focus when its window opens and whenever it is clicked.
 */
public class VisualizationView extends JComponent {
	private final Consumer<Graphics2D> renderer;

	public VisualizationView(Consumer<Graphics2D> renderer) {
		this.renderer = renderer;
		setFocusable(true);
		addHierarchyListener(e -> {
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing())
				requestFocusInWindow();
		});
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
			}
		});
	}

	@Override
	protected void paintComponent(Graphics g) {
		renderer.accept((Graphics2D) g);
	}
}
