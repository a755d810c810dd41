/*
 * Stand-in for ImageHelper of JTattoo's demo application, which no registry serves: it loads the
 * named image from the resources beside this class. The PNGs here are blank placeholders.
 */
package com.jtattoo.demo.images;

import javax.swing.ImageIcon;

public class ImageHelper {

	public static ImageIcon loadImage(String name) {
		return new ImageIcon(ImageHelper.class.getResource(name));
	}
}
