/*
 * Runs one of five callbacks on a thread, choosing the body by kind and casting the three stored
 * arguments to the types that body needs. Kinds 0 and 3 forward media source events, kind 1
 * reports an audio input format change, kind 2 completes an RTSP transport setup, and every other
 * kind prepares a query and notifies the query listener.
 */
package app.dispatch;

import android.util.Pair;

import audio.AudioListener;
import mediacommon.StreamFormat;
import query.InterceptorProgram;
import query.QueryConfig;
import query.QueryDatabase;
import source.LoadDetails;
import source.SourceEvents;
import source.StreamSource;
import sqlite.SqlQuery;

public final class CallbackRunner implements Runnable {
	// Selects which callback body runs with the three arguments.
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	@Override
	public final void run() {
		switch (this.kind) {
		case 0: {
			SourceRegistry.ForwardingListener listener = (SourceRegistry.ForwardingListener) this.first;
			Pair pair = (Pair) this.second;
			Exception e = (Exception) this.third;
			// The Pair carries the window index as an Integer and the period key; the error goes
			// to the owning registry's event listener.
			listener.this$0.eventListener.onSessionError((Integer) pair.first, (StreamSource.PeriodKey) pair.second, e);
			return;
		}
		case 1: {
			AudioListener.Dispatcher dispatcher = (AudioListener.Dispatcher) this.first;
			StreamFormat format = (StreamFormat) this.second;
			ReuseResult reuse = (ReuseResult) this.third;
			AudioListener listener = dispatcher.listener;
			// The generic format-change call always comes before the call that carries the format
			// and reuse result.
			listener.onFormatChanged();
			dispatcher.listener.onInputFormatChanged(format, reuse);
			return;
		}
		case 2: {
			androidx.media3.exoplayer.rtsp.b_2 loadable = (androidx.media3.exoplayer.rtsp.b_2) this.first;
			String transport = (String) this.second;
			androidx.media3.exoplayer.rtsp.a_2 channel = (androidx.media3.exoplayer.rtsp.a_2) this.third;

			// The RTSP callback is taken from the ActionDispatcher stored in loadable.c, so that
			// dispatcher's target must be an f_2.d_2.
			androidx.media3.exoplayer.rtsp.f_2.d_2 callback = (androidx.media3.exoplayer.rtsp.f_2.d_2) ((ActionDispatcher) loadable.c).target;
			callback.c = transport;
			androidx.media3.exoplayer.rtsp.g.a_2 interleaved = channel.i();
			// The channel is registered in client.j.c under its id, and K is set, only when
			// channel.i() returns a value; this$0.i() runs in both cases.
			if (interleaved != null) {
				androidx.media3.exoplayer.rtsp.d_2 client = callback.this$0.d;
				int channelId = channel.a();
				client.j.c.put(channelId, interleaved);
				callback.this$0.K = true;
			}
			callback.this$0.i();
			return;
		}
		case 3: {
			SourceEvents.Dispatcher dispatcher = (SourceEvents.Dispatcher) this.first;
			SourceEvents events = (SourceEvents) this.second;
			LoadDetails details = (LoadDetails) this.third;
			events.onFormatChanged(dispatcher.windowIndex, dispatcher.periodKey, details);
			return;
		}
		default: {
			QueryDatabase database = (QueryDatabase) this.first;
			SqlQuery query = (SqlQuery) this.second;
			InterceptorProgram program = (InterceptorProgram) this.third;
			QueryConfig.QueryListener queryListener = database.queryListener;
			// The query is prepared before the listener is told, so the listener runs after
			// preparation has finished.
			query.prepare();
			queryListener.onQuery();
		}
		}
	}

	public CallbackRunner(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
