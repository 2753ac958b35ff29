package com.landario.xiaomi.bootanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class mainTest extends ScreenTest {
	@Test
	public void startChecksServerThenOpensMainScreenAndCloses() {
		// The flag is static and can outlive earlier tests, so clearing it makes the last
		// assertion prove this run set it.
		zhujiemiantz.tz = false;
		main start = open(main.class);
		assertEquals(zhujiemian.class.getName(), next(start).getComponent().getClassName());
		assertTrue(start.isFinishing());
		assertTrue(zhujiemiantz.tz);
	}

	@Test
	public void serverDownShowsFailureAndStays() {
		server.stop();
		main start = open(main.class);
		waitFor(() -> text(start, R.id.wb2).equals("服务器连接失败"));
		assertNull(shadowOf(start).getNextStartedActivity());
		assertFalse(start.isFinishing());
	}
}
