/*
 * Animates a pitcher through image frames loaded from a resource list and tells the shared
 * baseball sprite when to fly. setPitch(true) starts the motion. Each handleTick then advances one
 * frame on every other tick and marks the ball pitched near the end. On the last frame it stops
 * and rewinds to frame 0, and getContent supplies the current frame.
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

public class Pitcher extends AbstractSprite{

	//variables
	protected LinkedList<TransformableContent> contents;
	protected boolean swung;
	protected int frameNumber = 0;
	protected ArrayList<Double> SwingwidthCordinates;
	protected ArrayList<Double> SwingheightCordinates;
	boolean donePitch;
	int tickNum;
	boolean pitch;
	BaseBallSprite baseball;

	public Pitcher(BaseBallSprite ball){
		swung = false;
		ResourceFinder finder = ResourceFinder.createInstance(Marker.class);
		contents = new LinkedList<TransformableContent>();
		String[] names = finder.loadResourceNames("pitcher.txt");
		ContentFactory pitcherFactory = new ContentFactory(finder);
		donePitch = false;
		// Starting at -1 makes the first handleTick see tick 0, which is even.
		tickNum=-1;
		baseball = ball;
		Content[] frames = pitcherFactory.createContents(names,4);
		for(int i=0; i<frames.length;i++) {
			frames[i].setScale(.15);
			contents.add(frames[i]);
		}
		this.setScale(.15);
		this.setLocation(482,202);
		this.setVisible(true);
	}

	public void setPitch(boolean pitching){
		pitch=pitching;
	}

	protected TransformableContent getContent() {
		return contents.get(frameNumber);
	}



	public void handleTick(int tick){
		// This counts every tick, pitching or not, so which ticks advance a frame depends on the
		// running count.
		tickNum++;
		
		if(pitch){
			
			// Once the last frame is showing, the next tick ends the pitch and rewinds rather than
			// advancing.
			if(frameNumber>=contents.size()-1){
				pitch = false;
				frameNumber = 0;
			}
			else{
				// advance every other tick; release the ball near the end of the motion
				if(tickNum%2==0){
					// With five frames the ball is released only while moving from frame 3 to
					// frame 4, since frame 4 then ends the pitch.
					if(frameNumber > contents.size()-3){
						baseball.setPitched(true);
					}
					frameNumber++;
				}
			}
		}
	}

}
