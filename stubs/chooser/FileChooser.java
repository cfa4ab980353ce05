// Stand-in for the file chooser dialog: lists a folder's filtered files, reports the pick.
package chooser;

import android.app.AlertDialog;
import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

public class FileChooser {

	public final Context context;
	public boolean dirOnly;
	public FileFilter fileFilter;
	public File currentDir;
	public Result chosenListener;
	public AlertDialog alertDialog;
	public File[] list;
	public ChooserPermissionListener permissionListener;

	public FileChooser(Context context) {
		this.context = context;
	}

	public void build() {
		list = currentDir.listFiles(dirOnly ? File::isDirectory : fileFilter);
		String[] names = Arrays.stream(list).map(File::getName).toArray(String[]::new);
		alertDialog = new AlertDialog.Builder(context).setItems(names, (dialog, which) -> chosenListener.onChoosePath(list[which].getPath(), list[which])).create();
	}

	public void showDialog() {
		alertDialog.show();
	}

	public interface Result {
		void onChoosePath(String path, File file);
	}
}
