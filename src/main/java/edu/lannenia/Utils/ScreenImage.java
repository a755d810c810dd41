package edu.lannenia.Utils;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

public class ScreenImage {

	/**
	 * Paints the component into an image of its size.
	 */
	public static BufferedImage createImage(JComponent component) {
		BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		component.paint(g);
		g.dispose();
		return image;
	}

	/**
	 * Writes the image in the format of the file's extension, e.g. PNG for "graph.png".
	 */
	public static void writeImage(BufferedImage image, String fileName) throws IOException {
		File file = new File(fileName);
		String format = Utils.getExtension(file);
		if (format == null || !ImageIO.write(image, format, file))
			throw new IOException("No image writer for " + fileName);
	}
}
