// Stand-in for jsoup's node: text or child nodes.
package dom;

import java.util.ArrayList;
import java.util.List;

public class DomNode {
	public final String text;
	public final List<DomNode> children = new ArrayList<>();

	public DomNode(String text) {
		this.text = text;
	}
}
