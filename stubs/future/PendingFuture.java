// Stand-in for a settable future (Guava's AbstractFuture).
package future;

import java.util.concurrent.CompletableFuture;

public class PendingFuture extends CompletableFuture<Object> {
	public void addListener(Runnable listener) {
		whenComplete((value, error) -> listener.run());
	}
}
