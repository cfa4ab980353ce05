// Stand-in for Room's query callback.
package query;

public interface QueryConfig {
	interface QueryListener {
		void onQuery();
	}
}
