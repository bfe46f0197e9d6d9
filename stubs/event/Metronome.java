package event;

import java.util.function.IntConsumer;

import javax.swing.Timer;

/**
 * Stand-in for the multimedia library the game was written against: a clock that hands the time
 * in milliseconds to its listener every delay milliseconds, on the event thread.
 */
public class Metronome {
	private final Timer timer;
	private int time;

	public Metronome(int delay, IntConsumer listener) {
		timer = new Timer(delay, e -> listener.accept(time += delay));
	}

	public void start() {
		timer.start();
	}

	public void stop() {
		timer.stop();
	}
}
