// Stand-in for media3's media source list: forwards source events on its handler.
package app.dispatch;

import android.os.Handler;
import android.util.Pair;

import source.LoadDetails;
import source.LoadInfo;
import source.SourceEvents;
import source.StreamSource;

public final class SourceRegistry {
	public static final class ForwardingListener implements SourceEvents {
		public final SourceRegistry this$0;

		public ForwardingListener(SourceRegistry this$0) {
			this.this$0 = this$0;
		}

		/**
		 * Posts every event as it comes; media3 first maps the window index and period id and
		 * drops events it cannot map.
		 */
		public void onLoadFinished(int windowIndex, StreamSource.PeriodKey periodKey, LoadInfo info, LoadDetails details) {
			this$0.handler.post(new ResultRunner(this, Pair.create(windowIndex, periodKey), info, details, 0));
		}

		public void onSessionError(int windowIndex, StreamSource.PeriodKey periodKey, Exception e) {
			this$0.handler.post(new CallbackRunner(this, Pair.create(windowIndex, periodKey), e, 0));
		}

		public void onSessionAcquired(int windowIndex, StreamSource.PeriodKey periodKey, int state) {
			this$0.handler.post(new FutureRunner(this, Pair.create(windowIndex, periodKey), state, 0));
		}
	}

	public final SourceEvents eventListener;
	private final Handler handler;
	public final ForwardingListener forwarding = new ForwardingListener(this);

	public SourceRegistry(SourceEvents eventListener, Handler handler) {
		this.eventListener = eventListener;
		this.handler = handler;
	}
}
