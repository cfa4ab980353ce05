/*
 * Posts "live" Envelopes through Relay: show sends text with code -1, and showCode sends only a
 * code with null text.
 */
package event;

import message.Envelope;
import relay.Relay;

public class LiveEvent {

	public static void show(String msg) {
		Relay.post(new Envelope("live", msg, -1));
	}

	public static void showCode(int code) {
		Relay.post(new Envelope("live", null, code));
	}
}
