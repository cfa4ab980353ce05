// Stand-in for media3's format holder.
package jd;

public final class g {
	public q1.r_2 c;
}
