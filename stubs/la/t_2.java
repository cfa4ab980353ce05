// Stand-in for PermissionX's builder: requests missing normal permissions, reports the result.
package la;

import android.content.pm.PackageManager;

import g1.m_2;
import g1.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import permission.PermissionCallback;

public class t_2 {
	public final s_2 activity;
	public final Set<String> normalPermissions;
	public final Set<String> specialPermissions;

	public t_2(s_2 activity, m_2 fragment, Set<String> normalPermissions, Set<String> specialPermissions) {
		this.activity = activity;
		this.normalPermissions = normalPermissions;
		this.specialPermissions = specialPermissions;
	}

	public void request(PermissionCallback callback) {
		List<String> denied = new ArrayList<>(normalPermissions);
		denied.removeIf(permission -> activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
		List<String> granted = new ArrayList<>(normalPermissions);
		granted.removeAll(denied);
		if (!denied.isEmpty()) {
			activity.requestPermissions(denied.toArray(new String[0]), 1);
		}
		callback.onResult(denied.isEmpty(), granted, denied);
	}
}
