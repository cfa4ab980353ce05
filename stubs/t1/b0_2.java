// Stand-in for media3's util.
package t1;

import java.util.List;

public final class b0_2 {
	public static void e0(List list, int fromIndex, int toIndex) {
		list.subList(fromIndex, toIndex).clear();
	}
}
