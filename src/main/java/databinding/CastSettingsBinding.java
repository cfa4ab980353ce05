/*
 * Binding whose root view is a single CustomUpDownView created from the given context.
 */
package databinding;

import android.content.Context;
import android.view.View;

import com.lvdoui6.android.tv.ui.custom.CustomUpDownView;

import v4.a_2;

public class CastSettingsBinding implements a_2 {

	public final CustomUpDownView value;

	public CastSettingsBinding(Context context) {
		value = new CustomUpDownView(context);
	}

	@Override
	public View getRoot() {
		return value;
	}
}
