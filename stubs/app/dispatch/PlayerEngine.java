// Stand-in for media3's player; nothing is rendered.
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import analytics.PlaybackAnalytics;
import mediacommon.MediaTimeline;
import mediautil.ListenerGroup;
import source.StreamSource;

import java.util.ArrayList;
import java.util.List;

public class PlayerEngine {
	public static final class SourceHolder {
		public MediaTimeline timeline;
	}

	public final ListenerGroup listeners = new ListenerGroup(), analytics = new ListenerGroup();
	public final List<SourceHolder> holders = new ArrayList<>();
	public PlaybackState playbackState = new PlaybackState(new CombinedTimeline(), null, 0, 0, false);
	public int pendingOperationAcks, pendingDiscontinuityReason, pendingChangeReason, maskingWindowIndex;
	public boolean hasPendingDiscontinuity;
	public long maskingPositionMs;
	public String url;

	public void play(String url) {
		this.url = url;
		holders.clear();
		holders.add(new SourceHolder());
		setPlayWhenReady(true);
		load(0, false);
	}

	public void seekTo(long positionUs) {
		load(positionUs, true);
	}

	// The playback loop loads the url's timeline and reports back; a seek is discontinuity reason 1.
	private void load(long positionUs, boolean seek) {
		pendingOperationAcks++;
		PlaybackState state = new PlaybackState(new CombinedTimeline(new MediaTimeline(url)), new StreamSource.PeriodKey(url, -1), positionUs, positionUs, playbackState.playWhenReady);
		PlaybackLoop.InfoUpdate update = new PlaybackLoop.InfoUpdate(state);
		update.positionDiscontinuity = seek;
		update.discontinuityReason = 1;
		new Handler(Looper.getMainLooper()).post(new TaskRunner(this, update, 0));
	}

	// Change reason 1: the user asked.
	public void setPlayWhenReady(boolean playWhenReady) {
		PlaybackState state = playbackState;
		updatePlaybackState(new PlaybackState(state.timeline, state.periodKey, state.requestedPositionUs, state.startPositionUs, playWhenReady), 0, 1, false, 0, 0, -1, false);
	}

	// Kind 0 track info, 1 audio settings, 2 subtitles.
	public void report(Object value, int kind) {
		listeners.send(new ActionDispatcher(value, kind));
	}

	// Each window is one period from its start, so a period position is a window position.
	public long resolvePosition(MediaTimeline timeline, StreamSource.PeriodKey periodKey, long positionUs) {
		return positionUs;
	}

	/**
	 * timelineReason, oldIndex and repeat are ignored, and only discontinuities and playWhenReady
	 * changes are reported; media3 also sends timeline, media item and state events.
	 */
	public void updatePlaybackState(PlaybackState state, int timelineReason, int playReason, boolean discontinuity, int discontinuityReason, long positionUs, int oldIndex, boolean repeat) {
		boolean playChanged = playbackState.playWhenReady != state.playWhenReady;
		playbackState = state;
		if (discontinuity) {
			analytics.send(new Invoker(new PlaybackAnalytics.EventInfo(state.periodKey, positionUs), discontinuityReason, 1));
		}
		if (playChanged) {
			listeners.send(new Invoker(state, playReason, 0));
		}
	}
}
