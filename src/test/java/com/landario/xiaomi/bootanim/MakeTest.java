/*
 * Covers making a boot animation from start to end: kjdh_zz picks a video, wjxz browses folders,
 * kjdh_zz_kjdhxz uploads the video and charges points, kjdhzzq turns frames into bootanimation.zip
 * under kjdh/zz, and kjdh_ad_user with kjdhjz list, install, export and delete made ones. The file
 * picker hands its result over through the static wjxzmk.lj and wjxzmk.xzwj, and kjdh_zz reads it
 * when it comes back to the front, which back replays. Tests that need extras or the lifecycle
 * controller build screens with Robolectric directly.
 */
package com.landario.xiaomi.bootanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.landario.xiaomi.kjdh.kjdh_zz_kjdhxz;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Making a boot animation from a video, and the preview of a made one. */
public class MakeTest extends ScreenTest {
	/**
	 * Path of the video the upload tests write and pick.
	 */
	static final String VIDEO = "/storage/emulated/0/v.mp4";
	/**
	 * Folder of a made animation named abc, as the build writes it and the item screen reads it.
	 */
	static final File MADE = new File(FILES, "kjdh/zz/abc");

	static void back(ActivityController<?> screen) {
		// Replays the lifecycle of returning from another screen, which is when kjdh_zz picks up
		// wjxzmk.xzwj.
		screen.pause().stop().restart().start().resume();
	}

	/**
	 * Opens the source dialog with xxbj5 and presses one of its buttons, an1 for the in-app picker
	 * or an2 for the system one.
	 */
	static AlertDialog pick(Activity screen, int button) {
		screen.findViewById(R.id.xxbj5).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		return dialog;
	}

	@Test
	public void makeScreenTakesAVideoFromEitherPickerAndOpensItsManagement() {
		ActivityController<kjdh_zz> controller = Robolectric.buildActivity(kjdh_zz.class).setup();
		kjdh_zz screen = controller.get();
		screen.findViewById(R.id.xxbj5).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The dialog is not cancelable, and a second tap on xxbj5 reuses it instead of stacking
		// another.
		assertFalse(shadowOf(dialog).isCancelable());
		screen.findViewById(R.id.xxbj5).performClick();
		assertSame(dialog, ShadowDialog.getLatestDialog());
		dialog.findViewById(R.id.an1).performClick();
		assertEquals(wjxz.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		wjxzmk.xzwj = "/storage/emulated/0/b.txt";
		// A file that is not a video is rejected with a toast when the screen resumes.
		assertEquals("你选择的不是视频文件", toastAfter(() -> back(controller)));
		// Each case opens the picker again before the screen resumes.
		pick(screen, R.id.an1);
		wjxzmk.xzwj = "";
		assertEquals("没有选择文件", toastAfter(() -> back(controller)));

		VideoView video = screen.findViewById(R.id.sp1);
		pick(screen, R.id.an1);
		wjxzmk.xzwj = VIDEO;
		back(controller);
		assertEquals(VIDEO, shadowOf(video).getVideoPath());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.xxbj11).getVisibility());
		// Tapping the video toggles playback, and xxbj8 is hidden only while it plays.
		video.performClick();
		assertTrue(video.isPlaying());
		assertEquals(View.GONE, screen.findViewById(R.id.xxbj8).getVisibility());
		video.performClick();
		assertFalse(video.isPlaying());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.xxbj8).getVisibility());

		pick(screen, R.id.an2);
		Intent system = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals("video/*", system.getType());
		// The system picker's result carries a file URI, and its path becomes the video path.
		shadowOf(screen).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/storage/emulated/0/w.mp4"))));
		assertEquals("/storage/emulated/0/w.mp4", shadowOf(video).getVideoPath());

		screen.findViewById(R.id.xxbj13).performClick();
		Intent manage = shadowOf(screen).getNextStartedActivity();
		assertEquals(kjdh_zz_kjdhxz.class.getName(), manage.getComponent().getClassName());
		// The chosen path travels to the upload screen as the kjdh_file extra.
		assertEquals("/storage/emulated/0/w.mp4", manage.getStringExtra("kjdh_file"));
		screen.findViewById(R.id.xxbj14).performClick();
		assertEquals(kjdh_ad_user.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		screen.findViewById(R.id.xxbj15).performClick();
		assertEquals(admin_kjdh_xgpz.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Joins the wjmc names of the visible rows with commas, so a whole listing can be compared as
	 * one string.
	 */
	static String names(RecyclerView list) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.wjmc)).getText().toString());
		}
		return String.join(",", names);
	}

	@Test
	public void pickerListsFoldersThenFilesAndChoosesAFile() throws IOException {
		new File(STORAGE, "DCIM/DCIM").mkdirs();
		new File(STORAGE, "Android/data").mkdirs();
		Files.writeString(new File(STORAGE, "b.txt").toPath(), "");
		Files.writeString(new File(STORAGE, "DCIM/a.mp4").toPath(), "");
		// The picker starts in wjxzmk.lj and writes it back as it moves.
		wjxzmk.lj = STORAGE.getPath();
		wjxz screen = open(wjxz.class);
		RecyclerView list = screen.findViewById(R.id.v7lb1);
		// Here .. comes first, then the folders Android and DCIM, then the file b.txt.
		waitFor(() -> names(list).equals("..,Android,DCIM,b.txt"));
		for (int i = 0; i < 4; i++) {
			assertTrue(((ImageView) list.getChildAt(i).findViewById(R.id.tx1)).getDrawable() != null);
		}
		// .. at the storage root refuses to go higher.
		assertEquals("已经是内部储存了", toastAfter(() -> list.getChildAt(0).performClick()));
		list.getChildAt(1).performClick();
		waitFor(() -> names(list).equals("..,data"));
		// Android/data can't be listed, so the picker stays in Android.
		assertEquals("无法打开", toastAfter(() -> list.getChildAt(1).performClick()));
		assertEquals("/storage/emulated/0/Android", wjxzmk.lj);
		list.getChildAt(0).performClick();
		waitFor(() -> names(list).equals("..,Android,DCIM,b.txt"));
		list.getChildAt(2).performClick();
		waitFor(() -> names(list).equals("..,DCIM,a.mp4"));
		list.getChildAt(1).performClick();
		// The empty DCIM/DCIM folder shows only the .. row.
		waitFor(() -> names(list).equals(".."));
		list.getChildAt(0).performClick();
		waitFor(() -> names(list).equals("..,DCIM,a.mp4"));
		assertEquals("/storage/emulated/0/DCIM", wjxzmk.lj);
		list.getChildAt(2).performClick();
		// Choosing a file stores its full path in xzwj and finishes the picker.
		assertEquals("/storage/emulated/0/DCIM/a.mp4", wjxzmk.xzwj);
		assertTrue(screen.isFinishing());
	}

	/** The upload screen of the file, once it reached the make service, with a name and an author. */
	static kjdh_zz_kjdhxz named() {
		kjdh_zz_kjdhxz screen = Robolectric.buildActivity(kjdh_zz_kjdhxz.class, new Intent().putExtra("kjdh_file", VIDEO)).setup().get();
		waitFor(() -> text(screen, R.id.fwqwb).equals("连接服务成功") && screen.findViewById(R.id.setkjdh).getVisibility() == View.VISIBLE);
		((EditText) screen.findViewById(R.id.setkjdhbjk1)).setText("我的动画");
		((EditText) screen.findViewById(R.id.setkjdhbjk2)).setText("作者");
		return screen;
	}

	/** The upload screen of a new video, signed in, once the upload showed its parameters. */
	kjdh_zz_kjdhxz connected(String account) throws Exception {
		// demo can pay the 1-point price, while friend gets 积分不足.
		login(account, "123456");
		video(VIDEO);
		kjdh_zz_kjdhxz screen = named();
		screen.findViewById(R.id.xxbj8).performClick();
		// The parameter fields fill after the upload answers, so the wait ends on setfbl.
		waitFor(() -> !text(screen, R.id.setfbl).isEmpty());
		return screen;
	}

	@Test
	public void uploadShowsTheVideosParametersAndPayingOpensTheBuild() throws Exception {
		kjdh_zz_kjdhxz screen = connected("demo");
		assertEquals("上传成功", text(screen, R.id.wb2));
		// The video written by video() comes back as 64x96 at 5 frames per second, 1 second long,
		// costing 1 point.
		assertEquals("64x96 5帧 1秒 1积分", text(screen, R.id.setfbl) + " " + text(screen, R.id.setfps) + " " + text(screen, R.id.setsc) + " " + text(screen, R.id.setjf));
		assertEquals("支付成功", toastAfter(() -> screen.findViewById(R.id.xxbj15).performClick()));
		Intent build = next(screen);
		// The working folder is named after the video's MD5 as 32 lower-case hex digits,
		// zero-padded by %032x.
		String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(new File(VIDEO).toPath()))));
		String folder = FILES + "/kjdh/zz_temp/" + md5 + "/";
		assertEquals(kjdhzzq.class.getName(), build.getComponent().getClassName());
		assertEquals(md5, build.getStringExtra("md5"));
		// The frame command scales to the uploaded width and height and samples at the uploaded
		// rate, writing numbered PNGs into temp.
		assertEquals("-i " + folder + "sp.mp4 -vf scale=64:96 -r 5 " + folder + "temp/%05d.png", build.getStringExtra("cmd"));
		assertEquals("5 64 96 5", build.getStringExtra("fps") + " " + build.getStringExtra("fblk") + " " + build.getStringExtra("fblg") + " " + build.getStringExtra("zz"));
		assertEquals("我的动画", Files.readString(new File(folder + "name.txt").toPath()));
		// Paying took 1 point from demo's 100, leaving 99.
		assertTrue(Files.readString(data.resolve("accounts")).contains("\t99\t"));
		// A second payment is refused with a toast, reopens the same build and charges nothing.
		assertEquals("已经支付过了，半小时过期", toastAfter(() -> screen.findViewById(R.id.xxbj15).performClick()));
		assertEquals(build.getStringExtra("cmd"), next(screen).getStringExtra("cmd"));
		assertTrue(Files.readString(data.resolve("accounts")).contains("\t99\t"));
	}

	@Test
	public void uploadNeedsNameAuthorAndAVideoTheServiceReadsAndPayingNeedsPoints() throws Exception {
		kjdh_zz_kjdhxz screen = connected("friend");
		((EditText) screen.findViewById(R.id.setkjdhbjk2)).setText("");
		assertEquals("请输入作者", toastAfter(() -> screen.findViewById(R.id.xxbj8).performClick()));
		((EditText) screen.findViewById(R.id.setkjdhbjk1)).setText("");
		// The author was cleared first and gave 请输入作者; with both empty the name complaint wins, so
		// the name is checked before the author.
		assertEquals("请输入开机动画名", toastAfter(() -> screen.findViewById(R.id.xxbj8).performClick()));
		assertEquals("积分不足", toastAfter(() -> screen.findViewById(R.id.xxbj15).performClick()));

		Files.writeString(new File(VIDEO).toPath(), "not a video");
		kjdh_zz_kjdhxz unreadable = named();
		// A file the service can't read as video makes the upload fail with 查询失败.
		assertEquals("查询失败", toastAfter(() -> unreadable.findViewById(R.id.xxbj8).performClick()));
	}

	@Test
	public void buildWritesTheFramesAndFilesABootAnimation() throws Exception {
		// Prepares a working folder by hand as the payment step would leave it, named abc so the
		// result lands in MADE.
		String folder = FILES + "/kjdh/zz_temp/abc/";
		video(folder + "sp.mp4");
		Files.writeString(new File(folder + "name.txt").toPath(), "我的动画");
		Files.writeString(new File(folder + "zz.txt").toPath(), "作者");
		Intent intent = new Intent();
		// Extras are listed as key, value pairs and added two at a time; this cmd has no scale
		// step.
		String[] extras = {"md5", "abc", "cmd", "-i " + folder + "sp.mp4 -r 5 " + folder + "temp/%05d.png", "fps", "5", "fblk", "64", "fblg", "96", "zz", "5"};
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		kjdhzzq screen = Robolectric.buildActivity(kjdhzzq.class, intent).setup().get();
		waitFor(() -> screen.findViewById(R.id.bjqbj).getVisibility() == View.VISIBLE);
		// One second at 5 frames per second gives 5 PNGs in temp.
		assertEquals(5, new File(folder + "temp").list().length);

		screen.findViewById(R.id.xxbj17).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The frame-rate dialog starts from the fps extra, 5, and is changed to 10.
		assertEquals("5", ((EditText) dialog.findViewById(R.id.wb)).getText().toString());
		((EditText) dialog.findViewById(R.id.wb)).setText("10");
		dialog.findViewById(R.id.dja).performClick();
		screen.findViewById(R.id.xxbj18).performClick();
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("64x96", ((EditText) dialog.findViewById(R.id.wb)).getText().toString());
		((EditText) dialog.findViewById(R.id.wb)).setText("32*48");
		AlertDialog size = dialog;
		// Only the form width x height is accepted; 32*48 keeps the dialog open with a toast.
		assertEquals("请输入分辨率 宽x高", toastAfter(() -> size.findViewById(R.id.dja).performClick()));
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.wb)).setText("32x48");
		dialog.findViewById(R.id.dja).performClick();
		assertFalse(dialog.isShowing());

		screen.findViewById(R.id.xxbj6).performClick();
		// A second tap while the build runs only toasts 服务运行中....
		assertEquals("服务运行中...", toastAfter(() -> screen.findViewById(R.id.xxbj6).performClick()));
		waitFor(screen::isFinishing);
		assertEquals("制作完毕,如果出现异常请在群里反馈", ShadowToast.getTextOfLatestToast());
		assertEquals("我的动画", Files.readString(new File(MADE, "name").toPath()));
		assertTrue(new File(MADE, "sp").isFile() && new File(MADE, "zz").isFile());
		try (ZipFile zip = new ZipFile(new File(MADE, "bootanimation.zip"))) {
			// desc.txt holds width 32, height 48 and rate 10 from the dialogs, then one part line
			// for part0.
			assertEquals("32 48 10\np 0 0 part0\n", new String(zip.getInputStream(zip.getEntry("desc.txt")).readAllBytes(), "utf-8"));
			// Six entries are desc.txt plus the five frames, stored uncompressed, as
			// ZipEntry.STORED shows for the last one.
			assertEquals(6, zip.size());
			assertEquals(ZipEntry.STORED, zip.getEntry("part0/00005.png").getMethod());
		}
	}

	@Test
	public void myAnimationsListsMadeOnesAndOpensOne() throws IOException {
		MADE.mkdirs();
		Files.writeString(new File(MADE, "name").toPath(), "我的动画");
		kjdh_ad_user screen = open(kjdh_ad_user.class);
		RecyclerView list = screen.findViewById(R.id.v7lb1);
		waitFor(() -> list.getChildCount() == 1);
		assertEquals("我的动画", ((TextView) list.getChildAt(0).findViewById(R.id.开机动画)).getText().toString());
		list.getChildAt(0).findViewById(R.id.xxbj6).performClick();
		assertEquals(kjdhjz.class.getName(), next(screen).getComponent().getClassName());
		// Opening a made item selects it by its folder name abc with type zz.
		assertEquals("abc zz", kjdhtz.kjdh + " " + kjdhtz.type);
	}

	@Test
	public void madeItemInstallsExportsMakesAGifPreviewsAndDeletes() throws Exception {
		video(MADE + "/sp");
		Files.writeString(new File(MADE, "name").toPath(), "我的动画");
		Files.writeString(new File(MADE, "bootanimation.zip").toPath(), "zip");
		kjdhtz.kjdh = "abc";
		kjdhtz.type = "zz";
		kjdhjz screen = open(kjdhjz.class);
		assertEquals("我的动画", text(screen, R.id.wb1));

		screen.findViewById(R.id.xxbj8).performClick();
		// Installing a made item packs it into MAIN_MTZ as boots/bootanimation.zip beside a
		// description.xml.
		assertEquals(CatalogTest.MAIN_MTZ.getPath(), next(screen).getStringExtra("theme_file_path"));
		try (ZipFile theme = new ZipFile(CatalogTest.MAIN_MTZ)) {
			assertEquals("zip", new String(theme.getInputStream(theme.getEntry("boots/bootanimation.zip")).readAllBytes()));
			assertTrue(new String(theme.getInputStream(theme.getEntry("description.xml")).readAllBytes(), "utf-8").contains("<MIUI-Theme>"));
		}
		// Export copies the zip into 开机动画安装器/<name>/ on storage and toasts that relative path.
		assertEquals("保存在：开机动画安装器/我的动画/bootanimation.zip", toastAfter(() -> screen.findViewById(R.id.xxbj16).performClick()));
		assertEquals("zip", Files.readString(new File(STORAGE, "开机动画安装器/我的动画/bootanimation.zip").toPath()));

		assertEquals("加载完成", toastAfter(() -> screen.findViewById(R.id.xxbj18).performClick()));
		byte[] gif = Files.readAllBytes(new File(MADE, "tp.gif").toPath());
		// Bytes 8 and 9 of a GIF header hold the logical screen height, low byte first: 0xAE |
		// 0x01<<8 = 174 + 256 = 430 pixels.
		assertEquals(430, (gif[8] & 0xff) | (gif[9] & 0xff) << 8);

		screen.findViewById(R.id.xxbj10).performClick();
		// The preview plays MADE/sp in place, with no download.
		kjdhyl preview = (kjdhyl) follow(shadowOf(screen).getNextStartedActivity());
		VideoView video = preview.findViewById(R.id.sp1);
		waitFor(() -> (MADE + "/sp").equals(shadowOf(video).getVideoPath()));
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		waitFor(preview::isFinishing);

		screen.findViewById(R.id.xxbj14).performClick();
		// Deleting removes the whole MADE folder and closes the item screen.
		assertFalse(MADE.exists());
		assertTrue(screen.isFinishing());
	}
}
