/*
 * Posts text to every Relay sink as an Envelope of type "home" with code 0.
 */
package event;

import message.Envelope;
import relay.Relay;

public class HomeEvent {

	public static void post(String text) {
		Relay.post(new Envelope("home", text, 0));
	}
}
