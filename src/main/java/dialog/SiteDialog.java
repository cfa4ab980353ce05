package dialog;

import android.app.Activity;
import android.widget.TextView;

import app.listener.DialogClickListener;
import bean.Site;
import config.SiteConfig;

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
		for (Site item : callback.getSites()) {
			TextView row = add(new TextView(activity));
			row.setText(item.getName());
			row.setOnClickListener(view -> {
				site = item;
				listener.onClick(view);
			});
		}
		super.show();
	}
}
