/*
 * Frame layout that stores a top-scroll flag, a selected position and a column count, defaulting
 * to one column.
 */
package com.lvdoui6.android.tv.ui.custom;

import android.content.Context;
import android.widget.FrameLayout;

public class CustomVerticalGridView extends FrameLayout {

	public boolean topScroll;
	public int selectedPosition;
	public int numColumns = 1;

	public CustomVerticalGridView(Context context) {
		super(context);
	}

	public void enableTopScroll() {
		topScroll = true;
	}

	public void disableTopScroll() {
		topScroll = false;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	/**
	 * Resets the stored position to 0, then requests focus on this view itself.
	 */
	public void requestFirstFocus() {
		setSelectedPosition(0);
		requestFocus();
	}
}
