// Stand-in for media3's audio renderer: its sink's events go to its event dispatcher.
package audio;

import android.os.Handler;

public final class AudioCodecRenderer {
	public static final class OutputListener implements AudioOutput.Listener {
		public final AudioCodecRenderer this$0;

		public OutputListener(AudioCodecRenderer this$0) {
			this.this$0 = this$0;
		}
	}

	public final AudioListener.Dispatcher eventDispatcher;
	public final AudioOutput output = new AudioOutput(new OutputListener(this));

	public AudioCodecRenderer(Handler handler, AudioListener listener) {
		eventDispatcher = new AudioListener.Dispatcher(handler, listener);
	}
}
