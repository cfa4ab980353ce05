/*
 * Delivers a finished load to listeners, choosing the route by kind. Kind 0 forwards through a
 * registry listener keyed by a (window index, period key) Pair; any other kind uses the
 * dispatcher's own window index and period key with the SourceEvents listener stored in value.
 */
package app.dispatch;

import android.util.Pair;

import source.LoadDetails;
import source.LoadInfo;
import source.SourceEvents;
import source.StreamSource;

public final class ResultRunner implements Runnable {
	// Selects which listener receives the load result.
	public final int kind;
	public final Object target;
	public final Object value;
	public final LoadInfo route;
	public final LoadDetails info;

	@Override
	public final void run() {
		switch (this.kind) {
		case 0: {
			SourceRegistry.ForwardingListener listener = (SourceRegistry.ForwardingListener) this.target;
			// The Pair's first element is the window index as an Integer, and its second is the
			// period key.
			Pair pair = (Pair) this.value;
			LoadInfo loadInfo = this.route;
			LoadDetails details = this.info;
			listener.this$0.eventListener.onLoadFinished((Integer) pair.first, (StreamSource.PeriodKey) pair.second, loadInfo, details);
			return;
		}
		default: {
			SourceEvents.Dispatcher dispatcher = (SourceEvents.Dispatcher) this.target;
			SourceEvents events = (SourceEvents) this.value;
			LoadInfo loadInfo = this.route;
			LoadDetails details = this.info;
			events.onLoadFinished(dispatcher.windowIndex, dispatcher.periodKey, loadInfo, details);
		}
		}
	}

	public ResultRunner(Object target, Object value, LoadInfo route, LoadDetails info, int kind) {
		this.kind = kind;
		this.target = target;
		this.value = value;
		this.route = route;
		this.info = info;
	}
}
