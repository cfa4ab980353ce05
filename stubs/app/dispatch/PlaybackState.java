// Stand-in for media3's playback info.
package app.dispatch;

import mediacommon.MediaTimeline;
import source.StreamSource;

public final class PlaybackState {
	public final MediaTimeline timeline;
	public final StreamSource.PeriodKey periodKey;
	public final long requestedPositionUs, startPositionUs;
	public final boolean playWhenReady;

	public PlaybackState(MediaTimeline timeline, StreamSource.PeriodKey periodKey, long requestedPositionUs, long startPositionUs, boolean playWhenReady) {
		this.timeline = timeline;
		this.periodKey = periodKey;
		this.requestedPositionUs = requestedPositionUs;
		this.startPositionUs = startPositionUs;
		this.playWhenReady = playWhenReady;
	}
}
