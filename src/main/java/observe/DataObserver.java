/*
 * Callback receiving a changed value; VideoFragment and ResultLoader send page results to it.
 */
package observe;

public interface DataObserver {
	void onChanged(Object value);
}
