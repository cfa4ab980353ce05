// Stand-in for androidx FragmentActivity: the activity base that permission requests run on; hands the answer back.
package g1;

import android.app.Activity;

import la.t_2;

public class s_2 extends Activity {
	public t_2 pendingRequest;

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
		if (pendingRequest != null) pendingRequest.report();
	}
}
