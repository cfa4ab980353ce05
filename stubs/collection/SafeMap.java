// Stand-in for androidx's SafeIterableMap: iterates a snapshot.
package collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SafeMap<K, V> extends LinkedHashMap<K, V> implements Iterable<Map.Entry<K, V>> {
	/**
	 * Iterates a copy, so later puts and removals go unseen, unlike SafeIterableMap.
	 */
	public Iterator<Map.Entry<K, V>> iterator() {
		return new EntryIterator<>(new ArrayList<>(entrySet()).iterator());
	}

	public static class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
		final Iterator<Map.Entry<K, V>> snapshot;

		EntryIterator(Iterator<Map.Entry<K, V>> snapshot) {
			this.snapshot = snapshot;
		}

		public boolean hasNext() {
			return snapshot.hasNext();
		}

		public Map.Entry<K, V> next() {
			return snapshot.next();
		}
	}
}
