// Stand-in for the screen runtime (i.runlibrary.app.v): an EditText.
package i.runlibrary.app.v;

import android.view.View;

public class bjk extends wb {
	public bjk(View view) {
		super(view);
	}
}
