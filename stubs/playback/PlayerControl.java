// Stand-in for media3's player as control views use it.
package playback;

import java.util.HashSet;
import java.util.Set;

public class PlayerControl {
	public final Set<Integer> commands = new HashSet<>();
	public float speed = 1f;
	private TrackParameters trackParameters = new TrackParameters();

	/**
	 * Availability is plain set membership here, not derived from player state.
	 */
	public boolean isCommandAvailable(int command) {
		return commands.contains(command);
	}

	public TrackParameters getTrackParameters() {
		return trackParameters;
	}

	public void setTrackParameters(TrackParameters trackParameters) {
		this.trackParameters = trackParameters;
	}
}
