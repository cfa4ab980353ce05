/*
 * Callback receiving the option text picked in a sheet such as OptionSheet.
 */
package option;

public interface OptionCallback {
	void onSelect(String option);
}
