/*
 * File-chooser filter that accepts folders and any file whose name ends in one of the given
 * extensions.
 */
package edu.lannenia.Utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class extensionFilter extends FileFilter {
	private String[] okFileExtensions=new String[0];
	private String des;

	public extensionFilter(String[] extensions, String description) {
		okFileExtensions = extensions;
		des=description;
	}
	public extensionFilter(String extension, String description) {
		okFileExtensions = new String[1];
		okFileExtensions[0]=extension;
		des=description;
	}
	public boolean accept(File file) {
		if (file.isDirectory()) {
			return true;
		}
		for (String extension : okFileExtensions) {
			// Only the file name is lower-cased, so extensions must be given in lower case and
			// without the dot: "txt" accepts "A.TXT", "TXT" accepts nothing.
			if (file.getName().toLowerCase().endsWith("."+extension)) {
				return true;
			}
		}
		return false;
	}
	
	//The description of this filter
	public String getDescription() {
		return des;
	}
}
