// Stand-in for Glide's options.
package j5;

public final class h_2 {
}
