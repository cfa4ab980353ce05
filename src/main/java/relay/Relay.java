/*
 * A process-wide message bus. Sinks register and unregister in a static copy-on-write list. post
 * wraps each sink in an ActionDispatcher (code 0) and posts delivery of the envelope through
 * App.post. A sink registered twice receives each envelope twice.
 */
package relay;

import com.lvdoui6.android.tv.App;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.dispatch.ActionDispatcher;
import mediautil.ValueConsumer;
import message.Envelope;

public class Relay {

	public interface Sink {
		void deliver(Envelope envelope);
	}

	private static final List<Sink> sinks = new CopyOnWriteArrayList<>();

	public static void register(Sink sink) {
		sinks.add(sink);
	}

	public static void unregister(Sink sink) {
		sinks.remove(sink);
	}

	public static void post(Envelope envelope) {
		// The copy-on-write list iterates a snapshot, so sinks added or removed during a post do
		// not disturb this loop.
		for (Sink sink : sinks) {
			// A new dispatcher is made per sink on each post, while all sinks share the same
			// envelope object.
			ValueConsumer consumer = new ActionDispatcher(sink, 0);
			App.post(() -> consumer.accept(envelope));
		}
	}
}
