// Stand-in for the JSON library's exception.
package c8;

public class q_2 extends RuntimeException {
	public q_2(String message) {
		super(message);
	}
}
