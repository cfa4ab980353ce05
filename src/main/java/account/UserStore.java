/*
 * Keeps one user name in a static field that every caller reads and overwrites, shared across the
 * whole process.
 */
package account;

public class UserStore {

	private static String user;

	public static String getUser() {
		return user;
	}

	public static void setUser(String name) {
		user = name;
	}
}
