package FrontEnd;

import app.JApplication;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Window with a single "Back to menu" button; pressing it currently has no effect.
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
		
		
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String event = e.getActionCommand();
		
		if(event.equals("Back to menu")) {
			
		}

	}
}
