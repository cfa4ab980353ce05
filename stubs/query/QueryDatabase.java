// Stand-in for Room's query-callback database.
package query;

import app.dispatch.CallbackRunner;
import app.dispatch.TaskRunner;
import sqlite.SqlQuery;

import java.util.concurrent.Executor;

public class QueryDatabase {
	public final QueryConfig.QueryListener queryListener;
	final Executor executor;

	public QueryDatabase(QueryConfig.QueryListener queryListener, Executor executor) {
		this.queryListener = queryListener;
		this.executor = executor;
	}

	/**
	 * Unlike Room, this only posts the callback task and runs no query.
	 */
	public void query(String sql) {
		executor.execute(new TaskRunner(this, sql, 8));
	}

	public void query(SqlQuery query) {
		executor.execute(new CallbackRunner(this, query, new InterceptorProgram(), 4));
	}
}
