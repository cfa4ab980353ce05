// Stand-in for PermissionX's chain task.
package la;

public interface b_2 {
}
