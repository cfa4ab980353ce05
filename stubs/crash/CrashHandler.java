// Stand-in for the crash library: catches uncaught exceptions into the error screen, reads its extras, restarts.
package crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import crashconfig.CrashConfig;

public class CrashHandler {
	public static void install(Context context, CrashConfig config) {
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> context.startActivity(new Intent(context, config.errorActivityClass)
				.putExtra("stack_trace", Log.getStackTraceString(error)).putExtra("config", config).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)));
	}

	public static String getErrorDetails(Context context, Intent intent) {
		// Only the stack trace, where the library's version also adds build and device details.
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
