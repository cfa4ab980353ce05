/*
 * Wraps a PlayerEngine and registers itself as that engine's listener on construction. It keeps a
 * state number updated from play-when-ready changes.
 */
package control;

import app.dispatch.PlayerEngine;
import mediacommon.PlayerCore;

public class PlaybackHelper implements PlayerCore.EventListener {
	public final PlayerEngine player = new PlayerEngine();
	public int state;

	public PlaybackHelper() {
		player.listeners.add(this);
	}

	public void play(String url) {
		player.play(url);
	}

	public void toggle(boolean playing) {
		// Pass the current playing flag, and the engine is asked for the opposite.
		player.setPlayWhenReady(!playing);
	}

	@Override
	public void onPlayRequestChanged(boolean playWhenReady, int reason) {
		// Sets 3 when play is requested and 2 otherwise.
		state = playWhenReady ? 3 : 2;
	}
}
