/*
 * Reports a permission request: whether all were granted, plus the granted and denied lists.
 */
package permission;

import java.util.List;

public interface PermissionCallback {
	void onResult(boolean allGranted, List grantedList, List deniedList);
}
