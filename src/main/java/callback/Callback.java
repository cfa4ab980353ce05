package callback;

/**
 * Base callback whose success and error do nothing, so subclasses override only what they need.
 */
public abstract class Callback {

	public void success() {
	}

	public void error(String msg) {
	}
}
