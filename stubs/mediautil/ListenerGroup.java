// Stand-in for media3's listener set: sends an event to each listener.
package mediautil;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerGroup extends CopyOnWriteArrayList<Object> {
	public interface Action {
		void invoke(Object listener);
	}

	public void send(Action action) {
		for (Object listener : this) {
			action.invoke(listener);
		}
	}
}
