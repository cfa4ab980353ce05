/*
 * Runnable that, from whatever thread runs it, hands the page result to the loader's observer on
 * the main thread through App.post.
 */
package async;

import bean.PageResult;
import com.lvdoui6.android.tv.App;
import live.ResultLoader;

public class ResultTask implements Runnable {

	private final ResultLoader loader;
	private final PageResult result;

	public ResultTask(ResultLoader loader, PageResult result, int kind) {
		this.loader = loader;
		this.result = result;
	}

	@Override
	public void run() {
		App.post(() -> loader.observer.onChanged(result));
	}
}
