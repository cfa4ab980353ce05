// Stand-in for material's text input field: a plain EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;

public class TextInputEditText extends EditText {
	public TextInputEditText(Context context) {
		super(context);
	}
}
