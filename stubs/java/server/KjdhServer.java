// Stand-in for the app's own server, which can't be had: answers the app's requests from a data folder.
// It listens on a loopback port; the app keeps its URLs and reaches it through the JVM's proxy setting
// (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so it dispatches on the end of the request path.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class KjdhServer {
	private final Path data;
	private HttpServer http;

	public KjdhServer(Path data) {
		this.data = data;
	}

	/** Starts on this port (0 for any free one); the port it listens on. */
	public int start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			Map<String, String> q = params(ex);
			String path = ex.getRequestURI().getPath();
			byte[] reply;
			if (path.endsWith("/fwq.php")) {
				reply = text(fwq(q));
			} else {
				reply = null;
			}
			send(ex, reply);
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, null);
		}
	}

	private String fwq(Map<String, String> q) throws IOException {
		return "gy".equals(q.get("sj")) ? read("about.txt") : "true";
	}

	String read(String name) throws IOException {
		return Files.readString(data.resolve(name));
	}

	static byte[] text(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	/** The query and a url-encoded form body, together. */
	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		String body = type != null && type.startsWith("application/x-www-form-urlencoded")
				? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : "";
		for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return q;
	}

	/** 200 with the reply, or 404 when there is none. */
	private static void send(HttpExchange ex, byte[] reply) throws IOException {
		ex.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : reply.length);
		if (reply != null) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(reply);
			}
		}
		ex.close();
	}

	/** java server.KjdhServer <data folder> [port] */
	public static void main(String[] args) throws IOException {
		int port = new KjdhServer(Paths.get(args[0])).start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
		System.out.println("server stand-in on 127.0.0.1:" + port);
	}
}
