/*
 * convert only trims leading and trailing whitespace, so "  a " becomes "a"; null input throws
 * NullPointerException.
 */
package store;

public class TextConverter {

	public static String convert(String text) {
		return text.trim();
	}
}
