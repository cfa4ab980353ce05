// Stand-in for the invalidation client's observer: broadcasts local changes.
package androidx.room;

import java.util.Set;

public class d_2$a extends c_2.c_3 {
	final d_2 client;

	public d_2$a(d_2 client) {
		super(client.b.tables);
		this.client = client;
	}

	public void a(Set<String> tables) {
		for (d_2 other : d_2.clients) {
			if (other != client) {
				other.notifyObserversByTableNames(tables.toArray(new String[0]));
			}
		}
	}
}
