// Stand-in for the screen runtime (i.runlibrary.app.v): an ImageView.
package i.runlibrary.app.v;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class tx {
	public ImageView st;

	public tx(View view) {
		st = (ImageView) view;
	}

	/** Shows an asset named "@name". */
	public void tx(String asset) {
		try (InputStream in = st.getContext().getAssets().open(asset.substring(1))) {
			st.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			st.setImageDrawable(null);
		}
	}

	public void tx(int resId) {
		st.setImageResource(resId);
	}
}
