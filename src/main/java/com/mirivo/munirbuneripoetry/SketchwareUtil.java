/*
 * Returns the current display width in pixels from a context's resources.
 */
package com.mirivo.munirbuneripoetry;

import android.content.Context;

public class SketchwareUtil {
	
	public static int getDisplayWidthPixels(Context _context) {
		return _context.getResources().getDisplayMetrics().widthPixels;
	}
}
