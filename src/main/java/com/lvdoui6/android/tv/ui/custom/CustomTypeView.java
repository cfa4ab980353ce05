/*
 * TextView subclass that adds nothing beyond the context constructor.
 */
package com.lvdoui6.android.tv.ui.custom;

import android.content.Context;
import android.widget.TextView;

public class CustomTypeView extends TextView {

	public CustomTypeView(Context context) {
		super(context);
	}
}
