// Stand-in for media3's sample queue mapping exception.
package j5;

import java.io.IOException;

public final class e_2 extends IOException {
	public e_2(String mimeType, int trackType) {
		super("Unable to bind a sample queue to TrackGroup with MIME type " + mimeType);
	}
}
