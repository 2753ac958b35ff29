// Stand-in for the screen runtime the app is written against (i.app): the base of the app's helper objects.
package i.app;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;
import i.runlibrary.app.sj;
import i.runlibrary.app.st;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

public class iClass {
	public gj gj;
	public wj wj;
	public wl wl;
	public zf zf = new zf();
	public sj sj;
	public st st;
	public xt xt;

	public iClass(AppInfo info) {
		gj = new gj(info);
		wj = new wj(info);
		wl = new wl(info);
		sj = new sj(info);
		st = new st(info);
		xt = new xt(info);
	}
}
