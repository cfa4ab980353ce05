// Stand-in for a library marker interface.
package l7;

public interface p_2 {
}
