// Stand-in for a future that follows another (Guava's transform).
package future;

import app.dispatch.FutureRunner;

public class ChainedFuture extends PendingFuture {
	public PendingFuture pending;

	public ChainedFuture(PendingFuture input) {
		pending = input;
		input.addListener(new FutureRunner(this, input, 0, 1));
	}

	public void complete() {
		complete(pending.getNow(null));
	}

	public void fail(Throwable cause) {
		completeExceptionally(cause);
	}

	public void cleanup(Object unused) {
		pending = null;
	}
}
