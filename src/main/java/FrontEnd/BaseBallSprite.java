/*
 * Animates the pitched ball, and does nothing while the pitched flag is false. Each tick either
 * drops the ball toward the plate, counting an out once it passes y 525, or, after it is flagged a
 * home run, flies it up to y 50 and back down past y 170, counting a home run. Both outcomes call
 * reset, which hides the ball at its start point. The counts are written into the derby's hr and
 * outs labels, and the tenth out stops the derby and opens the game-over window. The field setters
 * steer the sideways drift by changing xIncrement.
 */
package FrontEnd;

import event.Metronome;

import java.io.IOException;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import visual.dynamic.described.AbstractSprite;
import visual.statik.TransformableContent;

public class BaseBallSprite extends AbstractSprite{
	private final double startX=550; 
	private final double startY=250;
	TransformableContent content;
	/**
	 * currX and currY mirror the sprite's location; each tick computes the next position from them
	 * instead of reading it back.
	 */
	private double currX=50; 
	private double currY=50; 
	private double yIncrement, xIncrement, scaleBy; 
	private boolean hit, isPitched, isHomer, leftField, rightField; 
	private int homerunCount=0, outCount =0; 
	/**
	 * Turns true once the rising ball reaches y 50 or above, and keeps it descending until reset.
	 */
	boolean apex; 
	AudioClip cheerClip;
	/**
	 * Counts rising ticks drawn at scale .02, so the bat sound plays only on the first of them;
	 * reset zeroes it.
	 */
	int crack =0; 
	AudioClip bat; 
	HomeRunDerby derby; 
	Batter batter; 
	
	public boolean isPitched() {
		return isPitched;
	}
	public void setPitched(boolean isPitched) {
		this.isPitched = isPitched;
	}
	Metronome metronome; 
	public BaseBallSprite(TransformableContent content, double h, double w, Metronome metronome, HomeRunDerby derby, Batter batter){
		this.content=content; 
		this.batter = batter; 
	this.derby = derby; 
		this.setLocation(startX, startY);
		currY=startY;
		currX=startX;
		xIncrement=1; 
		yIncrement=30; 
		this.setScale(.04); 
		this.setRotation(100);
		scaleBy = 0.01; 
		hit=false; 
		this.metronome = metronome; 
		isPitched = false; 
		isHomer = false; 
		apex = false; 
		cheerClip = new AudioClip("cheer.mp3");
		bat  = new AudioClip("bat.mp3");
		leftField = false; 
		rightField = false; 
	}
	public boolean isRightField() {
		return rightField;
	}
	public void setRightField(boolean rightField) {
	// The drift becomes 20 per tick whatever the argument; reset restores 1.
	xIncrement = 20; 
		this.rightField = rightField;
	}
	public boolean isLeftField() {
		return leftField;
	}
	public void setLeftField(boolean leftField) {
		xIncrement = -5; 
		this.leftField = leftField;
	}
	public boolean isHomer() {
		return isHomer;
	}
	public void setHomer(boolean isHomer) {
		this.isHomer = isHomer;
	}
	public boolean isHit() {
		return hit;
	}
	public void setHit(boolean hit) {
		this.hit = hit;
	}
	@Override
	protected TransformableContent getContent() {
		// Whenever the ball is not pitched, asking for its content hides the sprite; the content
		// is returned either way.
		if(isPitched)
			return content;
		else
			setVisible(false);
		return content;
	}
	@Override
	public void handleTick(int tick) {
		if (isPitched) {
			if(isHomer == false) {
				this.setVisible(true);
				double newY = currY + yIncrement; // Move around
				currY = newY;
				double newX = currX + xIncrement;
				currX = newX; 
				setLocation(newX, newY);
				// Example: from the start y of 250 at 30 per tick, the ball first passes 525 on
				// the tenth tick (550); after a reset the step is 23, so it takes twelve ticks
				// (526).
				if(currY >525) {
					derby.outs.setText("Outs: " +  ++outCount + " of 10");
					// The tenth out ends the game: the derby stops and is destroyed before the
					// game-over window runs.
					if (outCount == 10) {
						System.out.println("GAME OVER"); 
						derby.stop();
						GameOver gameOver = new GameOver(400,400, derby); 
						derby.destroy();
						gameOver.run();
					}
					System.out.println("resetting"); 
					reset(); 
				}
			}
			else {
				// This is checked before the rise test, so the tick that reaches y 50 already
				// takes the descending branch.
				if(this.currY <= 50)
					apex = true; 
				if(currY > 50 && apex == false) {
					if(this.currY <70) {
						this.setScale(.01); 
					}
					else {
						this.setScale(.02);
						crack++; 
						if (crack == 1) {
							try {
								bat.playClip(false);
							} catch (UnsupportedAudioFileException | IOException | LineUnavailableException e) {
								e.printStackTrace();
							}
						}
					}
					yIncrement=25; 
					// A left or right field drift set by the key handler survives the rise; only a
					// straight hit is forced to 4.
					if(leftField == false && rightField == false)
						xIncrement=4; 
					double newY = currY - yIncrement;
					System.out.println(newY);
					currY = newY;
					double newX = currX + xIncrement;
					currX = newX; 
					setLocation(newX, newY);
				}
				else {
					this.setScale(.01);
					yIncrement=7;
					// On the way down only the left-field drift is kept; a right-field ball falls
					// back to 4.
					if(leftField == false)
						xIncrement=4; 
					double newY = currY + yIncrement;
					System.out.println(newY);
					currY = newY;
					double newX = currX + xIncrement;
					currX = newX; 
					setLocation(newX, newY);
					// Example: descending 7 per tick from y 50, the ball passes 170 on the
					// eighteenth tick (176).
					if(currY > 170) {
						
						try {
							derby.hr.setText("Home Runs: " +  ++homerunCount);
							cheerClip.playClip(false);
						} catch (UnsupportedAudioFileException | IOException | LineUnavailableException e) {
							e.printStackTrace();
						}
						reset(); 
					}
				}
			}

		}
	}
	/**
	 * Returns every movement and hit flag to its starting value and hides the ball, but leaves the
	 * home run and out counts alone.
	 */
	private void reset() {
		leftField = false; 
		rightField = false; 
		isPitched = false; 
	 setLocation(startX,startY); 
	 currY=startY; 
	 currX=startX; 
	 isHomer = false; 
	 this.setScale(.03); 
	 hit=false; 
	this.setVisible(false); 
	 xIncrement=1; 
	 yIncrement=23; 
	 apex = false; 
	 crack = 0; 
	}
	public double getyIncrement() {
		return yIncrement;
	}
	public void setyIncrement(double yIncrement) {
		this.yIncrement = yIncrement;
	}
	public double getxIncrement() {
		return xIncrement;
	}
	public void setxIncrement(double xIncrement) {
		this.xIncrement = xIncrement;
	}
	public double getScaleBy() {
		return scaleBy;
	}
	public void setScaleBy(double scaleBy) {
		this.scaleBy = scaleBy;
	}
	public int getHRCount() {
		return homerunCount; 
	}

	public int getOutCount() {
		return outCount; 
	}
	/**
	 * GameOver zeroes both counts through these setters when a new game starts.
	 */
	public void setHRCount(int homeRuns) {
		this.homerunCount = homeRuns;
	}
	public void setOutCount(int outs) {
		this.outCount = outs;
	}
	
}
