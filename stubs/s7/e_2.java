// Stand-in for media3's assertions.
package s7;

public final class e_2 {
	public static void d(boolean expression) {
		if (!expression) {
			throw new IllegalStateException();
		}
	}
}
