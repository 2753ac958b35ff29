// Stand-in for the screen runtime (i.runlibrary.app.v): a DrawerLayout, opened and closed at once (no slide).
package i.runlibrary.app.v;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

public class chct {
	public DrawerLayout st;

	public chct(View view) {
		st = (DrawerLayout) view;
	}

	private static int side(String side) {
		return "end".equals(side) ? Gravity.END : Gravity.START;
	}

	public boolean sfdk(String side) {
		return st.isDrawerOpen(side(side));
	}

	public void dk(String side) {
		st.openDrawer(side(side), false);
	}

	public void gb(String side) {
		st.closeDrawer(side(side), false);
	}
}
