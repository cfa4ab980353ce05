// Stand-in for leanback's ArrayObjectAdapter: an item list with its presenter.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Changes notify no observers here, whereas leanback's ArrayObjectAdapter reports each one.
 */
public class a_2 {

	public final Object presenter;
	public final List<Object> items = new ArrayList<>();

	public a_2(Object presenter) {
		this.presenter = presenter;
	}

	public int e() {
		return items.size();
	}

	public Object a(int index) {
		return items.get(index);
	}

	public void g(Object item) {
		items.add(item);
	}

	public void h(int index, Collection<?> list) {
		items.addAll(index, list);
	}

	public void l(int start, int count) {
		items.subList(start, start + count).clear();
	}

	public void m(Collection<?> list) {
		items.clear();
		items.addAll(list);
	}
}
