// Stand-in for the screen runtime (i.runlibrary.app.v): a LinearLayout; jm inflates layouts into it and binds each to its row class.
package i.runlibrary.app.v;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import i.app.iActivity;
import i.runlibrary.app.AppInfo;

public class xxbj extends kp {
	private final AppInfo app;
	public final xxbj sj = this;

	public xxbj(AppInfo app, View view) {
		super(view);
		this.app = app;
	}

	public void kg(int width, int height) {
		st.setLayoutParams(new ViewGroup.LayoutParams(width, height));
	}

	public View[] jm(Class<?>[] rows, int[] layouts) {
		View[] views = new View[layouts.length];
		for (int i = 0; i < layouts.length; i++) {
			views[i] = LayoutInflater.from(app.activity).inflate(layouts[i], (ViewGroup) st, false);
			((ViewGroup) st).addView(views[i]);
			bind(app, rows[i], views[i]);
		}
		return views;
	}

	/** Makes the row class act on the host screen and lets it bind the view's events. */
	static void bind(AppInfo host, Class<?> row, View view) {
		try {
			iActivity instance = (iActivity) row.getDeclaredConstructor().newInstance();
			instance._APPINFO.activity = host.activity;
			instance._$_viewAutomaticSettingEvent(host.activity, view);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void dj(View.OnClickListener listener) {
		st.setOnClickListener(listener);
	}
}
