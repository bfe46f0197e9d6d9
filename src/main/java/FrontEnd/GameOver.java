/*
 * Shows a game-over window holding a label and two buttons, whose clicks are told apart by the
 * button text in actionPerformed.
 */
package FrontEnd;

import app.JApplication;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GameOver extends JApplication implements ActionListener {
	HomeRunDerby derby;
	JPanel contentPane;

	public GameOver(int width, int height, HomeRunDerby derby) {
		super(width, height);
		this.derby = derby;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String event = e.getActionCommand();

		// Play again closes this window, zeroes both counts on the derby's ball and resets its two
		// labels. Exit ends the whole program, so every open window closes.
		if (event.equals("Play again")) {
			destroy();
			contentPane.setVisible(false);
			derby.baseball.setHRCount(0);
			derby.baseball.setOutCount(0);
			derby.outs.setText("Outs: 0");
			derby.hr.setText("Home Runs: 0");
		} else if (event.equals("Exit")) {
			System.exit(0);
		}
	}

	public void init() { 
		contentPane = (JPanel) this.getContentPane();
		JLabel label = new JLabel("GAME OVER");
		label.setBounds(20, 50, 300, 100);
		Font font = new Font("Segoe Script", Font.BOLD, 30);
		label.setFont(font);
		contentPane.add(label);


		JButton again = new JButton("Play again");
		again.setBounds(30, 180, 100, 45);
		again.addActionListener(this);
		contentPane.add(again);
		
		JButton exit = new JButton("Exit");
		exit.setBounds(200, 180,100, 45);
		exit.addActionListener(this);
		contentPane.add(exit);

	}

}
