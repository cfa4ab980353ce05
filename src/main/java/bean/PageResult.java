/*
 * One page of listing data (categories, filter lists keyed by string, video items and paging
 * numbers) parsed from JSON with the app's shared Gson instance.
 */
package bean;

import com.lvdoui6.android.tv.App;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PageResult {

	private List<TypeEntry> types = new ArrayList<>();
	private Map<String, List<FilterEntry>> filters = new LinkedHashMap<>();
	private List<VideoItem> items = new ArrayList<>();
	private int page = 1;
	private int pagecount = 1;

	/**
	 * Gson returns null for empty input; fields missing from the JSON keep their initial values,
	 * such as empty lists and page 1 of 1, because the class has a no-argument constructor.
	 */
	public static PageResult objectFrom(String json) {
		return App.instance.gson.fromJson(json, PageResult.class);
	}

	public List<TypeEntry> getTypes() {
		return types;
	}

	public void setTypes(List<TypeEntry> types) {
		this.types = types;
	}

	public Map<String, List<FilterEntry>> getFilters() {
		return filters;
	}

	public List<VideoItem> getItems() {
		return items;
	}

	public int getPage() {
		return page;
	}

	public int getPageCount() {
		return pagecount;
	}
}
