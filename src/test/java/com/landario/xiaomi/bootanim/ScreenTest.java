package com.landario.xiaomi.bootanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.KjdhServer;

/** Runs the app's screens against the server stand-in on a data folder each test makes. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	static final File FILES = new File("/data/user/0/com.landario.xiaomi.kjdh/files");
	static final File STORAGE = new File("/storage/emulated/0");
	Path data;
	KjdhServer server;

	@Before
	public void startServer() throws IOException {
		data = Files.createTempDirectory("kjdh");
		Files.writeString(data.resolve("about.txt"), "关于本应用");
		// account, md5 of the password (123456), nickname, points, admin
		Files.writeString(data.resolve("accounts"), "demo\te10adc3949ba59abbe56e057f20f883e\t演示\t100\t1\n"
				+ "friend\te10adc3949ba59abbe56e057f20f883e\t朋友\t0\t0\n");
		serve(data);
		fwq.item = "official";
	}

	void serve(Path folder) throws IOException {
		server = new KjdhServer(folder);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.start(0)));
	}

	@After
	public void clean() {
		server.stop();
		delete(FILES);
		delete(STORAGE);
		delete(data.toFile());
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	/** Runs Debian's ffmpeg, quietly, to make a test's media. */
	static void ffmpeg(String... arguments) throws Exception {
		String[] command = new String[arguments.length + 3];
		System.arraycopy(new String[] {"ffmpeg", "-v", "error"}, 0, command, 0, 3);
		System.arraycopy(arguments, 0, command, 3, arguments.length);
		assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
	}

	/** A one-second video of 64x96 at 5 frames a second. */
	static File video(String path) throws Exception {
		new File(path).getParentFile().mkdirs();
		ffmpeg("-y", "-f", "lavfi", "-i", "color=c=red:s=64x96:d=1:r=5", "-pix_fmt", "yuv420p", "-f", "mp4", path);
		return new File(path);
	}

	/** Runs the main looper until the condition holds, while the app's threads work. */
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Does the action and waits for the toast it leads to; the toast's text. */
	static String toastAfter(Runnable action) {
		int before = ShadowToast.shownToastCount();
		action.run();
		waitFor(() -> ShadowToast.shownToastCount() > before);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Signs in on the login screen, once it shows the server's reply. */
	static dl login(String account, String password) {
		dl screen = open(dl.class);
		((EditText) screen.findViewById(R.id.zh)).setText(account);
		((EditText) screen.findViewById(R.id.mm)).setText(password);
		toastAfter(() -> screen.findViewById(R.id.xxbj3).performClick());
		return screen;
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** The screen the activity asked to open next, waiting for it. */
	static Intent next(Activity activity) {
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	@SuppressWarnings("unchecked")
	static Activity follow(Intent intent) throws ClassNotFoundException {
		return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
