// Stand-in for the servlet container's response, in memory.
package pa;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

public class BufferResponse implements v {
	public final ByteArrayOutputStream body = new ByteArrayOutputStream();
	final PrintWriter writer = new PrintWriter(body);
	public String contentType;
	public int status;
	boolean committed;

	public String g() {
		return contentType;
	}

	public void b() {
		writer.flush();
		committed = true;
	}

	public boolean isCommitted() {
		return committed;
	}

	public void c(String contentType) {
		this.contentType = contentType;
	}

	public void m(int status) {
		this.status = status;
	}

	public PrintWriter e() {
		return writer;
	}

	/**
	 * No IllegalStateException is thrown when both the writer and this stream are used, unlike a
	 * servlet container.
	 */
	public p_2 f() {
		return new p_2() {
			public void write(int b) {
				body.write(b);
			}
		};
	}
}
