// Stand-in for media3's playlist timeline.
package app.dispatch;

import mediacommon.MediaTimeline;

public final class CombinedTimeline extends MediaTimeline {
	public final MediaTimeline[] timelines;

	public CombinedTimeline(MediaTimeline... timelines) {
		super(timelines.length == 0 ? null : timelines);
		this.timelines = timelines;
	}
}
