// Stand-in for media3's spherical view surface.
package surface;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import app.dispatch.TaskRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TextureSurface {
	public interface Listener {
		void onSurfaceChanged(Surface surface);
	}

	public final List<Listener> listeners = new CopyOnWriteArrayList<>();
	public SurfaceTexture texture;
	public Surface surface;

	// A new texture becomes the surface on the main thread.
	public void onTextureAvailable(SurfaceTexture texture) {
		new Handler(Looper.getMainLooper()).post(new TaskRunner(this, texture, 6));
	}
}
