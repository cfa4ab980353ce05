// Stand-in for Glide's encode strategy.
package j5;

public enum c_2 {
	SOURCE, TRANSFORMED, NONE
}
