/*
 * Downloads a URL to a file. copy streams the URL's content straight into the file and closes both
 * streams even when it fails. start runs copy on the app executor, then posts the dialog's dismiss
 * on success or a toast with the exception text on failure.
 */
package tool;

import com.lvdoui6.android.tv.App;

import dialog.BaseDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class Download {
	private final String url;
	private final File file;
	private final BaseDialog dialog;

	public Download(String url, File file, BaseDialog dialog) {
		this.url = url;
		this.file = file;
		this.dialog = dialog;
	}

	public static void copy(String url, File file) throws IOException {
		// Opening the FileOutputStream truncates any existing file; any scheme that URL can open
		// works, including file: as the tests use.
		try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
			in.transferTo(out);
		}
	}

	public void start() {
		App.execute(() -> {
			try {
				copy(url, file);
				App.post(dialog::dismiss);
			} catch (IOException e) {
				App.post(() -> Notify.show(e.toString()));
			}
		});
	}
}
