package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.DialogClickListener;
import bean.Site;
import config.SiteConfig;

public class SiteDialog {

	public final Activity activity;
	public final SiteConfig callback = SiteConfig.Holder.INSTANCE;
	public boolean showAll;
	public Site site;
	public AlertDialog dialog;
	public LinearLayout list;

	public SiteDialog(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		list = new LinearLayout(activity);
		list.setOrientation(LinearLayout.VERTICAL);
		DialogClickListener listener = new DialogClickListener(this, 12);
		for (Site item : callback.getSites()) {
			TextView row = new TextView(activity);
			row.setText(item.getName());
			row.setOnClickListener(view -> {
				site = item;
				listener.onClick(view);
			});
			list.addView(row);
		}
		dialog = new AlertDialog.Builder(activity).setView(list).show();
	}
}
