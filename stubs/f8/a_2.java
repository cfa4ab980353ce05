// Stand-in for Guava's Ints.
package f8;

public final class a_2 {
	public static int H(long value) {
		return Math.toIntExact(value);
	}
}
