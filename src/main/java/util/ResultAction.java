/*
 * One handler for two callback kinds. As a permission callback it dismisses its target as a
 * PermissionDialog, only when every permission was granted. As a file-chooser result it passes the
 * choice to its target as a SubtitlePicker. The target must match the callback in use, or the cast
 * throws ClassCastException.
 */
package util;

import chooser.FileChooser;

import dialog.PermissionDialog;
import dialog.SubtitlePicker;

import java.io.File;
import java.util.List;

import permission.PermissionCallback;

public class ResultAction implements PermissionCallback, FileChooser.Result {
	private final Object target;

	public ResultAction(Object target, int kind) {
		this.target = target;
	}

	@Override
	public void onResult(boolean allGranted, List grantedList, List deniedList) {
		if (allGranted) {
			((PermissionDialog) target).dismiss();
		}
	}

	@Override
	public void onChoosePath(String path, File file) {
		((SubtitlePicker) target).onChoosePath(path, file);
	}
}
