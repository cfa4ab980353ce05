// Stand-in for the invalidation client's state constant.
package androidx.room;

public final class d_2$b {
	public static int e;
}
