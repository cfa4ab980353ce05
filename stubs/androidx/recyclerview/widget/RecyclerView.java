// Stand-in for androidx RecyclerView: holds an adapter and tells a holder's position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {

	private Adapter adapter;

	public RecyclerView(Context context) {
		super(context);
	}

	public Adapter getAdapter() {
		return adapter;
	}

	/**
	 * Only stores it, unlike RecyclerView, which also registers an observer and relayouts.
	 */
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
	}

	public int L(ViewHolder holder) {
		return holder.position;
	}

	public abstract static class Adapter<VH extends ViewHolder> {
	}

	public abstract static class ViewHolder {
		public final View itemView;
		public int position = -1;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}
}
