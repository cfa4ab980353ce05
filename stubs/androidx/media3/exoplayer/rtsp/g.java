// Stand-in for media3's RTSP message channel.
package androidx.media3.exoplayer.rtsp;

import java.util.HashMap;
import java.util.Map;

public final class g {
	public interface a_2 {}

	public final Map<Integer, a_2> c = new HashMap<>();
}
