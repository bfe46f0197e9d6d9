/*
 * Picks the batter's image for each frame from three sequences loaded from name lists: an idle
 * roll, a swing and a stance step. setPitched starts a delay; after 14 idle content requests the
 * step sequence takes over, for about 22 more. setSwung plays the swing once, placing the sprite
 * at a position for each frame. getContent chooses the image and its placement, while handleTick
 * advances the frame indices and ends a finished swing.
 */
package FrontEnd;

import io.ResourceFinder;

import java.util.ArrayList;
import java.util.LinkedList;

import resources.Marker;

import visual.dynamic.described.AbstractSprite;
import visual.statik.TransformableContent;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

public class Batter extends AbstractSprite{

	/**
	 * Idle roll frames, rotated from head to tail as they are shown.
	 */
	protected LinkedList<TransformableContent> contents;

	protected boolean swung;
	protected int frameNumber;

	protected ArrayList<TransformableContent> swinger;
	/**
	 * Swing positions are looked up by frameNumber, so swing.txt must list no more frames than the
	 * nine entries loadLocations adds.
	 */
	protected ArrayList<Double> SwingwidthCordinates;
	protected ArrayList<Double> SwingheightCordinates;
	protected ArrayList<TransformableContent> swingerStep;
	boolean isPitched; 
	/**
	 * Starts at -1, so the first increment in handleTick makes it 0.
	 */
	int tickNum; 
	
int stepNum; 
	public Batter() {

		frameNumber = 0;
		swung = false;

		ResourceFinder finder = ResourceFinder.createInstance(Marker.class);
		contents = new LinkedList<TransformableContent>();
		swingerStep = new ArrayList<TransformableContent>(); 
		String[] names = finder.loadResourceNames("names.txt"); 
		ContentFactory myFactory = new ContentFactory(finder);

		// Positions used for each frame of the swing.
		SwingwidthCordinates = new ArrayList<Double>();
		SwingheightCordinates = new ArrayList<Double>();

		loadLocations();

		tickNum = -1; 
		swinger = new ArrayList<TransformableContent>();
		stepNum = 0; 
		
		
		Content[] frames = myFactory.createContents(names, 4);
		
		for (int i = 0; i < frames.length; i++) {
			// Only the roll frames are scaled here; for the other sequences getContent sets the
			// sprite's scale.
			frames[i].setScale(0.4);
			contents.add(frames[i]);
		}

		
		
		names = finder.loadResourceNames("swing.txt");
		myFactory = new ContentFactory(finder);
		frames = myFactory.createContents(names, 4);

		for (int i = 0; i < frames.length; i++) {
			swinger.add(frames[i]);
		}

		
		names = finder.loadResourceNames("SwingStep.txt"); 
		frames = myFactory.createContents(names, 4); 
		for (int i = 0; i < frames.length; i++) {

			swingerStep.add(frames[i]);
		}
		
		
		
		
		isPitched =false; 
		
		this.setVisible(true);
	}

	public boolean isSwung() {
		return swung;
	}

	/**
	 * Starting a swing cancels any pending step delay.
	 */
	public void setSwung(boolean swung) {
		startStep = false; 
		stepCounter = 0; 
		this.swung = swung;

	}
	/**
	 * startStep and stepCounter time the delay between a pitch and the step; the counter keeps
	 * running into the step branch.
	 */
	boolean startStep = false; 
	int stepCounter = 0; 
	@Override
	protected TransformableContent getContent() {

		// The batter loops through its idle roll until a swing or a step is
		// requested; a swing plays through its frames once.

		// if its not swing, do the roll again
		if (swung == false && isPitched == false) {
			
			// Example: setPitched zeroes the counter, so the 14th idle request sets isPitched; the
			// step branch then runs until the counter passes 35, which takes 22 more requests.
			if(startStep == true) {
				stepCounter++;
				if (stepCounter > 13) {
				isPitched = true; }
			}
			
			// Each roll frame is rotated out on an even tickNum and repeated on the next odd one,
			// so every image stays for two ticks.
			if (tickNum % 2 == 0) {
				TransformableContent temp = contents.remove();
				contents.add(temp);
				this.setScale(0.4);
				this.setLocation(215, 125);
				return temp;
			} else {

				this.setScale(0.4);
				this.setLocation(215, 125);
				return contents.peekLast();

			}
			

		} else if (swung == true) {

			// Swing frames 5 to 7 are drawn larger, at 0.5.
			if (frameNumber == 5 || frameNumber == 6 || frameNumber == 7) {
				this.setScale(0.5);

			}

			else {

				this.setScale(0.4);
			}
			// Switch to the swing approach
			this.setLocation(SwingwidthCordinates.get(frameNumber),
					SwingheightCordinates.get(frameNumber));
		
			stepNum = 0; 
			
			return swinger.get(frameNumber);
		}
		else if (isPitched == true ) {
			this.setLocation(215, 125);
			this.setScale(0.4); 
			stepCounter++; 
			if (stepCounter > 35) {
				stepNum = 0; 
				stepCounter = 0; 
				startStep = false; 
				isPitched = false; }
			
			return swingerStep.get(stepNum);
		}  
		return null;
	}

	public boolean isPitched() {
		return isPitched;
	}

	/**
	 * The argument is ignored; every call only restarts the delay before the step.
	 */
	public void setPitched(boolean isPitched) {
		startStep = true; 
		stepCounter = 0; 
	}

	public ArrayList<TransformableContent> getSwingerStep() {
		return swingerStep;
	}

	public void setSwingerStep(ArrayList<TransformableContent> swingerStep) {
		this.swingerStep = swingerStep;
	}

	
	public void handleTick(int tick) {
		tickNum++; 

		// A swing overrides the step. The pitched flag is cleared, and once frameNumber reaches
		// the last swing frame it returns to 0 and the batter goes idle.
		if (swung == true) {
			isPitched =false; 
			if (frameNumber >= swinger.size() - 1) {
				frameNumber = 0;
				swung = false;
				
			}

			else
				frameNumber++;
		}
		else if (isPitched == true)
		{
			// The step holds on its last frame instead of wrapping, until getContent ends it.
			if(stepNum >= swingerStep.size() -1) {
				stepNum = swingerStep.size() - 1; 
			}
			else 
				stepNum++; 
		}
	}

	/**
	 * Nine positions: the first four match the idle location (215, 125), and the rest follow the
	 * bat through the swing.
	 */
	private void loadLocations() {


		
		SwingwidthCordinates.add(215.0);
		SwingheightCordinates.add(125.0);

		SwingwidthCordinates.add(215.0);
		SwingheightCordinates.add(125.0);

		SwingwidthCordinates.add(215.0);
		SwingheightCordinates.add(125.0);

		SwingwidthCordinates.add(215.0);
		SwingheightCordinates.add(125.0);

		SwingwidthCordinates.add(190.0);
		SwingheightCordinates.add(105.0);

		SwingwidthCordinates.add(120.0);
		SwingheightCordinates.add(95.0);

		SwingwidthCordinates.add(130.0);
		SwingheightCordinates.add(110.0);

		SwingwidthCordinates.add(110.0);
		SwingheightCordinates.add(125.0);

		SwingwidthCordinates.add(125.0);
		SwingheightCordinates.add(111.0);

		
		
	}
	

}
