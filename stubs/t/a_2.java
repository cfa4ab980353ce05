// Stand-in for androidx's ArrayMap.
package t;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
