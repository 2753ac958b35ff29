/*
 * Exercises the account screens through ScreenTest helpers: open starts a screen, login signs in
 * through the login screen and returns it, toastAfter runs an action and returns the toast text it
 * raised, and waitFor waits until a condition holds for replies that come from other threads.
 * Results are checked in toasts, in files the app writes under FILES, and in the test server's
 * accounts file under data, where demo with password 123456 starts at 100 points.
 */
package com.landario.xiaomi.bootanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.landario.xiaomi.kjdh.jfgm;
import com.landario.xiaomi.kjdh.jfzz;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, register, about, points, buying points, users. */
public class AccountsTest extends ScreenTest {
	/**
	 * Reads a whole file below FILES; a missing file ends the test with an IOException.
	 */
	static String read(String path) throws IOException {
		return Files.readString(new File(FILES, path).toPath());
	}

	@Test
	public void loginSavesTheAccountAndCloses() throws IOException {
		// Cleared first so the final check proves this login set it.
		sfdl.sfdl = false;
		assertTrue(login("demo", "123456").isFinishing());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals("demo", read("user/dqzh.txt"));
		assertEquals("demo", read("user/demo/zh.txt"));
		// The stored password is the hashed form, the same value the server's accounts file holds
		// for demo.
		assertEquals("e10adc3949ba59abbe56e057f20f883e", read("user/demo/mm.txt"));
		assertTrue(read("user/demo/token.txt").matches("\\d+"));
		assertEquals("dl", read("dl/dlzt.txt"));
		assertTrue(sfdl.sfdl);
	}

	@Test
	public void wrongPasswordShowsTheServersMessageAndSavesNothing() {
		assertFalse(login("demo", "654321").isFinishing());
		assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
		// A failed login writes no user folder at all.
		assertFalse(new File(FILES, "user").exists());
		dl screen = open(dl.class);
		assertEquals("暂不支持查找密码", toastAfter(() -> screen.findViewById(R.id.wb2).performClick()));
		screen.findViewById(R.id.wb3).performClick();
		assertEquals(zc.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void registeredAccountCanLogIn() {
		zc screen = open(zc.class);
		((EditText) screen.findViewById(R.id.zh)).setText("new");
		((EditText) screen.findViewById(R.id.mm)).setText("secret");
		assertEquals("注册成功", toastAfter(() -> screen.findViewById(R.id.xxbj3).performClick()));
		assertTrue(screen.isFinishing());
		assertTrue(login("new", "secret").isFinishing());
		zc again = open(zc.class);
		((EditText) again.findViewById(R.id.zh)).setText("demo");
		// Only the account is changed, so this checks the clash with demo, not the password; the
		// screen stays open.
		assertEquals("账号已存在", toastAfter(() -> again.findViewById(R.id.xxbj3).performClick()));
		assertFalse(again.isFinishing());
	}

	@Test
	public void aboutShowsTheServersText() {
		gy screen = open(gy.class);
		waitFor(() -> text(screen, R.id.wb1).equals("关于本应用"));
	}

	@Test
	public void transferMovesPointsAndShowsTheNewBalance() throws IOException {
		login("demo", "123456");
		jfzz screen = open(jfzz.class);
		waitFor(() -> text(screen, R.id.jfxs).equals("积分:100"));
		((EditText) screen.findViewById(R.id.zh)).setText("friend");
		((EditText) screen.findViewById(R.id.jf)).setText("30");
		assertEquals("转账成功", toastAfter(() -> screen.findViewById(R.id.xxbj3).performClick()));
		waitFor(() -> text(screen, R.id.jfxs).equals("积分:70"));
		// Rows are tab separated: account, password hash, nickname, points and one more field;
		// friend now holds 30 while demo dropped from 100 to 70.
		assertTrue(Files.readString(data.resolve("accounts")).contains("friend\te10adc3949ba59abbe56e057f20f883e\t朋友\t30\t0"));
		((EditText) screen.findViewById(R.id.jf)).setText("71");
		// 71 is one more than demo's remaining 70, so the transfer is refused.
		assertEquals("积分不足", toastAfter(() -> screen.findViewById(R.id.xxbj3).performClick()));
		((EditText) screen.findViewById(R.id.zh)).setText("nobody");
		((EditText) screen.findViewById(R.id.jf)).setText("1");
		assertEquals("对方账号不存在", toastAfter(() -> screen.findViewById(R.id.xxbj3).performClick()));
		waitFor(() -> text(screen, R.id.jfxs).equals("积分:70"));
	}

	@Test
	public void anotherLoginsTokenEndsThisOne() throws IOException {
		login("demo", "123456");
		// A second login made straight against dl.php with token=1 replaces demo's token, so jfzz
		// then shows 登录失效 in place of the balance.
		new URL("http://www.server.example/kjdh/dl/dl.php?zt=dlzc&zh=demo&mm=e10adc3949ba59abbe56e057f20f883e&token=1").openStream().close();
		jfzz screen = open(jfzz.class);
		waitFor(() -> text(screen, R.id.jfxs).equals("积分:登录失效"));
	}

	@Test
	public void buyingPointsWaitsForPaymentThenCreditsIt() throws Exception {
		login("demo", "123456");
		jfgm screen = open(jfgm.class);
		screen.findViewById(R.id.xxbj9).performClick();
		assertEquals(Color.RED, ((TextView) screen.findViewById(R.id.j2)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.j1)).getCurrentTextColor());
		assertEquals("价格：10元", text(screen, R.id.jgwb));
		screen.findViewById(R.id.xxbj12).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		waitFor(() -> ((TextView) dialog.findViewById(R.id.wb)).getText().toString().equals("订单号：100001"));
		dialog.findViewById(R.id.dja).performClick();
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals("http://www.server.example/kjdh/dl/zf.php?zt=zfddh&ddh=100001&zta=zfb", page.getDataString());
		// Seven seconds and an idled main looper with no payment leave the dialog open.
		Thread.sleep(7000);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
		server.pay("100001");
		waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(dialog.isShowing());
		// Paying for order 100001 adds 10 points to demo's 100, giving 110, and sets the last
		// field to 1.
		assertTrue(Files.readString(data.resolve("accounts")).startsWith("demo\te10adc3949ba59abbe56e057f20f883e\t演示\t110\t1"));
	}

	@Test
	public void usersListsEveryAccountForAnAdmin() throws IOException {
		// the reply joins the entries with commas, so this one's pieces without a "/" are skipped
		Files.writeString(data.resolve("accounts"), "x,y\te10adc3949ba59abbe56e057f20f883e\tx,y\t0\t0\n", StandardOpenOption.APPEND);
		login("demo", "123456");
		useradmin screen = open(useradmin.class);
		RecyclerView list = screen.findViewById(R.id.v7lb1);
		// The list fills asynchronously, so the test waits for all three rows before reading them.
		waitFor(() -> list.getChildCount() == 3);
		assertEquals("账号：demo", ((TextView) list.getChildAt(0).findViewById(R.id.zhwb)).getText().toString());
		assertEquals("昵称：朋友", ((TextView) list.getChildAt(1).findViewById(R.id.ncwb)).getText().toString());
	}
}
