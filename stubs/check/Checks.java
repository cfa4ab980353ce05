// Stand-in for media3's assertions.
package check;

public final class Checks {
	public static void checkState(boolean expression) {
		if (!expression) {
			throw new IllegalStateException();
		}
	}
}
