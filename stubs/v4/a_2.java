// Stand-in for the view-binding interface: a binding hands out its root view.
package v4;

import android.view.View;

public interface a_2 {
	View getRoot();
}
