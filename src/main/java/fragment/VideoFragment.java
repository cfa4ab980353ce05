/*
 * Backs one video grid page: a vertical layout holding a CustomVerticalGridView followed by an
 * inflated ViewWrapper, plus paging, scroll and parent-item state. The page's key and typeId come
 * from the Bundle it is given. loadPage asks SiteConfig to fetch a category URL from the site with
 * that key, and the result goes to an ActionDispatcher observer (code 2). PageState.update records
 * whether more pages remain, and addItems hands new items to the a_2 adapter.
 */
package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.leanback.widget.a_2;

import com.lvdoui6.android.tv.ui.custom.CustomVerticalGridView;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ActionDispatcher;
import app.view.ViewWrapper;
import bean.PageResult;
import bean.VideoItem;
import bean.ViewStyle;
import config.SiteConfig;
import observe.DataObserver;

public class VideoFragment {

	public static class Binding {
		public LinearLayout root;
		public View grid;
		public Object progress;
	}

	/**
	 * Paging starts at page 1, with more pages assumed until a result says otherwise.
	 */
	public static class PageState {
		public int page = 1;
		public boolean hasMore = true;

		/**
		 * hasMore stays true only while the page is below the page count: page 3 of 4 gives true,
		 * page 4 of 4 gives false.
		 */
		public void update(PageResult result) {
			hasMore = result.getPage() < result.getPageCount();
		}
	}

	public static class ScrollState {
		public int position;
	}

	public final Bundle args;
	public final Binding binding = new Binding();
	public final a_2 adapter = new a_2(null);
	public final PageState pageState = new PageState();
	/**
	 * getLastParent reads the last entry of this list.
	 */
	public final List<VideoItem> parents = new ArrayList<>();
	public ScrollState scrollState;
	public boolean focused;
	/**
	 * Created once per fragment, so every loadPage call reports to the same dispatcher.
	 */
	private final DataObserver observer = new ActionDispatcher(this, 2);

	public VideoFragment(Context context, Bundle args) {
		this.args = args;
		binding.root = new LinearLayout(context);
		// The grid is added first and the progress view second, so root child 0 is the grid and
		// child 1 the progress view; the home test checks child 1's visibility.
		binding.root.addView(binding.grid = new CustomVerticalGridView(context));
		ViewWrapper progress = ViewWrapper.inflate(LayoutInflater.from(context));
		binding.root.addView(progress.getRoot());
		binding.progress = progress;
	}

	/**
	 * Bundle.getString gives null when there is no "key" entry.
	 */
	public String getKey() {
		return args.getString("key");
	}

	public String getTypeId() {
		return args.getString("typeId");
	}

	/**
	 * Needs at least one parent; on an empty list the index is -1 and get throws
	 * IndexOutOfBoundsException.
	 */
	public VideoItem getLastParent() {
		return parents.get(parents.size() - 1);
	}

	/**
	 * Every call sets the grid back to five columns, then passes the adapter's own e() value and
	 * the items to h.
	 */
	public void addItems(List<VideoItem> items, ViewStyle style) {
		((CustomVerticalGridView) binding.grid).numColumns = 5;
		adapter.h(adapter.e(), items);
	}

	/**
	 * The fetched page is not returned; it reaches the shared observer. typeId and page go into
	 * the site's category URL as text.
	 */
	public void loadPage(String typeId, String page) {
		SiteConfig.fetchPage(SiteConfig.Holder.INSTANCE.getSite(getKey()).getCategoryUrl(typeId, page), observer);
	}
}
