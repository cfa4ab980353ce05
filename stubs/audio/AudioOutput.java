// Stand-in for media3's audio sink; nothing is played.
package audio;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.TaskRunner;

public final class AudioOutput {
	public interface Listener {}

	public record TrackConfig(int encoding, int sampleRate) {}

	private final Listener listener;

	public AudioOutput(Listener listener) {
		this.listener = listener;
	}

	public void configure(TrackConfig config) {
		new Handler(Looper.getMainLooper()).post(new TaskRunner(listener, config, 3));
	}
}
