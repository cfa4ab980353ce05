// Stand-in for Glide's engine: transcodes a bitmap, caches it as PNG.
package l5;

import android.content.res.Resources;
import android.graphics.Bitmap;

import app.view.BaseHolder;
import app.view.ViewWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public class Engine implements j5.k_2 {
	final BaseHolder jobs = new BaseHolder(2);
	final m5.c_2 pool = new m5.c_2();
	final BaseHolder encoder = new BaseHolder(pool, this, 3);
	final ViewWrapper transcoder;

	public Engine(Resources resources) {
		transcoder = new ViewWrapper(resources);
	}

	public v load(String key, Bitmap bitmap, File cacheFile, boolean onlyCache) {
		Map<String, v> loaded = jobs.selectMap(onlyCache);
		j5.h_2 options = new j5.h_2();
		v drawable = transcoder.h(new s5.d_2(bitmap, pool), options);
		if (!loaded.containsKey(key) && encoder.x(options) != j5.c_2.NONE && encoder.A(drawable, cacheFile, options)) {
			loaded.put(key, drawable);
		}
		return loaded.get(key);
	}

	public j5.c_2 x(j5.h_2 options) {
		return j5.c_2.TRANSFORMED;
	}

	public boolean A(Object bitmap, File file, j5.h_2 options) {
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Always writes PNG at quality 100 and ignores the options, whereas Glide's
			// BitmapEncoder takes the format and quality from the options.
			return ((Bitmap) ((v) bitmap).get()).compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			return false;
		}
	}
}
