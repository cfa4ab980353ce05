// Stand-in for media3's media source: its period id.
package source;

public interface StreamSource {
	record PeriodKey(Object uid, int adGroupIndex) {
		public boolean isAd() {
			return adGroupIndex != -1;
		}
	}
}
