// Stand-in for androidx Fragment: hands out its host activity as context.
package g1;

import android.content.Context;

public class m_2 {
	public s_2 host;

	public Context g0() {
		return host;
	}
}
