// Stand-in for media3's analytics listener: position discontinuities.
package analytics;

import source.StreamSource;

public interface PlaybackAnalytics {
	record EventInfo(StreamSource.PeriodKey periodKey, long positionUs) {}

	void onLegacyDiscontinuity();

	void onDiscontinuityReason(EventInfo eventInfo, int reason);
}
