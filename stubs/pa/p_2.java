// Stand-in for the servlet output stream.
package pa;

import java.io.OutputStream;

public abstract class p_2 extends OutputStream {
}
