// Stand-in for material's badge helper.
package com.google.android.material.badge;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.view.ViewWrapper;

public final class BadgeUtils {
	public static void detachBadgeDrawable(Drawable badge, View anchor) {
		new ViewWrapper(anchor).removeDrawable(badge);
	}
}
