// Stand-in for media3's track selection parameters.
package playback;

import java.util.HashSet;
import java.util.Set;

public final class TrackParameters {
	public final Set<Integer> overrides = new HashSet<>(), disabledTypes = new HashSet<>();
	public int ignoredTextFlags;

	public TrackParameters buildUpon() {
		TrackParameters copy = new TrackParameters();
		copy.overrides.addAll(overrides);
		copy.disabledTypes.addAll(disabledTypes);
		copy.ignoredTextFlags = ignoredTextFlags;
		return copy;
	}

	public TrackParameters clearOverrides(int trackType) {
		overrides.remove(trackType);
		return this;
	}

	public TrackParameters enableType(int trackType) {
		disabledTypes.remove(trackType);
		return this;
	}

	// All but forced (2).
	public TrackParameters resetTextFlags() {
		ignoredTextFlags = ~2;
		return this;
	}

	/**
	 * Returns the same mutable object rather than a new immutable one, as media3 does.
	 */
	public TrackParameters build() {
		return this;
	}
}
