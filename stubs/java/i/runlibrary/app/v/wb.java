// Stand-in for the screen runtime (i.runlibrary.app.v): a TextView.
package i.runlibrary.app.v;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class wb {
	public TextView st;

	public wb(View view) {
		st = (TextView) view;
	}

	public String zf() {
		return st.getText().toString();
	}

	public void zf(Object text) {
		st.setText(text == null ? null : String.valueOf(text));
	}

	/** Text colour as "#rrggbb". */
	public void zfys(String colour) {
		st.setTextColor(Color.parseColor(colour));
	}
}
