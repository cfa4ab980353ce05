/*
 * Runs a JS call on the app's posted queue with its data wrapped in a Request. send posts a task
 * that runs a TaskRunner (code 17) with this call and the function. If that throws a
 * RuntimeException, the task instead runs a TaskRunner (code 16) with the error callback and the
 * exception.
 */
package js;

import app.dispatch.TaskRunner;

import com.lvdoui6.android.tv.App;
import com.whl.quickjs.wrapper.JSFunction;

import utils.JsErrorCallback;

public class JsCall {
	public final Request request;

	public JsCall(Object data) {
		request = new Request(data);
	}

	public void send(JSFunction function, JsErrorCallback onError) {
		App.post(() -> {
			try {
				new TaskRunner(this, function, 17).run();
			} catch (RuntimeException e) {
				new TaskRunner(onError, e, 16).run();
			}
		});
	}

	public static class Request {
		public final Object data;

		Request(Object data) {
			this.data = data;
		}
	}
}
