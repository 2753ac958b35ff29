// Stand-in for the screen runtime (i.runlibrary.app): wraps the views of the current screen.
package i.runlibrary.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.chct;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.jdt;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.sp;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;

public class st {
	private final AppInfo app;

	public st(AppInfo app) {
		this.app = app;
	}

	private View v(int id) {
		return app.activity.findViewById(id);
	}

	public wb wb(int id) { return new wb(v(id)); }
	public wb wb(View view, int id) { return new wb(view.findViewById(id)); }
	public bjk bjk(int id) { return new bjk(v(id)); }
	public bjk bjk(View view, int id) { return new bjk(view.findViewById(id)); }
	public xxbj xxbj(int id) { return new xxbj(app, v(id)); }
	public xxbj xxbj(View view, int id) { return new xxbj(app, view.findViewById(id)); }
	public kp kp(int id) { return new kp(v(id)); }
	public kp kp(View view, int id) { return new kp(view.findViewById(id)); }
	public tx tx(int id) { return new tx(v(id)); }
	public tx tx(View view, int id) { return new tx(view.findViewById(id)); }
	public sp sp(int id) { return new sp(app, v(id)); }
	public jdt jdt(int id) { return new jdt(v(id)); }
	public chct chct(int id) { return new chct(v(id)); }
	public v7lb v7lb(int id) { return new v7lb(app, v(id)); }
	public gjlbj gjlbj(int id) { return new gjlbj(v(id)); }

	/** A new vertical LinearLayout. */
	public xxbj xxbj() {
		LinearLayout layout = new LinearLayout(app.activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		return new xxbj(app, layout);
	}

	/** Shows a dialog with this title and content. */
	public AlertDialog tc(String title, xxbj content) {
		return new AlertDialog.Builder(app.activity).setTitle(title).setView(content.st).show();
	}
}
