// Stand-in for the screen runtime (i.runlibrary.app.v): the title bar (a Toolbar).
package i.runlibrary.app.v;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Toolbar;

public class gjlbj {
	public Toolbar st;

	public gjlbj(View view) {
		st = (Toolbar) view;
	}

	public void zbt(String title) {
		st.setTitle(title);
	}

	public gjl gjl() {
		return new gjl();
	}

	/** The left button of the title bar. */
	public class gjl {
		public void zanxs(boolean show) {
			if (!show) {
				st.setNavigationIcon(null);
			}
		}

		/** Makes the left button a back arrow. */
		public void zanxjt(boolean arrow) {
			TypedArray a = st.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
			st.setNavigationIcon(arrow ? a.getDrawable(0) : null);
			a.recycle();
		}

		public void zantx(int resId) {
			st.setNavigationIcon(resId);
		}

		public void zanjtsj(View.OnClickListener listener) {
			st.setNavigationOnClickListener(listener);
		}
	}
}
