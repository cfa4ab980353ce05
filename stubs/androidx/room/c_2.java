// Stand-in for Room's invalidation tracker and its observers.
package androidx.room;

import collection.SafeMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class c_2 {
	public final String[] tables;
	public final SafeMap<c_3, d_2> j = new SafeMap<>();

	public c_2(String... tables) {
		this.tables = tables;
	}

	public void addObserver(c_3 observer) {
		synchronized (j) {
			// Stores the observer without checking its table names; Room throws for an unknown
			// table.
			j.put(observer, new d_2(observer));
		}
	}

	public abstract static class c_3 {
		final String[] tables;

		public c_3(String... tables) {
			this.tables = tables;
		}

		public abstract void a(Set<String> tables);
	}

	public static class d_2 {
		final c_3 observer;

		d_2(c_3 observer) {
			this.observer = observer;
		}

		public void b(String[] tables) {
			Set<String> changed = new HashSet<>(Arrays.asList(observer.tables));
			changed.retainAll(Arrays.asList(tables));
			if (!changed.isEmpty()) {
				observer.a(changed);
			}
		}
	}
}
