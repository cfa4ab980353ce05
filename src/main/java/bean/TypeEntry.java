/*
 * Category record with an id, a display name and a filter list that setFilters can replace after
 * parsing.
 */
package bean;

import java.util.List;

public class TypeEntry {

	private String typeId;
	private String typeName;
	private List<FilterEntry> filters;

	public String getTypeId() {
		return typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public List<FilterEntry> getFilters() {
		return filters;
	}

	public void setFilters(List<FilterEntry> filters) {
		this.filters = filters;
	}
}
