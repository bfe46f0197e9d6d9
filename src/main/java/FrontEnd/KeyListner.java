/*
 * Turns key presses into game actions. p starts a pitch and records the time. s swings and judges
 * the hit by the time since the last p. Space pauses or resumes the stage. A hit only sets flags
 * on the shared ball sprite, which runs the flight and the scoring itself.
 */
package FrontEnd;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import visual.dynamic.described.Stage;

public class KeyListner implements KeyListener {
	Stage stage;
	BaseBallSprite baseball;
	Batter batter;
	Pitcher pitcher;
	HomeRunDerby derby;
	Boolean hasPitched;
	long startTime; 
	long stopTime; 
	int spaceTracker;
	// Units are milliseconds.
	private int lowerTime = 2100; 
	private int higherTime = 2400; 
	private int lowerCenter = 2200; 
	private int higherCenter = 2310; 
			
	public KeyListner(Stage s, BaseBallSprite ball, Batter b, Pitcher pitcher, HomeRunDerby derby) {
		this.stage = s;
		this.baseball = ball;
		this.batter = b;
		this.pitcher = pitcher;
		this.hasPitched = false; 
		this.derby = derby; 
		startTime = 0; 
		stopTime = 0; 
		spaceTracker = 1;
	}

	@Override
	public void keyPressed(KeyEvent e) {

		if (e.getKeyCode() == KeyEvent.VK_P) { // User keyPressed "P" 
			hasPitched = true;
			pitcher.setPitch(true);
			batter.setPitched(true);
			startTime =  System.currentTimeMillis();
		}

		if (e.getKeyCode() == KeyEvent.VK_S) { 
			batter.setSwung(true);
			
			long stopTime = System.currentTimeMillis();
			long elapsedTime = stopTime - startTime; 
			System.out.println(" the time is " + elapsedTime); 
			hasPitched  = false; 
		
			// Example: 2150 ms gives left field, 2250 center and 2350 right. Exactly 2100 or 2400
			// sets nothing here, and neither does s with no p (startTime 0), so the ball goes on
			// toward an out.
			if(elapsedTime > lowerTime && elapsedTime < higherTime) { 
				if(elapsedTime<lowerCenter) { 
					baseball.setLeftField(true);
					baseball.setHomer(true);
				}
				else if(elapsedTime> higherCenter) {
					baseball.setRightField(true);
					baseball.setHomer(true);
				}
				else 
					baseball.setHomer(true);
			
				derby.outs.setText("Outs: " +  baseball.getOutCount() + " of 10");
			
			}

		
			
		}
		
		if(e.getKeyCode() ==KeyEvent.VK_SPACE) {
			// spaceTracker starts at 1, so the first press makes it even and stops the stage, and
			// the next press starts it again.
			spaceTracker++; 
			if(spaceTracker %2 == 0)
				stage.stop(); 
			else
				stage.start(); 
		}
	
	
	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

}
