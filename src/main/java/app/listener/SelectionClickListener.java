package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import control.OptionAdapter;

/**
 * In mode 0 the adapter is a track-selection adapter. Any other mode treats it as an OptionAdapter
 * and forwards the clicked position.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public SelectionClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int pos = this.mode;
        androidx.media3.ui.b_2.d_2 trackSelectionAdapter;
        if (pos == 0) {
            trackSelectionAdapter = (androidx.media3.ui.b_2.d_2) this.adapter;
            int id = this.position;
            // Choosing the entry already selected skips the change, but the dialog closes either
            // way.
            if (id != trackSelectionAdapter.f) {
                androidx.media3.ui.b_2.b(trackSelectionAdapter.this$0, trackSelectionAdapter.e[id]);
            }
            trackSelectionAdapter.this$0.k.dismiss();
        } else {
            OptionAdapter categoryAdapter = (OptionAdapter) this.adapter;
            int position2 = this.position;
            categoryAdapter.listener.onItemClick(position2);
        }
    }
}
