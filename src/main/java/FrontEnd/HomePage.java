/*
 * Starts the program: main opens a 500 by 500 menu, and its init lays out the title, the
 * instruction text and the buttons, then starts the organ music looping. Clicks are handled by
 * action command, which is the button text. The Mute button relabels itself, so each click takes
 * the other branch. Play Ball! stops the music and opens the game window, and Instructions opens a
 * separate instructions window.
 */
package FrontEnd;

import app.JApplication;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class HomePage extends JApplication implements ActionListener{
	int width; 
	int height; 
	AudioClip clip;
	JButton mute;
	/**
	 * The Instructions window shows this same text.
	 */
	static final String INSTRUCTIONS = "Press 'p' to pitch the ball.\nPress 's' to swing.\nPress Space Bar to pause.\n\nIf it's not a Home Run its an out.\n10 Outs and the game is over!";
	
	public HomePage(int width, int height) {
		super(width, height);
		this.width = width; 
		this.height = height; 
		clip = new AudioClip("organ.mp3"); 

	}
	
	public void init() {
		 JPanel contentPane = (JPanel) this.getContentPane();
		 // Color(int) reads 100 as packed RGB, so red and green are 0 and blue is 100; the text
		 // area reuses it to blend with the panel.
		 Color color = new Color(100);
		 contentPane.setBackground(color);
		 
		 JButton play = new JButton("Play Ball!"); 
		 play.setBounds(200,400,100,50); 
		 contentPane.add(play);
		 play.addActionListener(this);
		 
		 JButton instructions = new JButton("Instructions"); 
		 instructions.setBounds(50,400,130,50); 
		 contentPane.add(instructions);
		 instructions.addActionListener(this);
		 
		 JTextArea text = new JTextArea(); 
		 text.setEditable(false); 
		 text.setBounds(75,175,400,200);
		 Font font = new Font("Segoe Script", Font.BOLD, 20);
		 text.setFont(font);
		 text.setForeground(Color.WHITE);
		 text.setBackground(color); 
		 
		 text.setText(INSTRUCTIONS);
		text.setLineWrap(true);
		 GlyphCanvas glyph = new GlyphCanvas();
		 glyph.setText("Home Run Derby!"); 
		 glyph.setBounds(50, 10, 400, 250);
		 
		 mute = new JButton("Mute");
		 mute.setBounds(210, 460 , 80, 30); 
		 mute.addActionListener(this);
		 contentPane.add(mute); 
		 
		 
		 contentPane.add(glyph); 
		 contentPane.add(text); 
		 try {
			clip.playClip(true);
		} catch (UnsupportedAudioFileException | IOException | LineUnavailableException e) {
			e.printStackTrace();
		}
		 
	}

	public static void main(String[] args) {
		HomePage menu = new HomePage(500, 500);
		menu.run();

	}

	@Override
	public void actionPerformed(ActionEvent e) {
	String event = e.getActionCommand();
	
	if(event.equals("Play Ball!")) {
		// The game gets no command-line arguments and an 1100 by 700 window, which matches
		// HomeRunDerby's screen size fields.
		HomeRunDerby derby = new HomeRunDerby(null,1100,700); 
		clip.stopClip();
		derby.run(); 
	}
	
	else if(event.equals("Instructions")) {
		Instructions instructions = new Instructions(500,500); 
		instructions.run(); 
	}
	
	else if(event.equals("Mute")) {
		// Stopping keeps the clip open; Unmute calls playClip, which closes it and loads the file
		// again from the start.
		clip.stopClip(); 
		mute.setText("Unmute");
	}
	else if(event.equals("Unmute")) {
		try { 
			clip.playClip(true);
			mute.setText("Mute");
		}
		catch(UnsupportedAudioFileException | IOException | LineUnavailableException e1) {
			e1.printStackTrace();
		}
	}
	}

}
