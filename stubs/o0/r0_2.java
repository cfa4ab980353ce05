// Stand-in for Kotlin's array-to-list helper.
package o0;

import java.util.Arrays;
import java.util.List;

public class r0_2 {
	public static List f0(Object[] elements) {
		return Arrays.asList(elements);
	}
}
