// Stand-in for media3's sample queue: sample times, first index q, read position s.
package p2;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
	public final List<Long> times = new ArrayList<>();
	public int q, s;
	public long sourceId;
	public q1.r_2 format;

	public boolean t(boolean loadingFinished) {
		return s < times.size() || loadingFinished;
	}

	// No DRM session here, so nothing to throw.
	public void v() {}

	// -5: the pending format, -4: a sample or the end (flag 4), -3: nothing.
	public int A(jd.g formatHolder, a2.f_2 buffer, int flags, boolean loadingFinished) {
		// The flags are ignored, so a peek still advances the read position, unlike media3's
		// SampleQueue.
		if (format != null) {
			formatHolder.c = format;
			format = null;
			return -5;
		}
		if (s < times.size()) {
			buffer.timeUs = times.get(s++);
			return -4;
		}
		if (loadingFinished) {
			buffer.e(4);
			return -4;
		}
		return -3;
	}

	public long y() {
		return sourceId;
	}

	public int q(long position, boolean loadingFinished) {
		int count = 0;
		while (s + count < times.size() && times.get(s + count) <= position) {
			count++;
		}
		return count;
	}

	public void H(int count) {
		s += count;
	}
}
