/*
 * Holds the Callback for a JS call's error path; JsCall hands this object to a TaskRunner when the
 * call throws.
 */
package utils;

import callback.Callback;

public class JsErrorCallback {
	public final Callback result;

	public JsErrorCallback(Callback result) {
		this.result = result;
	}
}
