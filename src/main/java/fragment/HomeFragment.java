/*
 * Holds home screen state: a Binding whose progressLayout is a ProgressLayout made for the given
 * context, and an a_2 row adapter built with null. getStartIndex always returns 0.
 */
package fragment;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.a_2;

import com.lvdoui6.android.tv.ui.custom.ProgressLayout;

public class HomeFragment {

	public static class Binding {
		public View progressLayout;
	}

	public final Binding binding = new Binding();
	public final a_2 rowAdapter = new a_2(null);

	public HomeFragment(Context context) {
		binding.progressLayout = new ProgressLayout(context);
	}

	public int getStartIndex() {
		return 0;
	}
}
