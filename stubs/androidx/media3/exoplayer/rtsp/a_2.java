// Stand-in for media3's RTP data channel.
package androidx.media3.exoplayer.rtsp;

public record a_2(int port, g.a_2 interleaved) {
	public int a() {
		return port;
	}

	public g.a_2 i() {
		return interleaved;
	}
}
