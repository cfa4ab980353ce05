// Stand-in for media3's video frame release helper: vsync timing from the default display.
package video;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import app.dispatch.ActionDispatcher;

public final class FrameTiming {
	public static final class DisplayWatcher {
		public interface Listener {
			void onDisplayChanged(Display display);
		}

		public static void register(Context context, Listener listener) {
			// Reports the default display once and never listens for later changes, unlike media3,
			// which registers a display listener.
			listener.onDisplayChanged(context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY));
		}
	}

	public long vsyncDurationNs = -9223372036854775807L, vsyncOffsetNs = -9223372036854775807L;

	public FrameTiming(Context context) {
		DisplayWatcher.register(context, new ActionDispatcher(this, 0));
	}
}
