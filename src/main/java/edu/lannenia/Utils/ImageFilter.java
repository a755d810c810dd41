package edu.lannenia.Utils;

import javax.imageio.ImageIO;

/**
 * Accepts directories and the image files that ImageIO can write, by extension.
 */
public class ImageFilter extends extensionFilter {

	public ImageFilter() {
		super(ImageIO.getWriterFileSuffixes(), "Images");
	}
}
