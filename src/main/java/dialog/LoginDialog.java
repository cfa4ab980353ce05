/*
 * A login dialog with account and password fields, a confirm button on an ActionClickListener with
 * code 12, and a login method. login takes one "account|password" string and checks it through
 * SignIn. Only on success does it record the user, save both values and close.
 */
package dialog;

import android.content.Context;
import android.widget.EditText;

import account.UserStore;

import app.listener.ActionClickListener;

import signin.SignIn;

import storage.KeyValueStore;

import tool.Notify;

public class LoginDialog extends BaseDialog {
	public LoginDialog(Context context) {
		super(context);
		binding.account = add(new EditText(context));
		binding.password = add(new EditText(context));
		binding.confirm = button("Login", new ActionClickListener(this, 12));
	}

	public void login(String text) {
		// The limit of 2 splits on the first bar only, so "users|12|3" gives account "users" and
		// password "12|3". Text with no bar at all leaves parts[1] out of range.
		String[] parts = text.split("\\|", 2);
		// On failure the toast shows and the method returns before any state changes, so the
		// dialog stays open.
		if (!SignIn.login(parts[0], parts[1])) {
			Notify.show("登录失败");
			return;
		}
		UserStore.setUser(parts[0]);
		KeyValueStore.putString("name", parts[0]);
		KeyValueStore.putString("pwd", parts[1]);
		dismiss();
	}
}
