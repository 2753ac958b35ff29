/*
 * Checks the admin and tool screens through ScreenTest helpers: each entry of admin_gntest opens
 * its screen, each tool screen runs its library on real input, kjdhzdy uploads to the test server
 * and logs under the tag kjdh, plain screens inflate and close from their bars, and shell runs
 * commands.
 */
package com.landario.xiaomi.bootanim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Function tests, the custom screen, the plain screens, the root shell. */
public class AdminTest extends ScreenTest {
	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	@Test
	public void functionTestsOpenTheirScreensWhichRunTheirTools() throws Exception {
		admin_gntest tests = open(admin_gntest.class);
		// entries and screens are paired by index, so the five taps must open these screens in
		// this order.
		int[] entries = {R.id.xxbj4, R.id.xxbj5, R.id.xxbj6, R.id.xxbj8, R.id.xxbj7};
		Class<?>[] screens = {ffmpeg_test.class, admin_glide.class, zip4j_test.class, ad_encryption_lty.class, wjxz.class};
		wjxzmk.xzwj = "/storage/emulated/0/a.mp4";
		for (int i = 0; i < entries.length; i++) {
			tests.findViewById(entries[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(tests).getNextStartedActivity().getComponent().getClassName());
		}
		// After the five taps, wjxzmk.xzwj, set to a video path above, is empty again.
		assertEquals("", wjxzmk.xzwj);

		ffmpeg_test ffmpeg = open(ffmpeg_test.class);
		// A 16x16 lavfi color source of 0.2 seconds sent to the null muxer needs no input file and
		// writes nothing.
		type(ffmpeg, R.id.bjk1, "-f lavfi -i color=s=16x16:d=0.2 -f null -");
		ffmpeg.findViewById(R.id.xxbj1).performClick();
		waitFor(() -> text(ffmpeg, R.id.wb1).startsWith("返回值：0\n") && text(ffmpeg, R.id.wb1).contains("Output #0"));
		type(ffmpeg, R.id.bjk1, "-no-such-option");
		ffmpeg.findViewById(R.id.xxbj1).performClick();
		waitFor(() -> text(ffmpeg, R.id.wb1).startsWith("返回值：1\n"));

		admin_glide glide = open(admin_glide.class);
		type(glide, R.id.bjk1, new File("src/main/assets/format_app.png").getAbsolutePath());
		glide.findViewById(R.id.xxbj1).performClick();
		waitFor(() -> ((ImageView) glide.findViewById(R.id.tx1)).getDrawable() != null);

		File folder = new File(STORAGE, "z");
		folder.mkdirs();
		Files.writeString(new File(folder, "a.txt").toPath(), "a");
		zip4j_test zip = open(zip4j_test.class);
		type(zip, R.id.bjk1, folder.getPath());
		type(zip, R.id.bjk2, STORAGE + "/z.zip");
		assertEquals("压缩成功", toastAfter(() -> zip.findViewById(R.id.xxbj1).performClick()));
		try (ZipFile zipped = new ZipFile(STORAGE + "/z.zip")) {
			assertEquals("a", new String(zipped.getInputStream(zipped.getEntry("a.txt")).readAllBytes()));
		}
		type(zip, R.id.bjk1, STORAGE + "/none");
		assertEquals("压缩失败", toastAfter(() -> zip.findViewById(R.id.xxbj1).performClick()));

		ad_encryption_lty encryption = open(ad_encryption_lty.class);
		type(encryption, R.id.bjk1, Base64.getEncoder().encodeToString("你好".getBytes("utf-8")));
		encryption.findViewById(R.id.xxbj1).performClick();
		assertEquals("你好", text(encryption, R.id.wb1));
	}

	/**
	 * Waits until at least count messages are logged under kjdh, then returns the newest one.
	 */
	static String logged(int count) {
		waitFor(() -> ShadowLog.getLogsForTag("kjdh").size() >= count);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("kjdh");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void customUploadsItsVideoAndAsksForATemplate() throws Exception {
		login("demo", "123456");
		byte[] video = Files.readAllBytes(video(STORAGE + "/测试/kn.mp4").toPath());
		kjdhzdy screen = open(kjdhzdy.class);
		// Taking the current count first lets each later action be checked as the message at
		// logs+1, logs+2 and logs+3.
		int logs = ShadowLog.getLogsForTag("kjdh").size();
		screen.findViewById(R.id.an1).performClick();
		assertEquals("true", logged(logs + 1));
		File[] kept = data.resolve("uploads").toFile().listFiles();
		assertEquals(1, kept.length);
		// The server keeps exactly one upload, byte for byte the video read above.
		assertArrayEquals(video, Files.readAllBytes(kept[0].toPath()));

		screen.findViewById(R.id.an2).performClick();
		assertEquals("模板不存在", logged(logs + 2));
		// Writing a video into that catalog entry makes the template exist, so the third tap logs
		// Base64 text that decodes to the parameter line.
		video(data + "/catalog/776821/video.mp4");
		screen.findViewById(R.id.an2).performClick();
		assertEquals("parameter:64,96,5,5;", new String(Base64.getDecoder().decode(logged(logs + 3)), "utf-8"));
	}

	@Test
	public void plainScreensShowTheirLayoutsAndTheirBackArrowsClose() {
		a hello = open(a.class);
		long now = SystemClock.uptimeMillis();
		// Screen a reacts to a bare ACTION_DOWN, so the toast comes from dispatchTouchEvent rather
		// than performClick.
		assertEquals("你好", toastAfter(() -> hello.findViewById(R.id.an1).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0))));
		for (Class<? extends Activity> plain : List.of(tc.class, tcbjk.class, kjdhzzq_list.class)) {
			assertTrue(((ViewGroup) open(plain).findViewById(android.R.id.content)).getChildCount() > 0);
		}
		// For these three screens every ImageButton in the gjlbj1 bar is clicked, and one of them
		// must finish the screen.
		for (Class<? extends Activity> plain : List.of(tybj.class, admin_jfxt.class, admin_kjdhgl.class)) {
			Activity screen = open(plain);
			ViewGroup bar = screen.findViewById(R.id.gjlbj1);
			for (int i = 0; i < bar.getChildCount(); i++) {
				if (bar.getChildAt(i) instanceof ImageButton) {
					bar.getChildAt(i).performClick();
				}
			}
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void shellRunsCommandsAsRootAndReturnsTheirOutput() {
		// shell needs only the app info, taken here from an opened tc screen.
		shell root = new shell(open(tc.class)._APPINFO);
		assertEquals("hi\n", root.执行命令("echo hi"));
		// String.valueOf makes a null result fail the contains check instead of throwing.
		assertTrue(String.valueOf(root.执行命令("ls /no-such-folder")).contains("No such file"));
	}
}
