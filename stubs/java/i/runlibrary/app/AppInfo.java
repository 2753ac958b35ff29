// Stand-in for the screen runtime (i.runlibrary.app): the screen that the runtime's helpers act on.
package i.runlibrary.app;

import android.app.Activity;

public class AppInfo {
	public Activity activity;

	public AppInfo(Activity activity) {
		this.activity = activity;
	}
}
