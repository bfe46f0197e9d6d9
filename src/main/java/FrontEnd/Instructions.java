/*
 * Lays out a back button and a read-only text area that holds the menu's instruction text.
 */
package FrontEnd;

import app.JApplication;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Window showing the game's instructions; "Back to menu" closes it, and the menu is open behind it.
 */
public class Instructions extends JApplication implements ActionListener {

	public Instructions(int width, int height) {
		super(width, height);
	}

	public void init() {
		JPanel contentPane = (JPanel) this.getContentPane();
		JButton back = new JButton("Back to menu");
		back.setBounds(10, 10, 170, 40);
		back.addActionListener(this);
		contentPane.add(back);
		

		JTextArea text = new JTextArea(); 
		text.setEditable(false); 
		text.setText(HomePage.INSTRUCTIONS);
		text.setBounds(10, 60, 480, 430);
		contentPane.add(text);
		
		
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String event = e.getActionCommand();
		
		if(event.equals("Back to menu")) {
			// Disposes only the window that holds the clicked button, so the menu and any game
			// window stay open.
			SwingUtilities.getWindowAncestor((Component) e.getSource()).dispose();
		}

	}
}
