// Stand-in for Glide's resource transcoder.
package x5;

public interface c_2 {
	l5.v h(l5.v resource, j5.h_2 options);
}
