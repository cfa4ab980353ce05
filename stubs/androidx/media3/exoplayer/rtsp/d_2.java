// Stand-in for media3's RTSP client: sent SETUP transports.
package androidx.media3.exoplayer.rtsp;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
	public final g j = new g();
	public final List<String> setups = new ArrayList<>();
}
