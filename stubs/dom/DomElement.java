// Stand-in for jsoup's element: text() joins the text below it.
package dom;

import app.dispatch.ActionDispatcher;
import traverse.NodeWalker;

import java.util.Arrays;

public class DomElement extends DomNode {
	public DomElement(DomNode... children) {
		super(null);
		this.children.addAll(Arrays.asList(children));
	}

	public String text() {
		StringBuilder sb = new StringBuilder();
		NodeWalker.walk(new ActionDispatcher(sb, 0), this, 0);
		return sb.toString().trim();
	}

	public static void appendText(DomNode node, StringBuilder sb) {
		if (node.text != null) {
			sb.append(node.text.replaceAll("\\s+", " "));
		}
	}
}
