/*
 * Search screen that shows words in one text view through a WordAdapter. On create it starts a
 * pool task that downloads the hot-word list from the API's "/hot" path.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import api.Api;
import app.dispatch.TaskRunner;
import com.lvdoui6.android.tv.App;
import search.WordAdapter;
import tool.UrlUtil;
import ui.HostActivity;

import java.io.IOException;
import java.util.Arrays;

public class SearchActivity extends HostActivity {

	public WordAdapter wordAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView words = new TextView(this);
		wordAdapter = new WordAdapter(words);
		setContentView(words);
		App.execute(new WordCallback(this));
	}

	/**
	 * Runs on a pool thread. It fetches the list with 5000 passed as UrlUtil.get's timeout, splits
	 * the body on newlines and posts a TaskRunner carrying that list to the main thread. An
	 * IOException is swallowed, so nothing is posted.
	 */
	public static class WordCallback implements Runnable {

		public final SearchActivity this$0;

		public WordCallback(SearchActivity activity) {
			this$0 = activity;
		}

		@Override
		public void run() {
			try {
				App.post(new TaskRunner(this, Arrays.asList(UrlUtil.get(Api.Holder.instance.getBaseUrl() + "/hot", 5000).split("\n")), 14));
			} catch (IOException ignored) {
			}
		}
	}
}
