// Stand-in for jsoup's node visitor and traversor.
package traverse;

import dom.DomNode;

public interface NodeWalker {
	void enter(DomNode node, int depth);

	void leave(DomNode node, int depth);

	/**
	 * Recursive, unlike jsoup's iterative traversor.
	 */
	static void walk(NodeWalker walker, DomNode node, int depth) {
		walker.enter(node, depth);
		for (DomNode child : node.children) {
			walk(walker, child, depth + 1);
		}
		walker.leave(node, depth);
	}
}
