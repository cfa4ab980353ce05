/*
 * Frame that shows either a progress bar or a content frame, chosen by a state number.
 */
package com.lvdoui6.android.tv.ui.custom;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressLayout extends FrameLayout {

	private final ProgressBar progress;
	public final FrameLayout content;

	public ProgressLayout(Context context) {
		super(context);
		addView(content = new FrameLayout(context));
		addView(progress = new ProgressBar(context));
		// Starts in state 0. State 0 shows only the progress bar, state 1 shows only the content,
		// and any other value hides both.
		showState(0);
	}

	public void showState(int state) {
		progress.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
		content.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
	}
}
