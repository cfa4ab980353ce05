// Stand-in for the JSON library's array.
package i8;

import java.util.ArrayList;

public class a_2 extends ArrayList<Object> {
}
