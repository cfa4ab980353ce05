// Stand-in for the media library's consumer interface.
package mediautil;

public interface ValueConsumer {
	void accept(Object value);
}
