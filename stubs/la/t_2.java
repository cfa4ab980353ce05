// Stand-in for PermissionX's builder: requests missing normal permissions, reports the result once answered.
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
	private PermissionCallback callback;

	public t_2(s_2 activity, m_2 fragment, Set<String> normalPermissions, Set<String> specialPermissions) {
		this.activity = activity;
		this.normalPermissions = normalPermissions;
		this.specialPermissions = specialPermissions;
	}

	/**
	 * Only the normal permissions are ever requested. The special permissions are stored but never
	 * asked for, unlike PermissionX, which requests them in later steps.
	 */
	public void request(PermissionCallback callback) {
		this.callback = callback;
		List<String> denied = denied();
		if (denied.isEmpty()) {
			report();
		} else {
			activity.pendingRequest = this;
			activity.requestPermissions(denied.toArray(new String[0]), 1);
		}
	}

	private List<String> denied() {
		List<String> denied = new ArrayList<>(normalPermissions);
		denied.removeIf(permission -> activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
		return denied;
	}

	public void report() {
		activity.pendingRequest = null;
		List<String> denied = denied();
		List<String> granted = new ArrayList<>(normalPermissions);
		granted.removeAll(denied);
		callback.onResult(denied.isEmpty(), granted, denied);
	}
}
