/*
 * Checks that the config screen's two buttons set the shared fwq.item to test or official. A
 * freshly opened kjdh_zz shows its canshu view only under test, starting from the official value
 * the base setup writes.
 */
package com.landario.xiaomi.bootanim;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class admin_kjdh_xgpzTest extends ScreenTest {
	@Test
	public void switchingToTestShowsTheParameterCardOnTheMakeScreen() {
		admin_kjdh_xgpz config = open(admin_kjdh_xgpz.class);
		config.findViewById(R.id.xxbj2).performClick();
		assertEquals("test", fwq.item);
		assertEquals(View.VISIBLE, open(kjdh_zz.class).findViewById(R.id.canshu).getVisibility());
		config.findViewById(R.id.xxbj1).performClick();
		assertEquals("official", fwq.item);
		assertEquals(View.GONE, open(kjdh_zz.class).findViewById(R.id.canshu).getVisibility());
	}
}
