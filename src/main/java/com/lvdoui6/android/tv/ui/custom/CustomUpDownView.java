/*
 * Focusable text view that reports D-pad down presses to an optional listener.
 */
package com.lvdoui6.android.tv.ui.custom;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

public class CustomUpDownView extends TextView {

	public interface OnDownListener {
		void onDown();
	}

	private OnDownListener downListener;

	public CustomUpDownView(Context context) {
		super(context);
		setFocusable(true);
	}

	public void setDownListener(OnDownListener listener) {
		this.downListener = listener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The key press is consumed only when a listener is set; otherwise normal key handling
		// runs.
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && downListener != null) {
			downListener.onDown();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
