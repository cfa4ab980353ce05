// Stand-in for media3's RTP data loadable.
package androidx.media3.exoplayer.rtsp;

import android.os.Handler;

import app.dispatch.CallbackRunner;

public final class b_2 {
	public interface a_2 {}

	public final a_2 c;
	private final Handler handler;

	public b_2(a_2 c, Handler handler) {
		this.c = c;
		this.handler = handler;
	}

	// The open channel's transport goes to the listener's thread.
	public void load(androidx.media3.exoplayer.rtsp.a_2 channel) {
		// media3's load() takes no channel and opens one itself.
		int port = channel.a();
		String transport = (channel.i() != null ? "RTP/AVP/TCP;interleaved=" : "RTP/AVP;unicast;client_port=") + port + "-" + (port + 1);
		handler.post(new CallbackRunner(this, transport, channel, 2));
	}
}
