// Stand-in for media3's player interface.
package mediacommon;

import java.util.List;

public interface PlayerCore {
	interface EventListener {
		default void onTrackInfoChanged(TrackInfo trackInfo) {}

		default void onAudioSettingsChanged(AudioSettings audioSettings) {}

		default void onSubtitlesChanged(List subtitles) {}

		default void onPlayRequestChanged(boolean playWhenReady, int reason) {}
	}
}
