// Stand-in for Room's multi-instance invalidation client.
package androidx.room;

import app.dispatch.TaskRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class d_2 {
	static final List<d_2> clients = new CopyOnWriteArrayList<>();
	public final c_2 b;
	final Executor executor;

	public d_2(c_2 tracker, Executor executor) {
		this.b = tracker;
		this.executor = executor;
		tracker.addObserver(new d_2$a(this));
		clients.add(this);
	}

	public void notifyObserversByTableNames(String[] tables) {
		executor.execute(new TaskRunner(this, tables, 7));
	}
}
