// Stand-in for the file chooser extension filter.
package files;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

public class ExtensionFilter implements FileFilter {

	private final String[] extensions;

	public ExtensionFilter(String[] extensions) {
		this.extensions = extensions;
	}

	@Override
	public boolean accept(File file) {
		String name = file.getName();
		return Arrays.asList(extensions).contains(name.substring(name.lastIndexOf('.') + 1));
	}
}
