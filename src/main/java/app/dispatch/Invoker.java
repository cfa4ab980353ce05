/*
 * Calls one listener method chosen by kind, passing the stored target and an int reason. Kind 0
 * reports the playWhenReady flag; any other kind sends a legacy discontinuity call and then the
 * reason-carrying call, always in that order.
 */
package app.dispatch;

import analytics.PlaybackAnalytics;
import mediacommon.PlayerCore;
import mediautil.ListenerGroup;

public final class Invoker implements ListenerGroup.Action {
	// Selects which listener call is made.
	public final int kind;
	public final Object target;
	public final int index;

	@Override
	public final void invoke(Object listener) {
		switch (this.kind) {
		case 0: {
			PlaybackState state = (PlaybackState) this.target;
			int reason = this.index;

			((PlayerCore.EventListener) listener).onPlayRequestChanged(state.playWhenReady, reason);
			return;
		}
		default: {
			PlaybackAnalytics.EventInfo eventInfo = (PlaybackAnalytics.EventInfo) this.target;
			int reason = this.index;

			PlaybackAnalytics analytics = (PlaybackAnalytics) listener;
			analytics.onLegacyDiscontinuity();
			analytics.onDiscontinuityReason(eventInfo, reason);
		}
		}
	}

	public Invoker(Object target, int index, int kind) {
		this.kind = kind;
		this.target = target;
		this.index = index;
	}
}
