/*
 * Routes clicks from many unrelated screens through one listener. The constructor stores a target
 * object and an action number, and onClick switches on that number, casts the target to the type
 * the case expects and runs that screen's behaviour. If the target has the wrong type for its
 * action, the click throws ClassCastException. Any number outside 0 to 19 is handled as a close on
 * an X5Dialog. The cases cover player track popups, crash details, text field icons, update
 * downloads, clipboard playback, login, subtitle picking and several dialog buttons.
 */
package app.listener;

import action.ErrorDialogAction;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import box.newxinghuotv.com.R;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import chooser.ChooserPermissionListener;
import chooser.FileChooser;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.HomeActivity;
import com.lvdoui6.android.tv.ui.activity.ServiceActivity;
import com.lvdoui6.android.tv.ui.activity.SettingDanmuActivity;
import com.lvdoui6.android.tv.ui.activity.VideoActivity;
import com.obsez.android.lib.filechooser.permissions.PermissionActivity;

import control.PlaybackHelper;

import crash.CrashHandler;

import dialog.ConfirmDialog;
import dialog.ControlDialog;
import dialog.EditDialog;
import dialog.InputDialog;
import dialog.LinkDialog;
import dialog.LoginDialog;
import dialog.NoticeDialog;
import dialog.PermissionDialog;
import dialog.SubtitleDialog;
import dialog.SubtitlePicker;
import dialog.X5Dialog;

import files.ExtensionFilter;
import files.StorageUtil;

import java.io.File;

import option.OptionCallback;

import app.view.BaseHolder;

import playback.PlayerControl;
import playback.TrackParameters;

import prefs.Prefs;

import sheet.OptionSheet;

import store.Store;

import textfield.DropdownIconHandler;
import textfield.PasswordIconHandler;

import tool.Download;
import tool.Notify;
import tool.UrlUtil;

import ui.HostActivity;

import update.UpdateDialog;

import util.FileUtil;
import util.ResultAction;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it alone selects the branch in onClick, so one class can serve every
     * button type listed below.
     */
    public final int action;
    /**
     * The object the selected case acts on; each case casts it without checking, so its runtime
     * type must match what that case expects.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        CharSequence text;
        switch (this.action) {
            case 0:
                androidx.media3.ui.b_2.a((androidx.media3.ui.b_2) this.target);
                break;
            case 1:
                androidx.media3.ui.b_2.a_2 trackAdapter = (androidx.media3.ui.b_2.a_2) this.target;
                PlayerControl exoPlayer = trackAdapter.this$0.w0;
                // Both track cases act only when a player exists and reports command 29 as
                // available; otherwise the click does nothing and the popup stays open.
                if (exoPlayer != null && exoPlayer.isCommandAvailable(29)) {
                    TrackParameters parameters = trackAdapter.this$0.w0.getTrackParameters();
                    // Building on the current parameters keeps every other setting; only the
                    // chained changes are applied before the result is set back on the player.
                    trackAdapter.this$0.w0.setTrackParameters(parameters.buildUpon().clearOverrides(1).enableType(1).build());
                    androidx.media3.ui.b_2.g track = trackAdapter.this$0.f;
                    String string = trackAdapter.this$0.getResources().getString(R.string.exo_track_selection_auto);
                    // The automatic-selection string is stored at index 1 before the popup is
                    // dismissed.
                    track.e[1] = string;
                    trackAdapter.this$0.k.dismiss();
                }
                break;
            case 2:
                androidx.media3.ui.b_2.i_2 subtitleAdapter = (androidx.media3.ui.b_2.i_2) this.target;
                PlayerControl exoPlayer2 = subtitleAdapter.this$0.w0;
                if (exoPlayer2 != null && exoPlayer2.isCommandAvailable(29)) {
                    TrackParameters parameters2 = subtitleAdapter.this$0.w0.getTrackParameters();
                    // Same pattern as action 1, but with resetTextFlags in place of enableType and
                    // with no label update.
                    subtitleAdapter.this$0.w0.setTrackParameters(parameters2.buildUpon().clearOverrides(3).resetTextFlags().build());
                    subtitleAdapter.this$0.k.dismiss();
                }
                break;
            case 3:
                DefaultErrorActivity errorActivity = (DefaultErrorActivity) this.target;
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(errorActivity);
                builder.d(R.string.customactivityoncrash_error_activity_error_details_title);
                // The details come from the intent that started this error activity, so the text
                // matches the crash that launched the screen.
                String details = CrashHandler.getErrorDetails(errorActivity, errorActivity.getIntent());
                builder.a.g = details;
                builder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null);
                builder.c(new ErrorDialogAction(errorActivity, 0));
                // The message view is looked up on the object returned after building; if no view
                // is found, the default text size stays.
                TextView textView = (TextView) builder.e().findViewById(android.R.id.message);
                if (textView != null) {
                    Resources resources = errorActivity.getResources();
                    // getDimension already returns pixels, so the pixel unit applies the size
                    // without further scaling.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                break;
            case 4:
                ((DropdownIconHandler) this.target).toggleDropdown();
                break;
            case 5:
                PasswordIconHandler passwordHandler = (PasswordIconHandler) this.target;
                TextView editText = passwordHandler.editText;
                if (editText != null) {
                    // Toggle between hidden and visible text, keeping the cursor position
                    int selectionEnd = editText.getSelectionEnd();
                    boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (hidden) {
                        passwordHandler.editText.setTransformationMethod(null);
                    } else {
                        passwordHandler.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection, and in that case
                    // no cursor position is restored.
                    if (selectionEnd >= 0) {
                        passwordHandler.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed only after the transformation has changed, so it is
                    // updated against the new state.
                    passwordHandler.refreshIcon();
                }
                break;
            case 6:
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                // The confirm button is disabled first so that a second click cannot start another
                // download into the same file.
                updateDialog.binding.confirm.setEnabled(false);
                String url = updateDialog.url;
                // The APK goes to update.apk in the cache directory, and the dialog is passed to
                // the download along with the URL and file.
                File file = FileUtil.getCacheFile("update.apk");
                Download download = new Download(url, file, updateDialog);
                download.start();
                break;
            case 7:
                ServiceActivity.start((Activity) this.target);
                break;
            case 8:
                OptionSheet optionSheet = (OptionSheet) this.target;
                ((OptionCallback) optionSheet.callback).onSelect("wechat");
                optionSheet.dismiss();
                break;
            case 9:
                ServiceActivity serviceActivity = (ServiceActivity) this.target;
                ClipboardManager clipboard = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                // TextUtils.isEmpty treats null and empty text the same, so either does nothing;
                // otherwise the text is normalized as a URL and opened in VideoActivity.
                if (!TextUtils.isEmpty(text = clipboard.getText())) {
                    String pastedUrl = UrlUtil.normalize(text.toString());
                    VideoActivity.start(serviceActivity, pastedUrl, false);
                    break;
                }
                break;
            case 10:
                SettingDanmuActivity danmuActivity = (SettingDanmuActivity) this.target;
                // Stores the negation of what j0 returns under danmu_load; the label is then
                // chosen from a second j0 call made after that write.
                Store.putBoolean("danmu_load", !com.bumptech.glide.f_2.j0());
                danmuActivity.binding.loadText.setText(danmuActivity.getString(com.bumptech.glide.f_2.j0() ? R.string.setting_on : R.string.setting_off));
                break;
            case 11:
                PermissionDialog permissionDialog = (PermissionDialog) this.target;
                HostActivity host = permissionDialog.activity;
                BaseHolder baseHolder = new BaseHolder(host);
                // Requests write access to external storage through a holder built on the dialog's
                // host activity; the result goes to a ResultAction for this dialog with code 8.
                baseHolder.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE").request(new ResultAction(permissionDialog, 8));
                break;
            case 12:
                LoginDialog loginDialog = (LoginDialog) this.target;
                String account = loginDialog.binding.account.getText().toString();
                String password = loginDialog.binding.password.getText().toString();
                // The account needs at least 5 characters and the password at least 6. For
                // example, a 4-character account is refused with a notice and no login call is
                // made.
                if (account.length() >= 5 && password.length() >= 6) {
                    // The credentials are sent as one string joined by a vertical bar, for example
                    // user1|secret1.
                    loginDialog.login(account + "|" + password);
                    break;
                } else {
                    Notify.show("账号/密码不能小于6位");
                    break;
                }
            case 13:
                NoticeDialog noticeDialog = (NoticeDialog) this.target;
                HomeActivity.ConfigCallback.NoticeCallback noticeCallback = (HomeActivity.ConfigCallback.NoticeCallback) noticeDialog.callback;
                // Both saved entries are removed before initConfig runs, so the home activity
                // reloads its configuration after they are gone; the notice closes last.
                Prefs.remove("adm_url");
                Prefs.remove("app_urls");
                HomeActivity homeActivity = noticeCallback.this$1.this$0;
                homeActivity.initConfig();
                noticeDialog.dialog.dismiss();
                break;
            case 14:
                InputDialog inputDialog = (InputDialog) this.target;
                String input = inputDialog.binding.input.getText().toString().trim();
                // Blank or whitespace-only input skips the callback, but the dialog is dismissed
                // in every case.
                if (input.length() > 0) {
                    inputDialog.callback.onInput(input);
                }
                inputDialog.dismiss();
                break;
            case 15:
                ((EditDialog) this.target).dialog.dismiss();
                break;
            case 16:
                ((ConfirmDialog) this.target).dialog.dismiss();
                break;
            case 17:
                PlaybackHelper helper = ((ControlDialog) this.target).helper;
                // The flag passed to toggle is true exactly when the helper's state equals 3.
                helper.toggle(helper.state == 3);
                break;
            case 18:
                SubtitleDialog subtitleDialog = (SubtitleDialog) this.target;
                SubtitleDialog.Listener listener = subtitleDialog.listener;
                // With a listener, the in-app file chooser is used and the listener must be a
                // VideoActivity. Without one, the system picker path in the else branch is taken.
                if (listener != null) {
                    VideoActivity activity = (VideoActivity) listener;
                    SubtitlePicker picker = new SubtitlePicker();
                    picker.players = activity.players;
                    picker.dialog = subtitleDialog;
                    FileChooser fileChooser = new FileChooser(activity);
                    picker.chooser = fileChooser;
                    // Only files with these subtitle extensions pass the chooser's filter.
                    String[] extensions = {"srt", "ass", "scc", "stl", "ttml"};
                    fileChooser.dirOnly = false;
                    fileChooser.fileFilter = new ExtensionFilter(extensions);
                    // The start folder is chosen in steps: the public Downloads folder, otherwise
                    // the storage path. A path that is not a directory is replaced by its parent,
                    // and a null parent falls back to the storage path again.
                    String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    if (folder != null) {
                        fileChooser.currentDir = new File(folder);
                    } else {
                        folder = StorageUtil.getStoragePath(fileChooser.context, false);
                        fileChooser.currentDir = new File(folder);
                    }
                    if (!fileChooser.currentDir.isDirectory()) {
                        fileChooser.currentDir = fileChooser.currentDir.getParentFile();
                    }
                    if (fileChooser.currentDir == null) {
                        folder = StorageUtil.getStoragePath(fileChooser.context, false);
                        fileChooser.currentDir = new File(folder);
                    }
                    // The chosen file is delivered to a ResultAction for the picker with code 10.
                    fileChooser.chosenListener = new ResultAction(picker, 10);
                    fileChooser.build();
                    // build runs a second time only if the first call left the dialog or the list
                    // unset.
                    if (fileChooser.alertDialog == null || fileChooser.list == null) {
                        fileChooser.build();
                    }
                    int sdk = Build.VERSION.SDK_INT;
                    // Below API 23 the chooser is shown at once. From 23 on it is not shown here:
                    // a permission listener is created once and handed over with the permission
                    // request.
                    if (sdk < 23) {
                        fileChooser.showDialog();
                    } else {
                        if (fileChooser.permissionListener == null) {
                            fileChooser.permissionListener = new ChooserPermissionListener(fileChooser);
                        }
                        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
                        Context context = fileChooser.context;
                        ChooserPermissionListener callback = fileChooser.permissionListener;
                        // Ask for storage access through PermissionActivity, which reports back by request code
                        if (sdk >= 23) {
                            // The callback is stored under a generated request code, and both the
                            // permission list and that code are passed to PermissionActivity as
                            // extras.
                            int requestCode = com.obsez.android.lib.filechooser.permissions.a_2.b.nextInt(1024);
                            com.obsez.android.lib.filechooser.permissions.a_2.a.put(requestCode, callback);
                            context.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    .putExtra("PERMISSIONS", permissions).putExtra("REQUEST_CODE", requestCode));
                        } else if (callback != null) {
                            callback.onGranted(permissions);
                        }
                    }
                } else {
                    String[] mimeTypes = {"application/x-subrip", "text/x-ssa", "text/vtt", "application/ttml+xml", "text/*", "application/octet-stream"};
                    PackageManager packageManager = App.instance.getPackageManager();
                    UiModeManager uiModeManager = (UiModeManager) App.instance.getSystemService("uimode");
                    int currentModeType = uiModeManager.getCurrentModeType();
                    // The document picker is used only where a usable one exists; TVs fall back to GET_CONTENT
                    String pickAction = "android.intent.action.GET_CONTENT";
                    // OPEN_DOCUMENT is chosen only when all of these hold: the device is not in TV
                    // mode, it lacks the named TV hardware feature, a video document picker
                    // resolves, and either the device runs API 30 or later or it has a
                    // touchscreen, no HDMI-CEC and a manufacturer other than the excluded one.
                    if (Configuration.UI_MODE_TYPE_TELEVISION != currentModeType && !packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("video/*");
                        boolean resolves = intent.resolveActivity(App.instance.getPackageManager()) != null;
                        if (resolves && (Build.VERSION.SDK_INT >= 30 || packageManager.hasSystemFeature("android.hardware.touchscreen") && !packageManager.hasSystemFeature("android.hardware.hdmi.cec") && !Build.MANUFACTURER.equalsIgnoreCase("zidoo"))) {
                            pickAction = "android.intent.action.OPEN_DOCUMENT";
                        }
                    }
                    Intent intent = new Intent(pickAction);
                    intent.setType("*/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    // The chooser starts with request code 9999 only if some activity can handle
                    // the intent; otherwise nothing opens.
                    if (intent.resolveActivity(App.instance.getPackageManager()) != null) {
                        subtitleDialog.startForResult(Intent.createChooser(intent, ""), 9999);
                    }
                }
                // Player controls are hidden after either picker path, including when no picker
                // was opened.
                subtitleDialog.controller.hideControls();
                break;
            case 19:
                ((LinkDialog) this.target).dialog.dismiss();
                break;
            default:
                ((X5Dialog) this.target).close();
                break;
        }
    }
}
