/*
 * Main-window toolbar whose New, Open and Run buttons pass their events to the MainGUI's HDL
 * editor, file-loading and BDD-building methods. The MainGUI must be set through setparent before
 * any button is clicked, since each listener reads parent only when it fires.
 */
package edu.lannenia.BDD.Graphics;

import com.jtattoo.demo.images.ImageHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Toolbar of the main window: New, Open and Run do what the File and ROBDD menus do.
 */
public class MainToolBar extends JToolBar {
	private static final long serialVersionUID = -4172934165096380318L;

	/**
	 * Stays null until setparent is called, so a click before then throws NullPointerException.
	 */
	MainGUI parent = null;

	public MainToolBar() {
		JButton newButton = new JButton("New", ImageHelper.loadImage("new.png"));
		newButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				parent.open_HDLeditor(e);
			}
		});
		JButton openButton = new JButton("Open", ImageHelper.loadImage("open.png"));
		openButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				parent.load_files(e);
			}
		});
		JButton runButton = new JButton("Run", ImageHelper.loadImage("code.png"));
		runButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				parent.create_bdd(e);
			}
		});
		add(newButton);
		add(openButton);
		addSeparator();
		add(runButton);
	}

	public void setparent(MainGUI mainGUI) {
		parent = mainGUI;
	}
}
