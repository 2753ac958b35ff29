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
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class KjdhServer {
	private final Path data;
	private HttpServer http;
	/** The token of each account's last login. */
	private final Map<String, String> tokens = new HashMap<>();
	/** When each account last paid for each uploaded video ("account/md5"). */
	private final Map<String, Long> paid = new HashMap<>();
	/** The largest video the make service takes. */
	static final int LIMIT = 20 << 20;
	/** Where the app keeps the video of a build, and its frames under temp/. */
	static final String BUILDS = "/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz_temp/";
	/** Order number to account, money, paid (1/0). */
	private final Map<String, String[]> orders = new HashMap<>();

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

	private synchronized void handle(HttpExchange ex) throws IOException {
		try {
			Map<String, String> q = params(ex);
			String path = ex.getRequestURI().getPath();
			byte[] reply;
			if (path.endsWith("/fwq.php")) {
				reply = text(fwq(q));
			} else if (path.endsWith("/dl/dl.php")) {
				reply = text(dl(q));
			} else if (path.endsWith("/dl/jfzz.php")) {
				reply = text(jfzz(q));
			} else if (path.endsWith("/dl/admin.php")) {
				reply = text(admin(q));
			} else if (path.endsWith("/dl/zf.php")) {
				reply = text(zf(q));
			} else if (path.endsWith("/dl/kjdh.php")) {
				reply = kjdh(q);
			} else if (path.endsWith("/dl/api.php")) {
				reply = text("admin_zzkjdh".equals(q.get("sj")) ? "http://make-test.server.example/kjdh/" : "http://make.server.example/kjdh/");
			} else if (path.endsWith("/zzkj/kjdh_zz.php")) {
				reply = text(upload(q));
			} else if (path.endsWith("/dl/kjdhzz.php")) {
				reply = text(kjdhzz(q));
			} else if (path.endsWith("/dl/zfddhcx.php")) {
				reply = text(orders.containsKey(q.get("ddh")) && orders.get(q.get("ddh"))[2].equals("1") ? "订单号已经完成" : "订单号未完成");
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

	/** Accounts by name: account, md5 of the password, nickname, points, admin (1/0). */
	private Map<String, String[]> accounts() throws IOException {
		Map<String, String[]> accounts = new LinkedHashMap<>();
		Path file = data.resolve("accounts");
		for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
			if (!line.isBlank()) {
				String[] account = line.split("\t");
				accounts.put(account[0], account);
			}
		}
		return accounts;
	}

	private void save(Map<String, String[]> accounts) throws IOException {
		List<String> lines = new ArrayList<>();
		for (String[] account : accounts.values()) {
			lines.add(String.join("\t", account));
		}
		Files.write(data.resolve("accounts"), lines);
	}

	/** The account that zh, mm and token of the request sign in as its last login, or null. */
	private String[] signedIn(Map<String, String> q, Map<String, String[]> accounts) {
		String[] account = accounts.get(q.get("zh"));
		return account != null && account[1].equals(q.get("mm")) && q.get("token") != null && q.get("token").equals(tokens.get(account[0])) ? account : null;
	}

	private String dl(Map<String, String> q) throws IOException {
		Map<String, String[]> accounts = accounts();
		String[] account = accounts.get(q.get("zh"));
		switch (String.valueOf(q.get("zt"))) {
			case "dlzc":
				if (account == null || !account[1].equals(q.get("mm"))) {
					return "账号或密码错误";
				}
				tokens.put(account[0], q.get("token"));
				return "登录成功";
			case "zc":
				if (account != null) {
					return "账号已存在";
				}
				accounts.put(q.get("zh"), new String[] {q.get("zh"), q.get("mm"), q.get("zh"), "0", "0"});
				save(accounts);
				return "注册成功";
			default:
				account = signedIn(q, accounts);
				return account == null ? "登录失效" : account[3];
		}
	}

	private String jfzz(Map<String, String> q) throws IOException {
		Map<String, String[]> accounts = accounts();
		String[] from = signedIn(q, accounts);
		String[] to = accounts.get(q.get("dfzh"));
		if (from == null) {
			return "登录失效";
		}
		if (to == null) {
			return "对方账号不存在";
		}
		int points = Integer.parseInt(q.get("jf"));
		if (points > Integer.parseInt(from[3])) {
			return "积分不足";
		}
		from[3] = String.valueOf(Integer.parseInt(from[3]) - points);
		to[3] = String.valueOf(Integer.parseInt(to[3]) + points);
		save(accounts);
		return "转账成功";
	}

	private String admin(Map<String, String> q) throws IOException {
		Map<String, String[]> accounts = accounts();
		String[] admin = signedIn(q, accounts);
		List<String> users = new ArrayList<>();
		for (String[] account : accounts.values()) {
			users.add(account[0] + "/" + account[2]);
		}
		return admin != null && admin[4].equals("1") && "userjnc".equals(q.get("zt")) ? String.join(",", users) : "";
	}

	private String zf(Map<String, String> q) {
		if ("cjddh".equals(q.get("zt"))) {
			String order = String.valueOf(100001 + orders.size());
			orders.put(order, new String[] {q.get("zh"), q.get("money"), "0"});
			return order;
		}
		return "<html><body>订单" + q.get("ddh") + "等待支付</body></html>";
	}

	/** The catalog: catalog/<number>/ holds name.txt, cover.png, preview.gif, video.mp4 and theme.mtz. */
	private byte[] kjdh(Map<String, String> q) throws IOException {
		if (signedIn(q, accounts()) == null) {
			return text("登录失效");
		}
		Path catalog = data.resolve("catalog");
		Path entry = catalog.resolve(String.valueOf(q.get("cs")));
		switch (String.valueOf(q.get("zt"))) {
			case "lb":
				List<String> list = new ArrayList<>();
				try (Stream<Path> entries = Files.exists(catalog) ? Files.list(catalog).sorted() : Stream.empty()) {
					for (Path e : (Iterable<Path>) entries::iterator) {
						list.add("编号:" + e.getFileName() + "," + Files.exists(e.resolve("theme.mtz")));
					}
				}
				return text(String.join("&", list));
			case "kjdhmc":
				byte[] name = file(entry.resolve("name.txt"));
				return name == null ? null : text(new String(name, StandardCharsets.UTF_8).trim());
			case "kjdhbh":
				return Files.isDirectory(entry) ? text(entry.getFileName().toString()) : null;
			case "kjdhtx":
				return file(entry.resolve("cover.png"));
			case "kjdhgif":
				return file(entry.resolve("preview.gif"));
			case "kjdhsp":
				return file(entry.resolve("video.mp4"));
			case "kjdhxz":
				return file(entry.resolve("theme.mtz"));
			default:
				return null;
		}
	}

	/** The file's bytes, or null where it is missing. */
	static byte[] file(Path path) throws IOException {
		return Files.isRegularFile(path) ? Files.readAllBytes(path) : null;
	}

	/** Keeps an uploaded video by the md5 of its content. */
	private String upload(Map<String, String> q) throws IOException {
		if (signedIn(q, accounts()) == null) {
			return "登录失效";
		}
		byte[] video = q.getOrDefault("file", "").getBytes(StandardCharsets.ISO_8859_1);
		if (video.length > LIMIT) {
			return "文件超出限制";
		}
		Files.createDirectories(data.resolve("uploads"));
		Files.write(data.resolve("uploads/" + md5(video) + ".mp4"), video);
		return "true";
	}

	/** The make service: a video's parameters and price, paying for it, and the FFmpeg command for its frames. */
	private String kjdhzz(Map<String, String> q) throws IOException {
		Map<String, String[]> accounts = accounts();
		String[] account = signedIn(q, accounts);
		if (account == null) {
			return "登录失效";
		}
		Path video = data.resolve("uploads/" + q.get("md5") + ".mp4");
		String key = account[0] + "/" + q.get("md5");
		boolean paidNow = paid.containsKey(key) && System.currentTimeMillis() - paid.get(key) < 30 * 60 * 1000;
		switch (String.valueOf(q.get("zt"))) {
			case "dl":
				if ("user_upload".equals(q.get("dlzt"))) {
					return upload(q);
				}
				Path template = data.resolve("catalog/" + q.get("temp_bh") + "/video.mp4");
				return Files.isRegularFile(template) ? encode(line(parameters(template))) : "模板不存在";
			case "cx":
				int[] p = parameters(video);
				return encode(line(p) + "price:" + price(p) + ";");
			case "pay":
				if (paidNow) {
					return "已经购买";
				}
				int price = price(parameters(video));
				if (Integer.parseInt(account[3]) < price) {
					return "积分不足";
				}
				account[3] = String.valueOf(Integer.parseInt(account[3]) - price);
				save(accounts);
				paid.put(key, System.currentTimeMillis());
				return "购买成功";
			case "cmd":
				if (!paidNow) {
					return "未购买";
				}
				int[] size = parameters(video);
				String build = BUILDS + q.get("md5") + "/";
				return encode("-i " + build + "sp.mp4 -vf scale=" + size[0] + ":" + size[1] + " -r " + size[2] + " " + build + "temp/%05d.png");
			default:
				return "false";
		}
	}

	/** Width, height, frame rate and frame count of a video, read with ffprobe. */
	static int[] parameters(Path video) throws IOException {
		Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-count_frames", "-show_entries",
				"stream=width,height,r_frame_rate,nb_read_frames", "-of", "csv=p=0", video.toString()).start();
		String[] v = new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim().split(",");
		String[] rate = v[2].split("/");
		return new int[] {Integer.parseInt(v[0]), Integer.parseInt(v[1]), (int) Math.round(Double.parseDouble(rate[0]) / Double.parseDouble(rate[1])), Integer.parseInt(v[3])};
	}

	/** The parameter line of a video: width, height, frame rate, frame count. */
	static String line(int[] p) {
		return "parameter:" + p[0] + "," + p[1] + "," + p[2] + "," + p[3] + ";";
	}

	/** One point a second of video, rounded up. */
	static int price(int[] parameters) {
		return (parameters[3] + parameters[2] - 1) / parameters[2];
	}

	/** The reversible encoding of the make service's replies, which the app's encryption.encrypt.untiestr undoes. */
	static String encode(String text) {
		return Base64.getEncoder().encodeToString(text(text));
	}

	static String md5(byte[] content) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Marks an order paid and credits its money as points; payment never completes by itself. */
	public synchronized void pay(String order) throws IOException {
		String[] paid = orders.get(order);
		Map<String, String[]> accounts = accounts();
		String[] account = accounts.get(paid[0]);
		paid[2] = "1";
		account[3] = String.valueOf(Integer.parseInt(account[3]) + Integer.parseInt(paid[1]));
		save(accounts);
	}

	String read(String name) throws IOException {
		return Files.readString(data.resolve(name));
	}

	static byte[] text(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	/** The query, a url-encoded form body and a multipart body's fields, together; a multipart file as "file" (ISO-8859-1). */
	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
			for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
				int head = part.indexOf("\r\n\r\n");
				Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename)?").matcher(part);
				if (head > 0 && name.find() && name.start() < head) {
					String value = part.substring(head + 4, part.length() - 2);
					q.put(name.group(1), name.group(2) != null ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
				}
			}
		}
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
