// Stand-in for leanback's ListRow: one row of the home list with its item adapter.
package androidx.leanback.widget;

public class s_2 {

	public final a_2 adapter;

	public s_2(a_2 adapter) {
		this.adapter = adapter;
	}
}
