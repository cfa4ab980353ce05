/*
 * Dispatches clicks in the same way as the other action listener: the constructor pairs a target
 * with an action number, and onClick casts the target to the type that number expects and runs one
 * button's behaviour. The cases cover a player settings menu, a date picker toggle, crash restart,
 * clipboard and service links, several dialog confirm buttons and an X5 core download. Numbers
 * without their own case, 3 among them, reach the default branch, so their target must be an
 * X5Dialog or the click throws ClassCastException.
 */
package app.listener;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.CrashActivity;
import com.lvdoui6.android.tv.ui.activity.PushActivity;
import com.lvdoui6.android.tv.ui.activity.ServiceActivity;
import com.lvdoui6.android.tv.ui.activity.VideoActivity;

import crash.CrashHandler;

import crashconfig.CrashConfig;

import dialog.ConfirmDialog;
import dialog.EditDialog;
import dialog.LinkDialog;
import dialog.NoticeDialog;
import dialog.PermissionDialog;
import dialog.SiteDialog;
import dialog.SubtitleDialog;
import dialog.X5Dialog;

import java.io.File;
import java.util.Objects;

import option.OptionCallback;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.Prefs;

import sheet.OptionSheet;

import tool.Download;
import tool.UrlUtil;
import tool.X5Util;

import util.FileUtil;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text;
        switch (this.action) {
            case 0:
                androidx.media3.ui.b_2.f_2 settingsAdapter = (androidx.media3.ui.b_2.f_2) this.target;
                androidx.media3.ui.b_2 playerView = settingsAdapter.this$0;
                int currentPosition = -1;
                RecyclerView.Adapter boundAdapter;
                boundAdapter = settingsAdapter.s;
                int selection;
                // Position of this holder within the adapter it was bound by
                if (boundAdapter != null && settingsAdapter.r != null
                        && (boundAdapter = settingsAdapter.r.getAdapter()) != null
                        && (selection = settingsAdapter.r.L(settingsAdapter)) != -1
                        && settingsAdapter.s == boundAdapter) {
                    currentPosition = selection;
                }

                // Row 0 calls e with g and row 1 calls e with i; -1 or any other row only
                // dismisses. requireNonNull makes a null O throw here instead of later.
                if (currentPosition == 0) {
                    playerView.e(playerView.g, Objects.requireNonNull(playerView.O));
                } else if (currentPosition != 1) {
                    playerView.k.dismiss();
                } else {
                    playerView.e(playerView.i, Objects.requireNonNull(playerView.O));
                }

                return;
            case 1:
                ControlLayoutManager.onViewClick((ControlLayoutManager) this.target, view);
                break;
            case 2:
                com.google.android.material.datepicker.r_2 datePicker = (com.google.android.material.datepicker.r_2) this.target;
                datePicker.a1.setEnabled(datePicker.B0().h());
                datePicker.Y0.toggle();
                // N0 alternates: 1 becomes 0, and any other value becomes 1.
                datePicker.N0 = datePicker.N0 == 1 ? 0 : 1;
                datePicker.H0(datePicker.Y0);
                datePicker.F0();
                break;
            case 4:
                OptionSheet optionSheet = (OptionSheet) this.target;
                ((OptionCallback) optionSheet.callback).onSelect("cancel");
                optionSheet.dismiss();
                break;
            case 5:
                CrashActivity crashActivity = (CrashActivity) this.target;
                // Both resets run before the restart. The config is read from the crash intent,
                // and a missing config throws NullPointerException instead of restarting.
                crashActivity.reset(0);
                crashActivity.reset(1);
                CrashConfig config = CrashHandler.getConfig(crashActivity.getIntent());
                Objects.requireNonNull(config);
                CrashHandler.restart(crashActivity, config);
                break;
            case 6:
                PushActivity pushActivity = (PushActivity) this.target;
                ClipboardManager clipboard = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                // Same clipboard handling as on the service screen: empty or null text does
                // nothing, otherwise the normalized URL opens in VideoActivity.
                if (!TextUtils.isEmpty(text = clipboard.getText())) {
                    String pushUrl = UrlUtil.normalize(text.toString());
                    VideoActivity.start(pushActivity, pushUrl, false);
                }
                break;
            case 7:
                ServiceActivity serviceActivity = (ServiceActivity) this.target;
                // The tab extra selects which service URL opens, and it defaults to 2 when the
                // intent does not carry it.
                int number = serviceActivity.getIntent().getIntExtra("tab", 2);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String serviceUrl = Api.Holder.instance.getServiceUrl(number);
                intent.setData(Uri.parse(serviceUrl));
                serviceActivity.startActivity(intent);
                break;
            case 8:
                ((PermissionDialog) this.target).dialog.dismiss();
                break;
            case 9:
                NoticeDialog noticeDialog = (NoticeDialog) this.target;
                Intent noticeIntent = new Intent("android.intent.action.VIEW");
                String noticeUrl = noticeDialog.getUrl();
                noticeIntent.setData(Uri.parse(noticeUrl));
                noticeDialog.activity.startActivity(noticeIntent);
                break;
            case 10:
                EditDialog editDialog = (EditDialog) this.target;
                String edited = editDialog.binding.input.getText().toString().trim();
                // Unlike the input dialog, this passes the trimmed text on even when it is empty,
                // and the dialog closes afterwards.
                editDialog.callback.onEdit(edited);
                editDialog.dialog.dismiss();
                break;
            case 11:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                confirmDialog.callback.onConfirm();
                confirmDialog.dialog.dismiss();
                break;
            case 12:
                SiteDialog siteDialog = (SiteDialog) this.target;
                siteDialog.callback.setSite(siteDialog.site);
                siteDialog.dialog.dismiss();
                break;
            case 13:
                SubtitleDialog subtitleDialog = (SubtitleDialog) this.target;
                SiteDialog allSitesDialog = new SiteDialog(subtitleDialog.activity);
                // A new SiteDialog set to show every site is shown first, and then the subtitle
                // dialog closes.
                allSitesDialog.showAll = true;
                allSitesDialog.show();
                subtitleDialog.dismiss();
                break;
            case 14:
                LinkDialog linkDialog = (LinkDialog) this.target;
                String link = linkDialog.binding.input.getText().toString().trim();
                linkDialog.callback.onSubmit(link);
                linkDialog.dialog.dismiss();
                break;
            default:
                X5Dialog x5Dialog = (X5Dialog) this.target;
                // The downloading flag makes a repeated click do nothing once a download has been
                // started from this dialog.
                if (!x5Dialog.downloading) {
                    x5Dialog.downloading = true;
                    ((TextView) x5Dialog.binding.confirm).setEnabled(false);
                    File file = X5Util.getApkFile();
                    // Any earlier APK at the target path is deleted before the new download
                    // starts.
                    if (file.exists()) {
                        file.delete();
                    }
                    File tbsFile = new File(FileUtil.getRootDir(), "x5.tbs.apk");
                    String url;
                    // If x5.tbs.apk already exists in the root directory, the server path under
                    // /file/TV is used; otherwise the bare file name is used, and custom_config
                    // may replace it.
                    if (tbsFile.exists()) {
                        url = Api.Holder.instance.getFileUrl("/file/TV/x5.tbs.apk");
                    } else {
                        url = Api.Holder.instance.getFileUrl("x5.tbs.apk");
                        String defValue = "{}";
                        String jsonString = Prefs.getString("custom_config", defValue);
                        try {
                            // The default {} skips parsing. A config without the key keeps the
                            // current URL through optString's fallback, and malformed JSON is
                            // printed and also keeps it.
                            if (!jsonString.equals(defValue)) {
                                JSONObject object = new JSONObject(jsonString);
                                url = object.optString("x5_tbs_armeabi_v7a", url);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    File apkFile = X5Util.getApkFile();
                    Download downloadTask = new Download(url, apkFile, x5Dialog);
                    downloadTask.start();
                }
                break;
        }
    }
}
