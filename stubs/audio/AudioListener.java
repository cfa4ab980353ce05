// Stand-in for media3's audio event listener; its dispatcher posts to the listener's handler.
package audio;

import android.os.Handler;

import app.dispatch.CallbackRunner;
import app.dispatch.ReuseResult;
import app.dispatch.TaskRunner;
import mediacommon.StreamFormat;

public interface AudioListener {
	void onFormatChanged();

	void onInputFormatChanged(StreamFormat format, ReuseResult reuse);

	void onTrackInitialized(AudioOutput.TrackConfig config);

	void onSinkError(Exception e);

	final class Dispatcher {
		public final Handler handler;
		public final AudioListener listener;

		public Dispatcher(Handler handler, AudioListener listener) {
			this.handler = handler;
			this.listener = listener;
		}

		public void inputFormatChanged(StreamFormat format, ReuseResult reuse) {
			// Posts even with a null handler, unlike media3, which then sends nothing.
			handler.post(new CallbackRunner(this, format, reuse, 1));
		}

		public void trackInitialized(AudioOutput.TrackConfig config) {
			handler.post(new TaskRunner(this, config, 1));
		}

		public void sinkError(Exception e) {
			handler.post(new TaskRunner(this, e, 2));
		}
	}
}
