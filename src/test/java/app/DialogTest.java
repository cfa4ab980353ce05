/*
 * Robolectric tests for the dialogs, downloads, the crash screen and a few library views, each run
 * against a HostActivity built for the test instance. The closes helper drives most checks: it
 * shows a dialog, clicks each button and pumps the main looper while the click is in progress. It
 * then reports whether every click left the dialog closed. Values are written and read back
 * through store.Prefs, so steps within a test depend on the order they run in.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.*;

import androidx.leanback.widget.SearchOrbView;
import app.view.BaseHolder;
import com.google.android.material.datepicker.r_2;
import com.lvdoui6.android.tv.ui.activity.CrashActivity;
import com.lvdoui6.android.tv.ui.activity.HomeActivity;
import dialog.*;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import sheet.OptionSheet;
import store.Prefs;
import textfield.*;
import ui.HostActivity;
import update.UpdateDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
	/**
	 * JUnit makes a new instance per test method, so each test gets a fresh activity; setup drives
	 * it through create, start and resume.
	 */
	private final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
	/**
	 * Collects whatever the callbacks under test report, in order.
	 */
	private final List<String> got = new ArrayList<>();

	@Test
	public void login() {
		LoginDialog dialog = new LoginDialog(activity);
		// Each row holds an account, a password and the toast text expected after confirm; neither
		// row may close the dialog.
		for (String[] c : new String[][]{{"user", "12345", "账号/密码不能小于6位"}, {"users", "123456", "登录失败"}}) {
			dialog.binding.account.setText(c[0]);
			dialog.binding.password.setText(c[1]);
			assertFalse(closes(dialog, dialog.binding.confirm));
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
		// Once the account is registered, the same input must close the dialog, and the stored
		// user and both saved values must match; they are joined with bars to compare in one
		// check.
		signin.SignIn.register("users", "123456");
		assertTrue(closes(dialog, dialog.binding.confirm));
		assertEquals("users|users|123456", account.UserStore.getUser() + "|" + Prefs.getString("name") + "|" + Prefs.getString("pwd"));
	}

	@Test
	public void textDialogs() {
		InputDialog input = new InputDialog(activity, got::add);
		// Whitespace-only input must still close the input dialog, and the final list shows it
		// reported nothing.
		input.binding.input.setText("  ");
		assertTrue(closes(input, input.binding.confirm));
		LinkDialog link = new LinkDialog(activity, got::add);
		link.binding.input.setText(" x ");
		// Each dialog is clicked on confirm and then cancel. Across both clicks they must add
		// exactly one entry each: the trimmed edit text, the trimmed link text and the confirm
		// marker, in that order.
		for (BaseDialog dialog : new BaseDialog[]{new EditDialog(activity, " a ", got::add), link, new ConfirmDialog(activity, () -> got.add("yes"))}) {
			assertTrue(closes(dialog, dialog.binding.confirm, dialog.binding.cancel));
		}
		assertEquals(List.of("a", "x", "yes"), got);
	}

	@Test
	public void permission() {
		String write = "android.permission.WRITE_EXTERNAL_STORAGE", post = "android.permission.POST_NOTIFICATIONS";
		PermissionDialog dialog = new PermissionDialog(activity);
		// Without the permission granted, Allow must leave the dialog showing.
		assertFalse(closes(dialog, dialog.binding.confirm));
		shadowOf(activity.getApplication()).grantPermissions(write);
		// A granted result for request code 1 must close the dialog by itself, before any further
		// click.
		activity.onRequestPermissionsResult(1, new String[]{write}, new int[]{0});
		assertFalse(dialog.dialog.isShowing());
		assertTrue(closes(dialog, dialog.binding.confirm, dialog.binding.cancel));
		// At target SDK 34 the notification permission must be requested with storage as a normal
		// permission. At 32 it must move to the special set, leaving only storage normal.
		for (int target : new int[]{34, 32}) {
			activity.getApplicationInfo().targetSdkVersion = target;
			la.t_2 request = new BaseHolder(activity).requestPermissions(post, write);
			assertEquals(target > 32 ? Set.of(write, post) : Set.of(write), request.normalPermissions);
			assertEquals(target > 32 ? Set.of() : Set.of(post), request.specialPermissions);
		}
	}

	@Test
	public void downloads() throws Exception {
		// Both source files sit in the activity's files directory and are reached through file:
		// URLs, so no network is involved.
		Path dir = activity.getFilesDir().toPath();
		Files.writeString(dir.resolve("update.apk"), "update");
		Files.writeString(dir.resolve("x5"), "x5");
		// api_url points at that directory, and custom_config maps a key to the x5 file URL.
		Prefs.putString("api_url", "file:" + dir);
		Prefs.putString("custom_config", "{\"x5_tbs_armeabi_v7a\":\"file:" + dir + "/x5\"}");
		UpdateDialog update = new UpdateDialog(activity);
		assertTrue(update.layout.getChildAt(0) instanceof ProgressBar);
		// Update must close the dialog and leave the content "update" in the cache file
		// update.apk.
		assertTrue(closes(update, update.binding.confirm));
		assertEquals("update", Files.readString(util.FileUtil.getCacheFile("update.apk").toPath()));
		X5Dialog x5 = new X5Dialog(activity);
		assertTrue(closes(x5, x5.binding.confirm));
		// With the source deleted, a confirm click is made without a check. Then cancel must close
		// the dialog, and the cache file must still hold the first download.
		Files.delete(dir.resolve("x5"));
		x5.binding.confirm.performClick();
		assertTrue(closes(x5, x5.binding.cancel));
		assertEquals("x5", Files.readString(tool.X5Util.getApkFile().toPath()));
	}

	@Test
	public void options() {
		// Both buttons must close the sheet, and the callback must receive two option strings in
		// button order.
		OptionSheet sheet = new OptionSheet(activity, got::add);
		assertTrue(closes(sheet, sheet.binding.confirm, sheet.binding.cancel));
		assertEquals(List.of("wechat", "cancel"), got);
	}

	@Test
	public void uncaughtExceptionOpensCrashScreen() {
		// Calls the installed default handler directly. It must start CrashActivity with an
		// intent, and the next lines use that intent to build the screen.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		android.content.Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());
		CrashActivity crash = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
		crash.details.performClick();
		// The details dialog must start with the exception's class and message.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("java.lang.IllegalStateException: boom"));
		// Restart must reset app_urls to the empty default and open HomeActivity.
		Prefs.putString("app_urls", "x");
		crash.restart.performClick();
		assertEquals("", Prefs.getString("app_urls"));
		assertEquals(HomeActivity.class.getName(), shadowOf(crash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void libraryViews() {
		EditText password = new EditText(activity);
		password.setText("secret");
		password.setSelection(3);
		ImageView icon = new ImageView(activity);
		// After the handler is made, one icon click must leave the text masked and the selection
		// end still at 3.
		new PasswordIconHandler(password, icon);
		icon.performClick();
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
		assertEquals(3, password.getSelectionEnd());
		AutoCompleteTextView field = new AutoCompleteTextView(activity);
		// The field is made the content view before the click; afterwards its popup must be
		// showing.
		activity.setContentView(field);
		new DropdownIconHandler(field, icon);
		icon.performClick();
		assertTrue(field.isPopupShowing());
		r_2 picker = new r_2(activity);
		// Clicking Y0 must leave N0 at 1.
		picker.Y0.performClick();
		assertEquals(1, picker.N0);
		SearchOrbView orb = new SearchOrbView(activity);
		activity.setContentView(orb);
		orb.requestFocus();
		// Delayed tasks are run so the focus change finishes; the focused orb must end with a Z of
		// 8.
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		assertEquals(8f, orb.getZ(), 0);
	}

	/**
	 * Returns true only if every button's click left the dialog closed. Each button gets its own
	 * show first, so each later button is tried on a freshly shown dialog.
	 */
	private static boolean closes(BaseDialog dialog, Button... buttons) {
		boolean closed = true;
		for (Button button : buttons) {
			dialog.show();
			button.performClick();
			// Waits up to 500 rounds of 10 ms, about 5 s, idling the main looper each round. An
			// enabled button or a closed dialog ends the wait at once, so only clicks that disable
			// their button are waited on.
			for (int i = 0; i < 500 && !button.isEnabled() && dialog.dialog.isShowing(); i++) {
				java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// &= keeps a false from an earlier button even if later buttons close the dialog.
			closed &= !dialog.dialog.isShowing();
		}
		return closed;
	}
}
