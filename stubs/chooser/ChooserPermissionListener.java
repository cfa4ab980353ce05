// Stand-in for the file chooser permission callback: shows the chooser when granted.
package chooser;

public class ChooserPermissionListener {

	private final FileChooser chooser;

	public ChooserPermissionListener(FileChooser chooser) {
		this.chooser = chooser;
	}

	public void onGranted(String[] permissions) {
		chooser.showDialog();
	}
}
