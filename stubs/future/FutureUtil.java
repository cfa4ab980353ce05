// Stand-in for Guava's Futures.getDone.
package future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtil {
	public static Object getDone(Future future) throws ExecutionException {
		try {
			// Blocks when unfinished, where Guava throws.
			return future.get();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
