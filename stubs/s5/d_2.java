// Stand-in for Glide's bitmap resource.
package s5;

import android.graphics.Bitmap;

public class d_2 implements l5.v {
	final Bitmap bitmap;
	final m5.c_2 pool;

	public d_2(Bitmap bitmap, m5.c_2 pool) {
		this.bitmap = bitmap;
		this.pool = pool;
	}

	public Bitmap get() {
		return bitmap;
	}
}
