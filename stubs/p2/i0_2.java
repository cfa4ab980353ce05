// Stand-in for media3's sample stream.
package p2;

public interface i0_2 {
	boolean e();

	void a() throws j5.e_2;

	int m(jd.g formatHolder, a2.f_2 buffer, int flags);

	int g(long position);
}
