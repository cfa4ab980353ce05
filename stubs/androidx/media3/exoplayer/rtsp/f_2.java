// Stand-in for media3's RTSP media period: SETUP of each track once all transports are known.
package androidx.media3.exoplayer.rtsp;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
	public static final class d_2 {
		public final f_2 this$0;
		public final b_2 loadable;
		public String c;

		public d_2(f_2 this$0) {
			this.this$0 = this$0;
			loadable = new b_2(new ActionDispatcher(this, 0), new Handler(Looper.getMainLooper()));
			this$0.loaders.add(this);
		}
	}

	public final androidx.media3.exoplayer.rtsp.d_2 d;
	public final List<d_2> loaders = new ArrayList<>();
	public boolean K;

	public f_2(androidx.media3.exoplayer.rtsp.d_2 d) {
		this.d = d;
	}

	public void i() {
		if (loaders.stream().allMatch(loader -> loader.c != null)) {
			loaders.forEach(loader -> d.setups.add(loader.c));
		}
	}
}
