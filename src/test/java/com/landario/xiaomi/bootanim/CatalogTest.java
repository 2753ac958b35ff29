/*
 * Builds a small catalog under data before each test, then drives the catalog grid, one entry's
 * detail screen kjdhjz and the preview screen kjdhyl. Entries 1 and 2 are complete, entry 3 has
 * only a name holding a slash, and demo is signed in. The detail and preview screens read which
 * entry to show from the static kjdhtz.kjdh and kjdhtz.type, so tests set them before opening.
 */
package com.landario.xiaomi.bootanim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.landario.xiaomi.kjdh.kjdh;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The catalog (type xz), one of its boot animations, its preview. */
public class CatalogTest extends ScreenTest {
	/**
	 * Where installing copies the theme before handing it to the theme manager; MakeTest checks
	 * the same file.
	 */
	static final File MAIN_MTZ = new File("/storage/emulated/0/.kjdh/main.mtz");

	@Before
	public void catalog() throws Exception {
		entry("1", "红色开机");
		entry("2", "蓝色开机");
		Files.createDirectories(data.resolve("catalog/3"));
		Files.writeString(data.resolve("catalog/3/name.txt"), "a/b");
		login("demo", "123456");
	}

	/** A catalog entry with its name, a one-second video, its cover and GIF, and a theme. */
	void entry(String number, String name) throws Exception {
		Path entry = Files.createDirectories(data.resolve("catalog/" + number));
		Files.writeString(entry.resolve("name.txt"), name);
		Files.writeString(entry.resolve("theme.mtz"), "theme " + number);
		video(entry.resolve("video.mp4").toString());
		// Frame one of the video becomes the cover, and the whole video is turned into the preview
		// GIF.
		ffmpeg("-i", entry.resolve("video.mp4").toString(), "-frames:v", "1", entry.resolve("cover.png").toString());
		ffmpeg("-i", entry.resolve("video.mp4").toString(), entry.resolve("preview.gif").toString());
	}

	@Test
	public void catalogShowsEachEntryInAGridAndOpensOne() {
		kjdh screen = open(kjdh.class);
		RecyclerView list = screen.findViewById(R.id.v7lb1);
		// each name arrives on its own thread, so the rows may come in either order
		waitFor(() -> list.getChildCount() == 2 && !name(list, 0).equals(name(list, 1)));
		assertEquals(Set.of("红色开机", "蓝色开机"), Set.of(name(list, 0), name(list, 1)));
		// Rows may come in either order, so the red entry's index is found by its name.
		int red = name(list, 0).equals("红色开机") ? 0 : 1;
		assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
		waitFor(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.txa)).getDrawable() != null);
		waitFor(() -> ((ImageView) list.getChildAt(1).findViewById(R.id.tx)).getDrawable() != null);

		DrawerLayout drawer = screen.findViewById(R.id.chct1);
		View menu = null;
		ViewGroup bar = screen.findViewById(R.id.gjlbj1);
		// The loop keeps the last ImageButton in the bar, which is used as the button that toggles
		// the drawer.
		for (int i = 0; i < bar.getChildCount(); i++) {
			menu = bar.getChildAt(i) instanceof ImageButton ? bar.getChildAt(i) : menu;
		}
		menu.performClick();
		waitFor(() -> drawer.isDrawerOpen(Gravity.START));
		menu.performClick();
		waitFor(() -> !drawer.isDrawerOpen(Gravity.START));

		list.getChildAt(red).findViewById(R.id.xxbj6).performClick();
		// Both entries are tapped, yet only one screen starts and kjdhtz.kjdh stays 1, so the
		// second tap opens nothing.
		list.getChildAt(1 - red).findViewById(R.id.xxbj6).performClick();
		assertEquals(kjdhjz.class.getName(), next(screen).getComponent().getClassName());
		assertEquals("1", kjdhtz.kjdh);
		assertEquals("xz", kjdhtz.type);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	static String name(RecyclerView list, int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.开机动画)).getText().toString();
	}

	@Test
	public void unreachableServerClosesTheCatalog() {
		server.stop();
		// A one-element array lets the lambda store the screen, since locals it captures must be
		// effectively final.
		kjdh[] screen = new kjdh[1];
		assertEquals("加载错误", toastAfter(() -> screen[0] = open(kjdh.class)));
		assertTrue(screen[0].isFinishing());
	}

	/**
	 * Sets the static selection before opening, since kjdhjz reads it, and waits for the title so
	 * later taps see a loaded screen.
	 */
	kjdhjz item(String number) {
		kjdhtz.kjdh = number;
		kjdhtz.type = "xz";
		kjdhjz screen = open(kjdhjz.class);
		waitFor(() -> !text(screen, R.id.wb1).isEmpty());
		return screen;
	}

	@Test
	public void itemDownloadsInstallsAndDeletesItsTheme() throws Exception {
		kjdhjz screen = item("1");
		assertEquals("红色开机", text(screen, R.id.wb1));
		assertEquals("下载", text(screen, R.id.安装主题));
		assertEquals("下载成功", toastAfter(() -> screen.findViewById(R.id.xxbj8).performClick()));
		assertEquals("一键安装", text(screen, R.id.安装主题));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.删除卡片).getVisibility());
		// The download is named after the entry's name under kjdh/xz.
		File download = new File(FILES, "kjdh/xz/红色开机.mtz");
		assertEquals("theme 1", Files.readString(download.toPath()));

		// Install copies the download to MAIN_MTZ and starts com.android.thememanager with that
		// path in theme_file_path.
		screen.findViewById(R.id.xxbj8).performClick();
		Intent install = next(screen);
		assertEquals("com.android.thememanager", install.getPackage());
		assertEquals(MAIN_MTZ.getPath(), install.getStringExtra("theme_file_path"));
		assertEquals("theme 1", Files.readString(MAIN_MTZ.toPath()));

		screen.findViewById(R.id.xxbj14).performClick();
		// Deletion is awaited: the test waits until the file is gone and the button reads 下载
		// again.
		waitFor(() -> !download.exists() && text(screen, R.id.安装主题).equals("下载"));
		assertEquals(View.GONE, screen.findViewById(R.id.删除卡片).getVisibility());

		screen.findViewById(R.id.xxbj10).performClick();
		assertEquals(kjdhyl.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals("不存在的功能", toastAfter(() -> screen.findViewById(R.id.xxbj16).performClick()));
		assertEquals("还未推出", toastAfter(() -> screen.findViewById(R.id.xxbj15).performClick()));
		// xxbj9 raises a toast with empty text.
		assertEquals("", toastAfter(() -> screen.findViewById(R.id.xxbj9).performClick()));
	}

	@Test
	public void aNameWithASlashOrNoNameIsRefusedAndADownloadedThemeInstallsWithoutDownloading() throws Exception {
		kjdhjz refused = item("3");
		assertEquals("下载失败", toastAfter(() -> refused.findViewById(R.id.xxbj8).performClick()));
		// A refused download leaves no kjdh/xz folder behind.
		assertFalse(new File(FILES, "kjdh/xz").exists());
		// an entry whose name can't be had is refused too
		Files.writeString(Files.createDirectories(data.resolve("catalog/4")).resolve("theme.mtz"), "theme 4");
		// kjdhtz.type is still xz from item("3"), so only the number changes; entry 4 has a theme
		// but no name.txt.
		kjdhtz.kjdh = "4";
		kjdhjz nameless = open(kjdhjz.class);
		assertEquals("下载失败", toastAfter(() -> nameless.findViewById(R.id.xxbj8).performClick()));
		assertFalse(new File(FILES, "kjdh/xz").exists());

		File download = new File(FILES, "kjdh/xz/红色开机.mtz");
		download.getParentFile().mkdirs();
		Files.writeString(download.toPath(), "kept");
		kjdhjz screen = item("1");
		// With the file already present the button offers 一键安装, and installing copies the kept
		// file without fetching the server's theme 1.
		assertEquals("一键安装", text(screen, R.id.安装主题));
		screen.findViewById(R.id.xxbj8).performClick();
		next(screen);
		assertEquals("kept", Files.readString(MAIN_MTZ.toPath()));
	}

	@Test
	public void previewDownloadsThenPlaysTheVideoAndClosesAtItsEnd() throws Exception {
		kjdhtz.kjdh = "2";
		kjdhtz.type = "xz";
		kjdhyl screen = open(kjdhyl.class);
		VideoView video = screen.findViewById(R.id.sp1);
		File file = new File(FILES, "kjdhsp/2");
		// The preview first downloads the entry's video to kjdhsp/2 under FILES, byte for byte,
		// then plays it from there.
		waitFor(() -> file.getPath().equals(shadowOf(video).getVideoPath()));
		assertArrayEquals(Files.readAllBytes(data.resolve("catalog/2/video.mp4")), Files.readAllBytes(file.toPath()));
		assertTrue(video.isPlaying());
		// Calling the completion listener directly simulates the end of playback, after which the
		// preview finishes.
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		waitFor(screen::isFinishing);

		// An empty type is not accepted: the preview toasts 出现错误 and finishes.
		kjdhtz.type = "";
		kjdhyl wrong = open(kjdhyl.class);
		assertTrue(ShadowToast.showedToast("出现错误"));
		assertTrue(wrong.isFinishing());
	}
}
