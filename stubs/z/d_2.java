// Stand-in for Kotlin's null-check intrinsics.
package z;

import java.util.Objects;

public class d_2 {
	public static void f(Object value) {
		Objects.requireNonNull(value);
	}

	public static void i(Object value, String name) {
		Objects.requireNonNull(value, name);
	}
}
