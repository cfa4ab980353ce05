/*
 * A site picker dialog that builds its rows each time it is shown: one text row per site from the
 * shared SiteConfig, each bound through an OptionAdapter. The adapter's callback stores the chosen
 * site and then fires a DialogClickListener with code 12. The rows must be built before
 * super.show() runs.
 */
package dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.DialogClickListener;
import bean.Site;
import config.SiteConfig;
import control.OptionAdapter;

public class SiteDialog extends BaseDialog {

	public final Activity activity;
	public final SiteConfig callback = SiteConfig.Holder.INSTANCE;
	public boolean showAll;
	public Site site;

	public SiteDialog(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void show() {
		DialogClickListener listener = new DialogClickListener(this, 12);
		// The lambda sets site before onClick(null) runs, so whatever the listener does already
		// sees the chosen entry; the view it gets is null.
		OptionAdapter adapter = new OptionAdapter(position -> {
			site = callback.getSites().get(position);
			listener.onClick(null);
		});
		// Row i is named from getSites().get(i), and the callback's position indexes the same
		// list, so the list must not change between showing and choosing.
		for (int i = 0; i < callback.getSites().size(); i++) {
			TextView row = add(new TextView(activity));
			row.setText(callback.getSites().get(i).getName());
			adapter.onBindViewHolder(new RecyclerView.ViewHolder(row) {}, i);
		}
		super.show();
	}
}
