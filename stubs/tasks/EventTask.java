// Stand-in for media3's posted audio event (kind 4): the audio track was initialized.
package tasks;

import audio.AudioListener;
import audio.AudioOutput;

public final class EventTask implements Runnable {
	private final AudioListener.Dispatcher dispatcher;
	private final AudioOutput.TrackConfig config;

	public EventTask(AudioListener.Dispatcher dispatcher, AudioOutput.TrackConfig config, int kind) {
		this.dispatcher = dispatcher;
		this.config = config;
	}

	@Override
	public void run() {
		dispatcher.listener.onTrackInitialized(config);
	}
}
