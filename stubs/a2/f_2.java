// Stand-in for media3's decoder input buffer.
package a2;

public final class f_2 {
	public int flags;
	public long timeUs;

	public void e(int flag) {
		flags |= flag;
	}
}
