/*
 * Application entry point that publishes itself as a static instance and installs the crash
 * handler with the error and restart activities. It also provides a shared Gson, a cached thread
 * pool for background work and a main-thread handler that posts work back to the UI.
 */
package com.lvdoui6.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lvdoui6.android.tv.ui.activity.CrashActivity;
import com.lvdoui6.android.tv.ui.activity.HomeActivity;

import crash.CrashHandler;
import crashconfig.CrashConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

	public static App instance;
	private static final ExecutorService executor = Executors.newCachedThreadPool();
	private static final Handler handler = new Handler(Looper.getMainLooper());
	public final Gson gson = new Gson();

	@Override
	public void onCreate() {
		super.onCreate();
		// App.instance stays null until this line runs, and code such as App.instance.gson depends
		// on it being set.
		instance = this;
		CrashConfig config = new CrashConfig();
		config.errorActivityClass = CrashActivity.class;
		config.restartActivityClass = HomeActivity.class;
		CrashHandler.install(this, config);
	}

	public static void execute(Runnable runnable) {
		executor.execute(runnable);
	}

	public static void post(Runnable runnable) {
		handler.post(runnable);
	}

	public static void postDelayed(Runnable runnable, long delayMillis) {
		handler.postDelayed(runnable, delayMillis);
	}
}
