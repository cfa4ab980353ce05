// Stand-in for media3's codec renderer base.
package audio;

public abstract class CodecRenderer {
	public static final Object initToken = new Object();
}
