/*
 * Clicks each row of the main screen's xxbj1 list in order and checks the class each click starts.
 * screens[i] holds the class name after com.landario.xiaomi for row i.
 */
package com.landario.xiaomi.bootanim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import org.junit.Test;

public class zhujiemianTest extends ScreenTest {
	@Test
	public void eachEntryOpensItsScreen() {
		String[] screens = {"kjdh.kjdh", "bootanim.kjdh_zz", "bootanim.dl", "kjdh.jfgm", "kjdh.jfzz", "bootanim.gy", "bootanim.useradmin",
				"bootanim.admin_gntest", "bootanim.admin_jfxt", "bootanim.admin_kjdhgl", "bootanim.kjdhzdy"};
		zhujiemian home = open(zhujiemian.class);
		LinearLayout entries = home.findViewById(R.id.xxbj1);
		// Matching the counts first ensures every row is clicked and that index i lines up with
		// screens[i].
		assertEquals(screens.length, entries.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			entries.getChildAt(i).performClick();
			// getNextStartedActivity takes the intent off Robolectric's queue, so each click's
			// intent is read exactly once.
			assertEquals("com.landario.xiaomi." + screens[i], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
