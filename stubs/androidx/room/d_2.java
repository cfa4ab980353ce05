// Stand-in for Room's multi-instance invalidation client.
package androidx.room;

import app.dispatch.TaskRunner;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class d_2 {
	/**
	 * Clients find each other through this static list, not through Room's invalidation service.
	 */
	static final List<d_2> clients = new CopyOnWriteArrayList<>();
	public final c_2 b;
	final Executor executor;

	// Broadcasts local changes to the other clients.
	public static class a extends c_2.c_3 {
		final d_2 client;

		public a(d_2 client) {
			super(client.b.tables);
			this.client = client;
		}

		public void a(Set<String> tables) {
			for (d_2 other : clients) {
				if (other != client) {
					other.notifyObserversByTableNames(tables.toArray(new String[0]));
				}
			}
		}
	}

	public d_2(c_2 tracker, Executor executor) {
		this.b = tracker;
		this.executor = executor;
		tracker.addObserver(new a(this));
		clients.add(this);
	}

	public void notifyObserversByTableNames(String[] tables) {
		executor.execute(new TaskRunner(this, tables, 7));
	}
}
