/*
 * Runs either a session-acquired notification (kind 0) or the step that copies a finished future's
 * outcome into a ChainedFuture (any other kind). The default branch maps cancellation to cancel,
 * success to complete and failure to fail with the unwrapped cause.
 */
package app.dispatch;

import android.util.Pair;

import future.ChainedFuture;
import future.FutureUtil;
import future.PendingFuture;
import source.StreamSource;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureRunner implements Runnable {
	// Selects which body runs with the target and payload.
	public final int kind;
	public final Object target;
	public final Object payload;
	public final int level;

	@Override
	public final void run() {
		switch (this.kind) {
		case 0: {
			SourceRegistry.ForwardingListener listener = (SourceRegistry.ForwardingListener) this.target;
			Pair pair = (Pair) this.payload;
			// For kind 0 the level field carries the session state passed to the listener.
			int state = this.level;
			listener.this$0.eventListener.onSessionAcquired((Integer) pair.first, (StreamSource.PeriodKey) pair.second, state);
			return;
		}
		default: {
			ChainedFuture chained = (ChainedFuture) this.target;
			Future future = (PendingFuture) this.payload;
			Objects.requireNonNull(chained);
			try {
				if (future.isCancelled()) {
					// pending is cleared before cancel(false), so the cancel does not reach back
					// into the source future.
					chained.pending = null;
					chained.cancel(false);
				} else {
					Throwable cause;
					try {
						FutureUtil.getDone(future);
						chained.complete();
						return;
					} catch (ExecutionException e) {
						// The ExecutionException is unwrapped so fail receives the exception that
						// the future's own work threw.
						cause = e.getCause();
					} catch (Throwable e) {
						cause = e;
					}
					chained.fail(cause);
				}
			} finally {
				// Runs on every path, including the early return after complete.
				chained.cleanup(null);
			}
			return;
		}
		}
	}

	public FutureRunner(Object target, Object payload, int level, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.level = level;
	}
}
