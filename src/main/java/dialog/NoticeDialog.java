/*
 * A notice dialog showing the notice text held by the shared SiteConfig instance. Its close button
 * uses an ActionClickListener (code 13) and its open button a DialogClickListener (code 9), both
 * labelled from string resources. getUrl reads the notice link from SiteConfig at call time, not
 * at construction, so it reflects the config current when it is called.
 */
package dialog;

import android.app.Activity;
import android.widget.TextView;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;
import box.newxinghuotv.com.R;
import callback.Callback;
import config.SiteConfig;

public class NoticeDialog extends BaseDialog {

	public final Activity activity;
	public final Callback callback;

	public NoticeDialog(Activity activity, Callback callback) {
		super(activity);
		this.activity = activity;
		this.callback = callback;
		add(new TextView(activity)).setText(SiteConfig.Holder.INSTANCE.getNotice());
		binding.cancel = button(activity.getString(R.string.notice_close), new ActionClickListener(this, 13));
		binding.confirm = button(activity.getString(R.string.notice_open), new DialogClickListener(this, 9));
	}

	public String getUrl() {
		return SiteConfig.Holder.INSTANCE.getNoticeUrl();
	}
}
