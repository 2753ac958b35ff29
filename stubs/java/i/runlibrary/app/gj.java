// Stand-in for the screen runtime (i.runlibrary.app): screens, toasts, threads and animations.
package i.runlibrary.app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

public class gj {
	private final AppInfo app;

	public gj(AppInfo app) {
		this.app = app;
	}

	public static class Animationx extends AlphaAnimation {
		public Animationx(float from, float to) {
			super(from, to);
		}

		public void cxsc(long ms) {
			setDuration(ms);
		}
	}

	/** Opens the screen whose class has this name, looked up among the manifest's activities. */
	public void tz(String name) {
		tz(name, new String[0], new String[0]);
	}

	public void tz(Class<?> screen) {
		app.activity.startActivity(new Intent(app.activity, screen));
	}

	public void tz(String name, String[] keys, String[] values) {
		try {
			for (ActivityInfo info : app.activity.getPackageManager().getPackageInfo(app.activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
				if (info.name.endsWith("." + name)) {
					Intent intent = new Intent().setClassName(app.activity, info.name);
					for (int i = 0; i < keys.length; i++) {
						intent.putExtra(keys[i], values[i]);
					}
					app.activity.startActivity(intent);
					return;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		throw new IllegalArgumentException("no screen " + name);
	}

	public void gb() {
		app.activity.finish();
	}

	public void ts(Object text) {
		Toast.makeText(app.activity, String.valueOf(text), Toast.LENGTH_SHORT).show();
	}

	public void sc(Object line) {
		Log.i("kjdh", String.valueOf(line));
	}

	public void xc(Thread thread) {
		thread.start();
	}

	public void jmxc(Runnable task) {
		app.activity.runOnUiThread(task);
	}

	public void zt(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public gj dh() {
		return this;
	}

	public Animationx jbtm(float from, float to) {
		return new Animationx(from, to);
	}
}
