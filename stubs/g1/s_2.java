// Stand-in for androidx FragmentActivity: the activity base that permission requests run on.
package g1;

import android.app.Activity;

public class s_2 extends Activity {
}
