// Stand-in for the screen runtime (i.runlibrary.app): system helpers (orientation, bars, SDK, system file picker).
package i.runlibrary.app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class xt {
	private final AppInfo app;
	public int sdk = Build.VERSION.SDK_INT;

	public xt(AppInfo app) {
		this.app = app;
	}

	public xt pm() {
		return this;
	}

	public xt sbxx() {
		return this;
	}

	public xt gn() {
		return this;
	}

	/** Landscape when true, portrait when false. */
	public void hsp(boolean landscape) {
		app.activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/** Shows or hides the status bar. */
	public void ztl(boolean show) {
		if (show) {
			app.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			app.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/** Shows or hides the navigation keys. */
	public void xnaj(boolean show) {
		View decor = app.activity.getWindow().getDecorView();
		decor.setSystemUiVisibility(show ? 0 : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/** Asks the system picker for a file of this type; the result arrives in onActivityResult. */
	public void xcxz(String mime) {
		app.activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(mime).addCategory(Intent.CATEGORY_OPENABLE), 1);
	}
}
