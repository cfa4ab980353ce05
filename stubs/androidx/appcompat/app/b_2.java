// Stand-in for appcompat's AlertDialog builder: d title, a.g message, c copy button, e show.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
	/**
	 * Builds a platform android.app.AlertDialog, not appcompat's own AlertDialog class.
	 */
	public static class a_2 extends AlertDialog.Builder {
		public final Params a = new Params();

		public a_2(Context context) {
			super(context);
		}

		public a_2 d(int title) {
			setTitle(title);
			return this;
		}

		public a_2 c(DialogInterface.OnClickListener listener) {
			setNeutralButton("Copy", listener);
			return this;
		}

		public AlertDialog e() {
			return setMessage(a.g).show();
		}
	}

	public static class Params {
		public CharSequence g;
	}
}
