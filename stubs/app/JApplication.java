package app;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Stand-in for the multimedia library the game was written against: an application in a window
 * whose content area is width by height. Its content pane has no layout manager, and its parts
 * may overlap.
 */
public abstract class JApplication implements Runnable {
	private final int width;
	private final int height;
	private JPanel contentPane;

	public JApplication(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public JApplication(String[] args, int width, int height) {
		this(width, height);
	}

	/** Builds the content pane. */
	public abstract void init();

	public Container getContentPane() {
		return contentPane;
	}

	/** Opens the window on the event thread, has init build it and shows it. */
	public void run() {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(this);
			return;
		}
		contentPane = new JPanel(null) {
			// Overlapping parts: a child that repaints has the pane repaint those lying over it.
			@Override
			public boolean isOptimizedDrawingEnabled() {
				return false;
			}
		};
		contentPane.setPreferredSize(new Dimension(width, height));
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		frame.setContentPane(contentPane);
		init();
		frame.pack();
		frame.setResizable(false);
		frame.setVisible(true);
	}

	/** Lifecycle hook; the window stays open. */
	public void stop() {
	}

	/** Lifecycle hook; the window stays open. */
	public void destroy() {
	}
}
