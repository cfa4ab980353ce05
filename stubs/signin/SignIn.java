// Stand-in for the sign-in service: refuses every account not registered by an earlier call.
package signin;

import java.util.HashMap;
import java.util.Map;

public class SignIn {
	private static final Map<String, String> accounts = new HashMap<>();

	public static void register(String account, String password) {
		accounts.put(account, password);
	}

	public static boolean login(String account, String password) {
		return password.equals(accounts.get(account));
	}
}
