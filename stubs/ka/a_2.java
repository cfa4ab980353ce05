// Stand-in for PermissionX's list of special permissions.
package ka;

import java.util.Set;

public class a_2 {
	public static final Set<String> a = Set.of("android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.POST_NOTIFICATIONS");
}
