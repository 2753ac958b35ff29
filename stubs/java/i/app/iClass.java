// Stand-in for the screen runtime the app is written against (i.app): the base of the app's helper objects.
package i.app;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;

public class iClass {
	public gj gj;

	public iClass(AppInfo info) {
		gj = new gj(info);
	}
}
