// Stand-in for Room's transaction executor.
package androidx.room;

import app.dispatch.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TransactionExecutor implements Executor {
	final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
	final Executor executor;
	Runnable active;

	public TransactionExecutor(Executor executor) {
		this.executor = executor;
	}

	public synchronized void execute(Runnable command) {
		tasks.offer(new TaskRunner(command, this, 9));
		if (active == null) {
			scheduleNext();
		}
	}

	public synchronized void scheduleNext() {
		active = tasks.poll();
		if (active != null) {
			executor.execute(active);
		}
	}
}
