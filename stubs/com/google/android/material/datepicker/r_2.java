// Stand-in for material's date picker: confirm button and input mode toggle.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckedTextView;

import app.listener.DialogClickListener;

public class r_2 {
	public final Button a1;
	public final CheckedTextView Y0;
	public int N0;
	public Long selection;

	public r_2(Context context) {
		a1 = new Button(context);
		Y0 = new CheckedTextView(context);
		Y0.setOnClickListener(new DialogClickListener(this, 2));
		F0();
	}

	public r_2 B0() {
		return this;
	}

	public boolean h() {
		return selection != null;
	}

	public void H0(CheckedTextView toggle) {
		// Fixed English text here; the picker reads these from string resources.
		toggle.setContentDescription(toggle.isChecked() ? "Calendar" : "Text input");
	}

	public void F0() {
		Y0.setText(N0 == 1 ? "Enter date" : "Select date");
	}
}
