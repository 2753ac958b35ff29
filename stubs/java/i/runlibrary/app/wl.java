// Stand-in for the screen runtime (i.runlibrary.app): HTTP over HttpURLConnection, so the JVM's proxy setting applies.
package i.runlibrary.app;

import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class wl {
	private final AppInfo app;

	public wl(AppInfo app) {
		this.app = app;
	}

	/** GET; the body as text, null when it fails. */
	public String hq(String url, String encoding) {
		try {
			return text(open(url), encoding);
		} catch (IOException e) {
			return null;
		}
	}

	/** POST of "k=v" form fields. */
	public String hq(String url, String[] fields, String encoding) {
		try {
			StringBuilder body = new StringBuilder();
			for (String field : fields) {
				int eq = field.indexOf('=');
				body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(field.substring(0, eq), encoding))
						.append('=').append(URLEncoder.encode(field.substring(eq + 1), encoding));
			}
			HttpURLConnection c = open(url);
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = c.getOutputStream()) {
				out.write(body.toString().getBytes(encoding));
			}
			return text(c, encoding);
		} catch (IOException e) {
			return null;
		}
	}

	/** Multipart upload of "k=v" fields and files; the reply as text. */
	public String scwj(String url, String[] fields, String[] files, String encoding) {
		String boundary = "----kjdh" + System.nanoTime();
		try {
			HttpURLConnection c = open(url);
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			try (OutputStream out = c.getOutputStream()) {
				for (String field : fields) {
					int eq = field.indexOf('=');
					if (eq > 0) {
						out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.substring(0, eq)
								+ "\"\r\n\r\n" + field.substring(eq + 1) + "\r\n").getBytes(encoding));
					}
				}
				for (String path : files) {
					File file = new wj(app).wj(path);
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
							+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(encoding));
					out.write(wj.read(new wj(app).open(path)));
					out.write("\r\n".getBytes(encoding));
				}
				out.write(("--" + boundary + "--\r\n").getBytes(encoding));
			}
			return text(c, encoding);
		} catch (IOException e) {
			return null;
		}
	}

	/** Downloads to a file; 0 when it worked. */
	public int xz(String url, String path) {
		File file = new wj(app).wj(path);
		try {
			HttpURLConnection c = open(url);
			if (c.getResponseCode() != 200) {
				return c.getResponseCode();
			}
			file.getParentFile().mkdirs();
			try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				in.transferTo(out);
			}
			return 0;
		} catch (IOException e) {
			file.delete();
			return -1;
		}
	}

	/** Opens the address in a browser. */
	public void fw(String url) {
		app.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setConnectTimeout(5000);
		c.setReadTimeout(60000);
		return c;
	}

	private static String text(HttpURLConnection c, String encoding) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = c.getInputStream()) {
			in.transferTo(out);
		}
		return out.toString(encoding);
	}
}
