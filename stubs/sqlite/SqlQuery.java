// Stand-in for SQLite's support query.
package sqlite;

public interface SqlQuery {
	void prepare();
}
