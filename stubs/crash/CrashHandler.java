// Stand-in for the crash library: reads crash extras, restarts into the configured screen.
package crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import crashconfig.CrashConfig;

public class CrashHandler {
	public static String getErrorDetails(Context context, Intent intent) {
		return intent.getStringExtra("stack_trace");
	}

	public static CrashConfig getConfig(Intent intent) {
		return (CrashConfig) intent.getSerializableExtra("config");
	}

	public static void restart(Activity activity, CrashConfig config) {
		activity.startActivity(new Intent(activity, config.restartActivityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		activity.finish();
	}
}
