// Stand-in for media3's HLS media chunk.
package app.view;

public final class k_2 {
	public final int k;
	public final q1.r_2 d;
	public final long g;
	public int e;
	public Object f;
	public boolean L;
	private final int[] firstSampleIndices;

	public k_2(int k, q1.r_2 d, long g, int... firstSampleIndices) {
		this.k = k;
		this.d = d;
		this.g = g;
		this.firstSampleIndices = firstSampleIndices;
	}

	public int g(int queueIndex) {
		return firstSampleIndices[queueIndex];
	}
}
