package edu.lannenia.Utils;

import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.filechooser.FileFilter;

/**
 * Accepts directories and the image files that ImageIO can write, by extension.
 */
public class ImageFilter extends FileFilter {

	public boolean accept(File file) {
		if (file.isDirectory())
			return true;
		String extension = Utils.getExtension(file);
		for (String suffix : ImageIO.getWriterFileSuffixes()) {
			if (suffix.equalsIgnoreCase(extension))
				return true;
		}
		return false;
	}

	public String getDescription() {
		return "Images";
	}
}
