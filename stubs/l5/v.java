// Stand-in for Glide's resource.
package l5;

public interface v {
	Object get();
}
