// Stand-in for media3's media source event listener; its dispatcher posts to the listener's handler.
package source;

import android.os.Handler;

import app.dispatch.CallbackRunner;
import app.dispatch.ResultRunner;

public interface SourceEvents {
	default void onFormatChanged(int windowIndex, StreamSource.PeriodKey periodKey, LoadDetails details) {}

	default void onLoadFinished(int windowIndex, StreamSource.PeriodKey periodKey, LoadInfo info, LoadDetails details) {}

	default void onSessionError(int windowIndex, StreamSource.PeriodKey periodKey, Exception e) {}

	default void onSessionAcquired(int windowIndex, StreamSource.PeriodKey periodKey, int state) {}

	final class Dispatcher {
		public final int windowIndex;
		public final StreamSource.PeriodKey periodKey;
		private final Handler handler;
		private final SourceEvents listener;

		public Dispatcher(Handler handler, SourceEvents listener, int windowIndex, StreamSource.PeriodKey periodKey) {
			this.handler = handler;
			this.listener = listener;
			this.windowIndex = windowIndex;
			this.periodKey = periodKey;
		}

		// Downstream format changed.
		public void a(int trackType, q1.r_2 format, int reason, Object data, long startTimeUs) {
			// The reason and data are dropped, unlike media3, whose MediaLoadData keeps both.
			handler.post(new CallbackRunner(this, listener, new LoadDetails(trackType, format, startTimeUs), 3));
		}

		public void loadFinished(LoadInfo info, LoadDetails details) {
			handler.post(new ResultRunner(this, listener, info, details, 1));
		}
	}
}
