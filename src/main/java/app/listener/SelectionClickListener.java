/*
 * Handles row clicks for two adapter kinds chosen by mode. Mode 0 casts the adapter to d_2, passes
 * the entry at the stored position to b unless that position equals f, and always dismisses. Any
 * other mode forwards the position to an OptionAdapter's item listener.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import control.OptionAdapter;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    /**
     * The row index is captured when the listener is created and is not read from the holder again
     * at click time.
     */
    public final int position;

    public SelectionClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        androidx.media3.ui.b_2.d_2 trackSelectionAdapter;
        if (this.mode == 0) {
            trackSelectionAdapter = (androidx.media3.ui.b_2.d_2) this.adapter;
            // Clicking the row whose index equals f skips the call to b, so that click only
            // dismisses.
            if (this.position != trackSelectionAdapter.f) {
                androidx.media3.ui.b_2.b(trackSelectionAdapter.this$0, trackSelectionAdapter.e[this.position]);
            }
            trackSelectionAdapter.this$0.k.dismiss();
        } else {
            OptionAdapter optionAdapter = (OptionAdapter) this.adapter;
            optionAdapter.listener.onItemClick(this.position);
        }
    }
}
