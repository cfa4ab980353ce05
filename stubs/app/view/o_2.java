// Stand-in for media3's HLS sample stream wrapper; it hands out the streams.
package app.view;

import source.SourceEvents;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class o_2 {
	public static final class Group {
		public final q1.r_2[] d;

		public Group(q1.r_2... d) {
			this.d = d;
		}
	}

	public record Groups(Group... groups) {
		public Group a(int index) {
			return groups[index];
		}
	}

	public final int b;
	public final SourceEvents.Dispatcher k;
	public final p2.h0_2[] K;
	public final boolean[] c0;
	public final List<k_2> n = new ArrayList<>();
	public final Set<Group> Y = new HashSet<>();
	public Groups X;
	public int[] Z;
	public int Q;
	public q1.r_2 U, V;
	public boolean i0, pendingReset;

	public o_2(int b, SourceEvents.Dispatcher k, p2.h0_2... K) {
		this.b = b;
		this.k = k;
		this.K = K;
		c0 = new boolean[K.length];
	}

	public TrackSampleStream select(int trackIndex) {
		TrackSampleStream stream = new TrackSampleStream(this, trackIndex);
		stream.selectTrack();
		return stream;
	}

	public boolean z() {
		return pendingReset;
	}

	// Prepared once the track groups are known.
	public void n() {
		s7.e_2.d(X != null);
	}

	// No loader here, so nothing to throw.
	public void B() {}
}
