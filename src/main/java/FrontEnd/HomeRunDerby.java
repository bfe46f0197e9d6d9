/*
 * Builds and runs the game window. init places a ballpark image, a catcher image and the ball,
 * pitcher and batter sprites on one Stage. It adds the home run and out labels and a mute button,
 * starts the crowd sound looping, and then starts the stage. The ball sprite, the batter, the
 * pitcher and this object all go to one key listener, which turns key presses into state changes
 * on them. hr, outs and baseball are package fields because BaseBallSprite, KeyListner and
 * GameOver read or update them directly.
 */
package FrontEnd;

import app.JApplication;

import io.ResourceFinder;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JButton;
import javax.swing.JPanel;

import resources.Marker;

import visual.VisualizationView;
import visual.dynamic.described.Stage;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;
import visual.statik.sampled.ImageFactory;

public class HomeRunDerby extends JApplication implements ActionListener {
	private int screenHeight = 700;
	private int screenWidth = 1100;
	VisualizationView gameView;
	Batter batter;
	AudioClip chatter;
	JButton mute;
	GlyphCanvas hr;
	GlyphCanvas outs;
	BaseBallSprite baseball;

	public HomeRunDerby(String[] args, int width, int height) {
		super(args, width, height);
	}

	public void init() {
		JPanel contentPane = (JPanel) this.getContentPane();
		ResourceFinder finder = ResourceFinder.createInstance(Marker.class);
		ContentFactory cFactory = new ContentFactory(finder);
		Stage stage = new Stage(80);
		ImageFactory imageFactory = new ImageFactory(finder);

		// ballPark
		BufferedImage bi = imageFactory.createBufferedImage("fenway.png", 4);
		stage.add(cFactory.createContent(bi));

		// catcher
		bi = imageFactory.createBufferedImage("cather.png", 4);
		Content c = cFactory.createContent(bi);
		c.setScale(1.5);
		c.setLocation(320, 300);
		stage.add(c);

		bi = imageFactory.createBufferedImage("baseball.png", 4);
		// This one Batter is shared by the ball sprite, the stage and the key listener, so a swing
		// started by a key is the one that is drawn.
		Batter batter = new Batter();
		baseball = new BaseBallSprite(cFactory.createContent(bi), screenHeight, screenWidth, stage.getMetronome(),
				this, batter);
		stage.add(baseball);
		// create a glyph to display home score
		hr = new GlyphCanvas();
		hr.setText("Home Runs: 0");
		Font font = new Font("Segoe Script", Font.BOLD, 14);
		hr.setFont(font);
		// The two labels sit 40 pixels apart vertically, at the right of the window.
		hr.setBounds(750, -10, 370, 250);
		contentPane.add(hr);

		// create a glyph to display outs
		outs = new GlyphCanvas();
		outs.setText("Outs: 0 of 10");
		font = new Font("Segoe Script", Font.BOLD, 14);
		outs.setFont(font);
		outs.setBounds(750, 30, 370, 250);
		contentPane.add(outs);

		// Pitcher
		Pitcher p = new Pitcher(baseball);
		stage.add(p);

		// Batter that will swing and roll
		stage.add(batter);
		// Add stage to contentPane then start the stage
		stage.getView().setBounds(0, 0, screenWidth, screenHeight);

		chatter = new AudioClip("chatter.wav"); 
		try {
			chatter.playClip(true);
		} catch (UnsupportedAudioFileException | IOException | LineUnavailableException e) {
			e.printStackTrace();
		}
		
		mute = new JButton("Mute"); 
		mute.setBounds(975, 650, 100, 25); 
		mute.addActionListener(this); 
		contentPane.add(mute);
		
		contentPane.add(stage.getView());
		stage.addKeyListener(new KeyListner(stage, baseball, batter, p, this));

		stage.start(); // get ready to accept keyboard events

		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String event = e.getActionCommand();
		
		// Same toggle as the menu: the button text is the command, and Unmute reloads the chatter
		// clip and loops it again.
		if (event.equals("Mute")){
			chatter.stopClip();
			mute.setText("Unmute");
		}
		else if(event.equals("Unmute")) {
			try { 
				chatter.playClip(true);
				mute.setText("Mute");
			}
			catch(UnsupportedAudioFileException | IOException | LineUnavailableException e1) {
				e1.printStackTrace();
			}
		}
	}
}
