/*
 * An immutable message carried by Relay: a type tag, optional text and an int code. LiveEvent uses
 * code -1 for text and null text for codes.
 */
package message;

public class Envelope {

	public final String type;
	public final String text;
	public final int code;

	public Envelope(String type, String text, int code) {
		this.type = type;
		this.text = text;
		this.code = code;
	}
}
