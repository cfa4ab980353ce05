/*
 * Filter record holding a key, a display name and a list of values.
 */
package bean;

import com.google.gson.reflect.TypeToken;
import com.lvdoui6.android.tv.App;

import java.util.ArrayList;
import java.util.List;

public class FilterEntry {

	private String key;
	private String name;
	private List<String> value;

	public String getKey() {
		return key;
	}

	public static List<FilterEntry> listFrom(String json) {
		List<FilterEntry> list = App.instance.gson.fromJson(json, new TypeToken<List<FilterEntry>>() {}.getType());
		// Gson returns null for null or empty JSON, so callers always get a list, empty in that
		// case.
		return list == null ? new ArrayList<>() : list;
	}
}
