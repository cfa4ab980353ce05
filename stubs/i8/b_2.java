// Stand-in for the JSON library's object.
package i8;

import java.util.LinkedHashMap;

public class b_2 extends LinkedHashMap<String, Object> {
}
