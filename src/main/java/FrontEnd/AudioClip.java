package FrontEnd;

import io.ResourceFinder;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import resources.Marker;

public class AudioClip {
	String filename;
	Clip clip; 
	public AudioClip(String filename) {
		this.filename=filename; 
	}
	/**
	 * Each call closes the held clip, releasing its line, and replaces it with the file loaded
	 * again. With cont true the clip loops until stopped.
	 */
	public void playClip(boolean cont) throws UnsupportedAudioFileException, IOException, LineUnavailableException {
			ResourceFinder finder = ResourceFinder.createInstance(Marker.class);
			InputStream is = finder.findInputStream(this.filename);
			// getAudioInputStream needs a stream supporting mark and reset, which the buffer adds.
			BufferedInputStream bis = new BufferedInputStream(is);
			AudioInputStream stream = AudioSystem.getAudioInputStream(bis);
			if (clip != null)
				clip.close();
			clip = AudioSystem.getClip();
			clip.open(stream); 
			stream.close();
			if(cont == true)
				clip.loop(Clip.LOOP_CONTINUOUSLY);
			clip.start();
	}
	public void stopClip() {
		clip.stop(); 
	}
}
