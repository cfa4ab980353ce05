// Stand-in for media3's video event listener; its dispatcher posts to the listener's handler.
package video;

import android.os.Handler;

import app.dispatch.TaskRunner;

public interface VideoListener {
	void onDecoderReleased(String name);

	final class Dispatcher {
		public final VideoListener listener;
		private final Handler handler;

		public Dispatcher(Handler handler, VideoListener listener) {
			this.handler = handler;
			this.listener = listener;
		}

		public void decoderReleased(String name) {
			handler.post(new TaskRunner(this, name, 5));
		}
	}
}
