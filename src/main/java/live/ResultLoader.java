/*
 * Loads page results for one DataObserver. load runs a TaskRunner (code 13) with this loader and
 * the result through App.execute. onTimeout posts a fresh empty PageResult to the observer.
 */
package live;

import app.dispatch.TaskRunner;
import bean.PageResult;
import com.lvdoui6.android.tv.App;
import observe.DataObserver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResultLoader {

	/**
	 * A single cached pool shared by all instances, created when the class loads.
	 */
	public static final ExecutorService executor = Executors.newCachedThreadPool();
	public final DataObserver observer;

	public ResultLoader(DataObserver observer) {
		this.observer = observer;
	}

	public void load(PageResult result) {
		App.execute(new TaskRunner(this, result, 13));
	}

	public void onTimeout() {
		App.post(() -> observer.onChanged(new PageResult()));
	}
}
