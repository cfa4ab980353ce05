// Stand-in for Glide's lazy bitmap drawable resource.
package s5;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class u_2 {
	public static l5.v d(Resources resources, l5.v bitmap) {
		// A null resource still gives a resource here, unlike Glide's obtain, which returns null.
		return () -> new BitmapDrawable(resources, (Bitmap) bitmap.get());
	}
}
