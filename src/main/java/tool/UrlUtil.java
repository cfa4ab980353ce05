package tool;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class UrlUtil {

	public static String normalize(String text) {
		text = text.trim();
		return text.contains("://") ? text : "http://" + text;
	}

	public static String get(String url, int timeout) throws IOException {
		URLConnection connection = new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		// The bytes are decoded with the platform's default charset.
		return new String(connection.getInputStream().readAllBytes()).trim();
	}
}
