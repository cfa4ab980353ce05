// Stand-in for media3's internal playback loop: its update to the player.
package app.dispatch;

public final class PlaybackLoop {
	public static final class InfoUpdate {
		public final PlaybackState playbackState;
		public int operationAcks = 1, discontinuityReason, changeReason;
		public boolean positionDiscontinuity, hasChangeReason;

		public InfoUpdate(PlaybackState playbackState) {
			this.playbackState = playbackState;
		}
	}
}
