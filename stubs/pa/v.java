// Stand-in for the servlet response.
package pa;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public interface v {
	String g();

	void b();

	boolean isCommitted();

	void c(String contentType);

	void m(int status);

	PrintWriter e() throws UnsupportedEncodingException;

	p_2 f();
}
