package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;
import box.newxinghuotv.com.R;
import callback.Callback;
import config.SiteConfig;

public class NoticeDialog {

	public final Activity activity;
	public final Callback callback;
	public AlertDialog dialog;
	public Button close;
	public Button open;

	public NoticeDialog(Activity activity, Callback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public String getUrl() {
		return SiteConfig.Holder.INSTANCE.getNoticeUrl();
	}

	public void show() {
		LinearLayout buttons = new LinearLayout(activity);
		buttons.addView(close = new Button(activity));
		buttons.addView(open = new Button(activity));
		close.setText(R.string.notice_close);
		open.setText(R.string.notice_open);
		close.setOnClickListener(new ActionClickListener(this, 13));
		open.setOnClickListener(new DialogClickListener(this, 9));
		dialog = new AlertDialog.Builder(activity).setMessage(SiteConfig.Holder.INSTANCE.getNotice()).setView(buttons).show();
	}
}
