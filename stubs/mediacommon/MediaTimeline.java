// Stand-in for media3's timeline: one period, none if uid is null.
package mediacommon;

public class MediaTimeline {
	public final Object uid;

	public MediaTimeline(Object uid) {
		this.uid = uid;
	}

	public boolean isEmpty() {
		return uid == null;
	}
}
