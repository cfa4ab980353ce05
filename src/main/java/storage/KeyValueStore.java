/*
 * A singleton subclass of store.Prefs; its inherited static methods read and write the same
 * preferences file as Prefs.
 */
package storage;

import store.Prefs;

public class KeyValueStore extends Prefs {

	private static final KeyValueStore instance = new KeyValueStore();

	public static KeyValueStore getInstance() {
		return instance;
	}
}
