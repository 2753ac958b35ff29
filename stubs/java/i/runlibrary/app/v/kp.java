// Stand-in for the screen runtime (i.runlibrary.app.v): any view (a card): visibility and animation.
package i.runlibrary.app.v;

import android.view.View;
import android.view.animation.Animation;

public class kp {
	public View st;

	public kp(View view) {
		st = view;
	}

	/** "visible" or "gone". */
	public void kjd(String state) {
		st.setVisibility("visible".equals(state) ? View.VISIBLE : "gone".equals(state) ? View.GONE : View.INVISIBLE);
	}

	public void dh(Animation animation) {
		st.startAnimation(animation);
	}
}
