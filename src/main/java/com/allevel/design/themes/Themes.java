/*
 * Maps a theme number to its font's asset path. THEME1, which is 0, picks the only entry.
 */
package com.allevel.design.themes;

/**
 * The gallery's themes, each an index into the fonts kept in the app's assets.
 */
public class Themes {

	public static final int THEME1 = 0;

	private static final String[] FONTS = { "fonts/DejaVuSans.ttf" };

	/**
	 * The asset path of the theme's font.
	 */
	public static String getFont(int theme) {
		return FONTS[theme];
	}

}
