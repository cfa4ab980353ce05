/*
 * Runs one of many small tasks selected by kind, casting the stored target and payload to the
 * types that body needs. The bodies cover player state updates, audio and video listener calls,
 * surface swaps, table invalidation, serial executor steps, config and wallpaper loading, bounded
 * result loading, UI list refreshes and JavaScript callbacks. Each kind is independent, and the
 * thread it runs on is decided by whoever posts the runner.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import async.ResultTask;
import audio.AudioCodecRenderer;
import audio.AudioListener;
import audio.AudioOutput;
import bean.ConfigEntry;
import bean.PageResult;
import callback.Callback;
import check.Checks;
import collection.SafeMap;
import config.ConfigErrorTask;
import config.ConfigTask;
import config.SiteConfig;
import config.WallConfig;
import js.JsCall;
import jsconvert.JsValues;
import live.ResultLoader;
import mediacommon.MediaTimeline;
import query.QueryDatabase;
import screen.VideoResultCallback;
import search.WordAdapter;
import surface.TextureSurface;
import tasks.EventTask;
import utils.ErrorUtil;
import utils.FileUtil;
import utils.JsErrorCallback;
import video.VideoListener;

import box.newxinghuotv.com.R;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.SearchActivity;
import com.lvdoui6.android.tv.ui.activity.VideoActivity;
import com.whl.quickjs.wrapper.JSFunction;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {
	// Selects which task body runs with the target and payload.
	public final int kind;
	public final Object target;
	public final Object payload;

	@Override
	public final void run() {
		// Declared outside the switch and used only by kind 0, where it starts true and is cleared
		// when the position has not moved.
		boolean changed = true;
		switch (this.kind) {
			case 0: {
				PlayerEngine engine = (PlayerEngine) this.target;
				PlaybackLoop.InfoUpdate update = (PlaybackLoop.InfoUpdate) this.payload;
				// Updates are applied only once every pending operation has been acknowledged; for
				// example, 3 pending minus 2 acknowledged leaves 1, and only the remembered
				// reasons are kept.
				int pending = engine.pendingOperationAcks - update.operationAcks;
				engine.pendingOperationAcks = pending;
				if (update.positionDiscontinuity) {
					engine.pendingDiscontinuityReason = update.discontinuityReason;
					engine.hasPendingDiscontinuity = true;
				}
				if (update.hasChangeReason) {
					engine.pendingChangeReason = update.changeReason;
				}
				if (pending == 0) {
					MediaTimeline timeline = update.playbackState.timeline;
					// A timeline going from non-empty to empty resets the masked window to -1 and
					// the masked position to 0.
					if (!engine.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
						engine.maskingWindowIndex = -1;
						engine.maskingPositionMs = 0L;
					}
					if (!timeline.isEmpty()) {
						List list = Arrays.asList(((CombinedTimeline) timeline).timelines);
						// The combined timeline must have exactly one child per source holder, and
						// child i is assigned to holder i.
						Checks.checkState(list.size() == engine.holders.size());
						for (int i = 0; i < list.size(); i++) {
							((PlayerEngine.SourceHolder) engine.holders.get(i)).timeline = (MediaTimeline) list.get(i);
						}
					}
					long position = -9223372036854775807L;
					if (engine.hasPendingDiscontinuity) {
						// A pending discontinuity counts as unchanged when the period key is the
						// same and the requested position equals the current start position.
						if (update.playbackState.periodKey.equals(engine.playbackState.periodKey) && update.playbackState.requestedPositionUs == engine.playbackState.startPositionUs) {
							changed = false;
						}
						if (changed) {
							// Non-ad periods in a non-empty timeline have their position resolved
							// by the engine; otherwise the requested position is used as it is.
							if (!timeline.isEmpty() && !update.playbackState.periodKey.isAd()) {
								PlaybackState state = update.playbackState;
								position = engine.resolvePosition(timeline, state.periodKey, state.requestedPositionUs);
							} else {
								position = update.playbackState.requestedPositionUs;
							}
						}
					} else {
						changed = false;
					}
					engine.hasPendingDiscontinuity = false;
					engine.updatePlaybackState(update.playbackState, 1, engine.pendingChangeReason, changed, engine.pendingDiscontinuityReason, position, -1, false);
				}
				return;
			}
			case 1: {
				AudioListener.Dispatcher dispatcher = (AudioListener.Dispatcher) target;
				AudioOutput.TrackConfig config = (AudioOutput.TrackConfig) payload;
				AudioListener listener = dispatcher.listener;
				listener.onTrackInitialized(config);
				return;
			}
			case 2: {
				AudioListener.Dispatcher dispatcher = (AudioListener.Dispatcher) target;
				Exception exception = (Exception) payload;
				AudioListener listener = dispatcher.listener;
				listener.onSinkError(exception);
				return;
			}
			case 3: {
				AudioOutput.Listener outputListener = (AudioOutput.Listener) target;
				AudioOutput.TrackConfig config = (AudioOutput.TrackConfig) payload;
				AudioListener.Dispatcher dispatcher = ((AudioCodecRenderer.OutputListener) outputListener).this$0.eventDispatcher;
				Handler handler = dispatcher.handler;
				if (handler != null) {
					// The event is posted as EventTask kind 4 only when the dispatcher has a
					// handler; with no handler it is dropped.
					handler.post(new EventTask(dispatcher, config, 4));
				}
				return;
			}
			case 5: {
				VideoListener.Dispatcher dispatcher = (VideoListener.Dispatcher) target;
				String name = (String) payload;
				VideoListener listener = dispatcher.listener;
				listener.onDecoderReleased(name);
				return;
			}
			case 6: {
				TextureSurface textureSurface = (TextureSurface) target;
				SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
				SurfaceTexture oldTexture = textureSurface.texture;
				Surface oldSurface = textureSurface.surface;
				Surface surface = new Surface(surfaceTexture);
				textureSurface.texture = surfaceTexture;
				textureSurface.surface = surface;
				// Listeners switch to the new surface before the old texture and surface are
				// released, so none of them is left holding a released one.
				for (TextureSurface.Listener listener : textureSurface.listeners) {
					listener.onSurfaceChanged(surface);
				}
				if (oldTexture != null) {
					oldTexture.release();
				}
				if (oldSurface != null) {
					oldSurface.release();
				}
				return;
			}
			case 7: {
				androidx.room.d_2 tracker = (androidx.room.d_2) target;
				String[] tables = (String[]) payload;
				androidx.room.c_2 invalidation = tracker.b;
				// The tables are copied once, and every notified wrapper gets this copy instead of
				// the caller's array.
				String[] copy = Arrays.copyOf(tables, tables.length);
				Objects.requireNonNull(invalidation);
				// The observer map is walked under its own lock; observers of type
				// androidx.room.d_2.a are skipped, and the loop only exits through the return.
				synchronized (invalidation.j) {
					Iterator<Map.Entry<androidx.room.c_2.c_3, androidx.room.c_2.d_2>> iterator = invalidation.j.iterator();
					while (true) {
						SafeMap.EntryIterator entries = (SafeMap.EntryIterator) iterator;
						if (entries.hasNext()) {
							Map.Entry entry = (Map.Entry) entries.next();
							androidx.room.c_2.c_3 observer = (androidx.room.c_2.c_3) entry.getKey();
							androidx.room.c_2.d_2 wrapper = (androidx.room.c_2.d_2) entry.getValue();
							Objects.requireNonNull(observer);
							if (!(observer instanceof androidx.room.d_2.a)) {
								wrapper.b(copy);
							}
						} else {
							return;
						}
					}
				}
			}
			case 8: {
				QueryDatabase database = (QueryDatabase) target;
				String query = (String) payload;
				database.queryListener.onQuery();
				return;
			}
			case 9: {
				Runnable command = (Runnable) target;
				try {
					command.run();
				} finally {
					((androidx.room.TransactionExecutor) payload).scheduleNext();
				}
				return;
			}
			case 10:
				((Callback) target).error(ErrorUtil.getMessage(R.string.error_config_get, (Throwable) payload));
				return;
			case 11:
				((SiteConfig) target).load((Callback) payload);
				return;
			case 12: {
				WallConfig wallConfig = (WallConfig) target;
				Callback callback = (Callback) payload;
				Objects.requireNonNull(wallConfig);
				try {
					Log.d("TAG", "setWall: " + SiteConfig.Holder.INSTANCE.getWallUrl());
					File file = FileUtil.getWall(0);
					wallConfig.download(file);
					// A missing or empty download falls back to a config entry of kind 2 for the
					// wall URL; otherwise slot 0 is refreshed.
					if (!file.exists() || file.length() <= 0) {
						wallConfig.setConfig(ConfigEntry.of(SiteConfig.Holder.INSTANCE.getWallUrl(), 2));
					} else {
						WallConfig.refresh(0);
					}
					Objects.requireNonNull(callback);
					// Success is posted to the callback before the wall listener is told; any
					// exception instead posts ConfigErrorTask and sets the same fallback config.
					App.post(new ConfigTask(callback, 3));
					wallConfig.listener.onWallChanged();
				} catch (Throwable th) {
					App.post(new ConfigErrorTask(callback, th, 2));
					wallConfig.setConfig(ConfigEntry.of(SiteConfig.Holder.INSTANCE.getWallUrl(), 2));
					th.printStackTrace();
				}
				return;
			}
			case 13: {
				ResultLoader loader = (ResultLoader) target;
				PageResult result = (PageResult) payload;
				Objects.requireNonNull(loader);
				try {
					// Blocks this thread for at most 15000 ms; a timeout, interruption or failure
					// inside the task all end in onTimeout.
					loader.executor.submit(new ResultTask(loader, result, 20)).get(15000L, TimeUnit.MILLISECONDS);
				} catch (Throwable e) {
					loader.onTimeout();
				}
				return;
			}
			case 14: {
				SearchActivity.WordCallback callback = (SearchActivity.WordCallback) target;
				List words = (List) payload;
				WordAdapter wordAdapter = callback.this$0.wordAdapter;
				// The word list is replaced, not merged, before the adapter is refreshed.
				wordAdapter.items.clear();
				wordAdapter.items.addAll(words);
				wordAdapter.refresh();
				return;
			}
			case 15: {
				VideoResultCallback resultCallback = (VideoResultCallback) target;
				List items = (List) payload;
				VideoActivity videoActivity = resultCallback.activity;
				videoActivity.binding.episodePanel.setVisibility(View.VISIBLE);
				videoActivity.episodeAdapter.m(items);
				// The episode panel is shown and filled first, then an update is scheduled 1000 ms
				// later.
				videoActivity.scheduleUpdate(1000L);
				return;
			}
			case 16: {
				JsErrorCallback errorCallback = (JsErrorCallback) target;
				Throwable error = (Exception) payload;
				errorCallback.result.error(error.getMessage());
				return;
			}
			default: {
				JsCall call = (JsCall) target;
				((JSFunction) payload).call(JsValues.wrap(call.request.data));
				return;
			}
		}
	}

	public TaskRunner(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}
}
