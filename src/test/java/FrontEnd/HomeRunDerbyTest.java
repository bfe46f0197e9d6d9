/*
 * Plays the game end to end through Swing: each test opens the menu with HomePage.main, finds
 * parts by type and text in showing windows, and clicks buttons or sends key and mouse events on
 * the event thread. Tests that need exact timing stop the stage's clock and call handleTick
 * themselves, and they set the swing time by moving keys.startTime back. After each test the music
 * is stopped and every window is disposed, so the next test starts from a new menu.
 */
package FrontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import javax.sound.sampled.Clip;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import visual.VisualizationView;

/**
 * Plays the jobs through the menu as HomePage.main opens it. Needs a display and a sound device.
 */
public class HomeRunDerbyTest {
	HomePage menu;
	/**
	 * Set only by playBall; keys stays null in tests that never leave the menu, which is why close
	 * checks it.
	 */
	KeyListner keys;
	VisualizationView view;

	@Before
	public void openMenu() throws Exception {
		HomePage.main(new String[0]);
		// The Play Ball! button's first action listener is the HomePage itself, so the menu is
		// reached through it.
		onEdt(() -> menu = (HomePage) button("Play Ball!").getActionListeners()[0]);
		// As a player does, the menu is clicked once its window is active.
		waitFor(() -> SwingUtilities.getWindowAncestor(menu.getContentPane()).isFocused());
	}

	@After
	public void close() throws Exception {
		onEdt(() -> {
			// Stops the music first, so a clip from one test keeps no sound device busy for the
			// next.
			menu.clip.stopClip();
			if (keys != null)
				keys.derby.chatter.stopClip();
			for (Window window : Window.getWindows())
				window.dispose();
		});
	}

	@Test
	public void menuShowsTitleInstructionsAndPlaysMusic() throws Exception {
		onEdt(() -> {
			assertEquals(500, menu.getContentPane().getWidth());
			assertEquals(500, menu.getContentPane().getHeight());
			assertNotNull(find(GlyphCanvas.class, "Home Run Derby!"));
			assertTrue(find(JTextArea.class, null).getText().startsWith("Press 'p' to pitch the ball."));
			assertNotNull(button("Mute"));
		});
		waitFor(() -> menu.clip.clip.isRunning());
	}

	@Test
	public void menuMuteStopsAndRestartsTheMusic() throws Exception {
		// Kept so the test can check that Unmute starts a new clip rather than restarting the
		// stopped one.
		Clip first = menu.clip.clip;
		onEdt(() -> menu.mute.doClick());
		assertFalse(first.isRunning());
		assertEquals("Unmute", menu.mute.getText());
		onEdt(() -> menu.mute.doClick());
		assertNotSame(first, menu.clip.clip);
		waitFor(() -> menu.clip.clip.isRunning());
		assertEquals("Mute", menu.mute.getText());
	}

	@Test
	public void playBallOpensTheDerby() throws Exception {
		playBall(true);
		assertFalse(menu.clip.clip.isRunning());
		onEdt(() -> {
			assertEquals(1100, keys.derby.getContentPane().getWidth());
			assertEquals(700, keys.derby.getContentPane().getHeight());
			assertEquals("Home Runs: 0", keys.derby.hr.getText());
			assertEquals("Outs: 0 of 10", keys.derby.outs.getText());
		});
		waitFor(() -> keys.derby.chatter.clip.isRunning());
		waitFor(view::isFocusOwner);
		// The outs label is drawn in white over the stage.
		BufferedImage shot = new BufferedImage(1100, 700, BufferedImage.TYPE_INT_RGB);
		onEdt(() -> keys.derby.getContentPane().paint(shot.getGraphics()));
		// Scans row 155 from x 750 to 1099; any pixel exactly white there comes from the outs
		// label.
		assertTrue(IntStream.range(750, 1100).anyMatch(x -> shot.getRGB(x, 155) == Color.WHITE.getRGB()));
	}

	@Test
	public void derbyMuteStopsTheCrowdAndClickingTheStageTakesTheKeysBack() throws Exception {
		playBall(true);
		onEdt(() -> keys.derby.mute.doClick());
		assertFalse(keys.derby.chatter.clip.isRunning());
		assertEquals("Unmute", keys.derby.mute.getText());
		onEdt(() -> keys.derby.mute.doClick());
		waitFor(() -> keys.derby.chatter.clip.isRunning());
		waitFor(view::isFocusOwner);
		onEdt(() -> keys.derby.mute.requestFocusInWindow());
		waitFor(keys.derby.mute::isFocusOwner);
		// Focus was first moved to the mute button, so only the view's mouse listener can bring it
		// back.
		onEdt(() -> view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false)));
		waitFor(view::isFocusOwner);
	}

	@Test
	public void pitchReleasesTheBallOnTheLastFrameAndFallsForAnOut() throws Exception {
		playBall(false);
		press(KeyEvent.VK_P);
		int ticks = tickUntil(() -> keys.baseball.isPitched());
		// The pitcher's frame number is at its last index, contents.size() - 1, when the ball is
		// released.
		assertEquals(keys.pitcher.contents.size() - 1, keys.pitcher.frameNumber);
		assertTrue(keys.batter.startStep);
		// The count adds both loops, and each loop's tick times start again at 80 ms.
		ticks += tickUntil(() -> keys.derby.outs.getText().equals("Outs: 1 of 10"));
		// The ball is still in flight through the whole swing window, 2100 to 2400 ms after P.
		assertTrue(ticks * 80 > 2400);
	}

	@Test
	public void swingInTheWindowHitsAHomer() throws Exception {
		playBall(false);
		press(KeyEvent.VK_P);
		tickUntil(() -> keys.baseball.isPitched());
		// 2250 ms lies between the window's ends, so the swing connects.
		swingAfter(2250);
		assertTrue(keys.batter.isSwung());
		tickUntil(() -> keys.derby.hr.getText().equals("Home Runs: 1"));
		assertEquals("Outs: 0 of 10", keys.derby.outs.getText());
		assertNotNull(keys.baseball.bat.clip);
	}

	@Test
	public void swingTimeChoosesTheField() throws Exception {
		playBall(false);
		// Traced by the asserts: 2150 ms goes to left field with x increment -5, 2350 ms to right
		// field with 20, and 2250 ms to neither with 1.
		long[] elapsed = { 2150, 2350, 2250 };
		double[] drift = { -5, 20, 1 };
		for (int i = 0; i < elapsed.length; i++) {
			press(KeyEvent.VK_P);
			// The stage is not ticked here; the moved start time alone sets when the swing lands.
			swingAfter(elapsed[i]);
			assertTrue(keys.baseball.isHomer());
			assertEquals(i == 0, keys.baseball.isLeftField());
			assertEquals(i == 1, keys.baseball.isRightField());
			assertEquals(drift[i], keys.baseball.getxIncrement(), 0);
			String homers = "Home Runs: " + (i + 1);
			// Waits for each homer to be counted before the next pitch.
			tickUntil(() -> keys.derby.hr.getText().equals(homers));
		}
	}

	@Test
	public void swingWithoutPitchOrOutsideTheWindowIsAnOut() throws Exception {
		playBall(false);
		// S before any P must not count as a homer.
		press(KeyEvent.VK_S);
		assertFalse(keys.baseball.isHomer());
		press(KeyEvent.VK_P);
		// 2500 ms is past the window's end, so the ball is left to fall for an out.
		swingAfter(2500);
		assertFalse(keys.baseball.isHomer());
		tickUntil(() -> keys.derby.outs.getText().equals("Outs: 1 of 10"));
		assertEquals("Home Runs: 0", keys.derby.hr.getText());
	}

	@Test
	public void spacePausesAndResumesTheStage() throws Exception {
		playBall(true);
		press(KeyEvent.VK_SPACE);
		// The stage runs on its own clock here, so 400 ms of sleep would advance tickNum if it
		// were not paused.
		int paused = keys.batter.tickNum;
		Thread.sleep(400);
		assertEquals(paused, keys.batter.tickNum);
		press(KeyEvent.VK_SPACE);
		// More than two new ticks show that the clock has restarted.
		waitFor(() -> keys.batter.tickNum > paused + 2);
	}

	@Test
	public void tenthOutEndsTheGameAndPlayAgainResetsTheScore() throws Exception {
		playBall(false);
		// Nine outs already, so a single unhit pitch ends the game.
		keys.baseball.setOutCount(9);
		keys.baseball.setHRCount(3);
		press(KeyEvent.VK_P);
		tickUntil(() -> find(JLabel.class, "GAME OVER") != null);
		assertEquals("Outs: 10 of 10", keys.derby.outs.getText());
		onEdt(() -> button("Play again").doClick());
		assertEquals(0, keys.baseball.getOutCount());
		assertEquals(0, keys.baseball.getHRCount());
		assertEquals("Outs: 0", keys.derby.outs.getText());
		assertEquals("Home Runs: 0", keys.derby.hr.getText());
		assertTrue(view.isShowing());
	}

	@Test
	public void instructionsOpenAndBackToMenuClosesThem() throws Exception {
		onEdt(() -> button("Instructions").doClick());
		AbstractButton back = button("Back to menu");
		Window instructions = SwingUtilities.getWindowAncestor(back);
		JTextArea text = find(instructions, JTextArea.class, null);
		assertEquals(HomePage.INSTRUCTIONS, text.getText());
		assertTrue(text.isShowing());
		onEdt(back::doClick);
		assertFalse(instructions.isShowing());
		assertTrue(menu.getContentPane().isShowing());
	}

	/** Clicks Play Ball!; unless running, the stage is stopped so the test ticks it. */
	void playBall(boolean running) throws Exception {
		onEdt(() -> {
			button("Play Ball!").doClick();
			view = find(VisualizationView.class, null);
			// The view's first key listener is the game's KeyListner, which reaches the derby,
			// stage, ball, pitcher and batter.
			keys = (KeyListner) view.getKeyListeners()[0];
			if (!running)
				keys.stage.stop();
		});
	}

	void press(int key) throws Exception {
		onEdt(() -> pressNow(key));
	}

	void pressNow(int key) {
		view.dispatchEvent(new KeyEvent(view, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	/** Presses S as if P had been pressed that many milliseconds before. */
	void swingAfter(long millis) throws Exception {
		onEdt(() -> {
			// The key handler measures the swing from startTime, so moving it back by millis makes
			// the swing land millis after P.
			keys.startTime = System.currentTimeMillis() - millis;
			pressNow(KeyEvent.VK_S);
		});
	}

	/** Ticks the stage until done; returns how many ticks that took. */
	int tickUntil(BooleanSupplier done) throws Exception {
		// A one-element array, since the lambda cannot assign a local variable.
		int[] ticks = { 0 };
		onEdt(() -> {
			while (!done.getAsBoolean()) {
				// The cap makes a stuck condition fail the test instead of looping forever on the
				// event thread.
				if (++ticks[0] > 100)
					fail("not done after 100 ticks");
				// Tick times grow by 80 ms, as the stage's clock would give them.
				keys.stage.handleTick(ticks[0] * 80);
			}
		});
		return ticks[0];
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		// Polls every 50 ms and fails after about 100 polls, roughly 5 s.
		for (int i = 0; !done.getAsBoolean(); i++) {
			if (i > 100)
				fail("not done after 5 s");
			Thread.sleep(50);
		}
	}

	static void onEdt(Runnable work) throws Exception {
		// invokeAndWait blocks until the work ends and wraps anything it throws in an
		// InvocationTargetException, so a failed assert inside still fails the test.
		SwingUtilities.invokeAndWait(work);
	}

	static AbstractButton button(String text) {
		return find(AbstractButton.class, text);
	}

	/** The first part of that type in a showing window whose text is text, or any when null. */
	static <T extends Component> T find(Class<T> type, String text) {
		// Windows are searched in the order Window.getWindows gives them, and the first match is
		// returned.
		for (Window window : Window.getWindows()) {
			T found = window.isShowing() ? find(window, type, text) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	static <T extends Component> T find(Component part, Class<T> type, String text) {
		// Depth first: the part itself is checked before its children.
		if (type.isInstance(part) && (text == null || text.equals(textOf(part))))
			return type.cast(part);
		if (part instanceof Container)
			for (Component child : ((Container) part).getComponents()) {
				T found = find(child, type, text);
				if (found != null)
					return found;
			}
		return null;
	}

	static String textOf(Component part) {
		// Only buttons and labels, GlyphCanvas among them, have text here; other parts match only
		// when text is null.
		return part instanceof AbstractButton ? ((AbstractButton) part).getText()
				: part instanceof JLabel ? ((JLabel) part).getText() : null;
	}
}
