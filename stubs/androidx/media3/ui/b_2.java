// Stand-in for media3's player control view and its settings lists; a shown list makes its rows with their click listeners.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;
import app.listener.SelectionClickListener;
import playback.PlayerControl;

import java.util.Arrays;

public class b_2 extends FrameLayout {
	// Sub texts of rows 0 (speed) and 1 (audio).
	public static final class g extends RecyclerView.Adapter {
		public final String[] e = new String[2];
	}

	public static final class f_2 extends RecyclerView.ViewHolder {
		public final b_2 this$0;
		public RecyclerView r;
		public RecyclerView.Adapter s;

		public f_2(b_2 this$0, View itemView) {
			super(itemView);
			this.this$0 = this$0;
			itemView.setOnClickListener(new DialogClickListener(this, 0));
		}
	}

	// Speeds e, selected index f.
	public static final class d_2 extends RecyclerView.Adapter {
		public final b_2 this$0;
		public final float[] e = {0.5f, 1f, 1.5f, 2f};
		public int f = 1;

		public d_2(b_2 this$0) {
			this.this$0 = this$0;
		}

		public View.OnClickListener click(int position) {
			return new SelectionClickListener(this, position, 0);
		}
	}

	public static final class a_2 extends RecyclerView.Adapter {
		public final b_2 this$0;
		public final View.OnClickListener firstClick = new ActionClickListener(this, 1);

		public a_2(b_2 this$0) {
			this.this$0 = this$0;
		}
	}

	public static final class i_2 extends RecyclerView.Adapter {
		public final b_2 this$0;
		public final View.OnClickListener firstClick = new ActionClickListener(this, 2);

		public i_2(b_2 this$0) {
			this.this$0 = this$0;
		}
	}

	public PlayerControl w0;
	public final View O;
	public final View subtitle;
	public final RecyclerView settingsView;
	public final PopupWindow k;
	public final g f = new g();
	public final d_2 g = new d_2(this);
	public final a_2 i = new a_2(this);
	public final i_2 textAdapter = new i_2(this);

	public b_2(Context context) {
		super(context);
		O = new View(context);
		O.setOnClickListener(new ActionClickListener(this, 0));
		addView(O);
		subtitle = new View(context);
		subtitle.setOnClickListener(view -> e(textAdapter, subtitle));
		addView(subtitle);
		settingsView = new RecyclerView(context);
		k = new PopupWindow(settingsView);
	}

	public static void a(b_2 view) {
		view.e(view.f, view.O);
	}

	public static void b(b_2 view, float speed) {
		view.w0.speed = speed;
		view.g.f = Arrays.binarySearch(view.g.e, speed);
		view.f.e[0] = speed + "x";
	}

	/**
	 * Rows here are plain views added straight to the RecyclerView, with listeners set in this
	 * loop. media3's settings list gets its rows from the adapter's view holders instead.
	 */
	public void e(RecyclerView.Adapter adapter, View anchor) {
		settingsView.setAdapter(adapter);
		settingsView.removeAllViews();
		int rows = adapter == f ? f.e.length : adapter == g ? g.e.length : 1;
		for (int position = 0; position < rows; position++) {
			View row = new View(getContext());
			settingsView.addView(row);
			if (adapter == f) {
				f_2 holder = new f_2(this, row);
				holder.position = position;
				holder.r = settingsView;
				holder.s = f;
			} else {
				row.setOnClickListener(adapter == g ? g.click(position) : adapter == i ? i.firstClick : textAdapter.firstClick);
			}
		}
		k.dismiss();
		// The popup is shown at the anchor with no offset or resize, whereas media3 first sizes
		// the popup to the list and offsets it.
		k.showAsDropDown(anchor);
	}
}
