// Stand-in for Glide's resource encoder.
package j5;

import java.io.File;

public interface k_2 {
	c_2 x(h_2 options);

	boolean A(Object data, File file, h_2 options);
}
