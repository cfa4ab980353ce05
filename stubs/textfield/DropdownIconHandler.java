// Stand-in for material's dropdown end icon: a click toggles the dropdown.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.listener.ActionClickListener;

public class DropdownIconHandler {
	private final AutoCompleteTextView editText;

	public DropdownIconHandler(AutoCompleteTextView editText, View endIcon) {
		this.editText = editText;
		endIcon.setOnClickListener(new ActionClickListener(this, 4));
	}

	public void toggleDropdown() {
		if (editText.isPopupShowing()) {
			editText.dismissDropDown();
		} else {
			editText.showDropDown();
		}
	}
}
