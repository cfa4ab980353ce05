// Stand-in for media3's platform facts.
package mediautil;

import android.os.Build;

public final class Platform {
	public static final int apiLevel = Build.VERSION.SDK_INT;
}
