// Stand-in for Glide's bitmap pool.
package m5;

public class c_2 {
}
