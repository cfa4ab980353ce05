/*
 * RecyclerView adapter that gives each bound row a SelectionClickListener carrying this adapter
 * and the row's position; the owner's OnClickListener is kept in a public field.
 */
package control;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.SelectionClickListener;

public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final OnClickListener listener;

	public OptionAdapter(OnClickListener listener) {
		this.listener = listener;
	}

	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The position is fixed when the row is bound; binding the row again replaces the
		// listener.
		holder.itemView.setOnClickListener(new SelectionClickListener(this, position, 1));
	}

	public interface OnClickListener {
		void onItemClick(int position);
	}
}
