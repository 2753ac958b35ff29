// Stand-in for the screen runtime (i.runlibrary.app.v): a progress view.
package i.runlibrary.app.v;

import android.view.View;

public class jdt extends kp {
	public jdt(View view) {
		super(view);
	}
}
