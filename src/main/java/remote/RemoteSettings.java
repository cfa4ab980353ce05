/*
 * A static in-memory settings map. putAll merges new entries over existing ones. get returns the
 * stored value through String.valueOf, so a stored null comes back as "null", while a missing key
 * returns defValue unchanged.
 */
package remote;

import java.util.HashMap;
import java.util.Map;

public class RemoteSettings {

	private static final Map<String, Object> values = new HashMap<>();

	public static void putAll(Map<String, Object> settings) {
		values.putAll(settings);
	}

	public static Object get(String key, Object defValue) {
		return values.containsKey(key) ? String.valueOf(values.get(key)) : defValue;
	}
}
