/*
 * Shows a word list in one TextView: callers change the public items list and then call refresh.
 * refresh joins the items with newlines, and an empty list shows empty text.
 */
package search;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WordAdapter {

	public final List<String> items = new ArrayList<>();
	private final TextView view;

	public WordAdapter(TextView view) {
		this.view = view;
	}

	public void refresh() {
		view.setText(TextUtils.join("\n", items));
	}
}
