/*
 * Opens the file picker at wjxzmk.lj and stores the gjlbj1 widget, the xxbj3 view and the list
 * adapter in wjxzmk, where wjlbjm rows read them on each tap. The path plus "/" is passed to zbt
 * on gjlbj1, and the back button's listener calls gj.gb(). The first listing follows the same
 * pattern as in wjlbjm: a lone ".." row, then a thread whose callback adds folder rows, then file
 * rows, and sets xxbj3 to "gone" with kjd.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.xxbj;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class wjxz extends iActivity {
	
	
	public final wjxz lei=this;
	public final wjxz 类=this;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wjxz);
		_$_viewAutomaticSettingEvent();
		/** Init state */
		new wjxzmk(_APPINFO);
		// gjla and gjl both come from R.id.gjlbj1; wjlbjm calls zbt on gjla with each new path.
		wjxzmk.gjla = st.gjlbj(R.id.gjlbj1);
		wjxzmk.gjl = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj.gjl gjlbj1 = wjxzmk.gjl;
		gjlbj1.zanxs(true);
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new View.OnClickListener() {
						@Override
						public void onClick(View p1) {
							gj.gb();
						}
		});

		SmoothRefreshLayout refreshLayout = (SmoothRefreshLayout) findViewById(R.id.v1);
		refreshLayout.setDisableLoadMore(false);
		refreshLayout.setEnableKeepRefreshView(false);
		wjxzmk.xxbj = st.xxbj(R.id.xxbj3);
		final xxbj xxbj = wjxzmk.xxbj;
		wjxzmk.lbspq = st.v7lb(R.id.v7lb1).v7lbspq(wjlbjm.class,R.layout.wjlbjm);
		final v7lb.UserAdapter lbspq = wjxzmk.lbspq;
		final String lj = wjxzmk.lj;
		final String ljb = wjxzmk.lj+"/";
		lbspq.sc();
		lbspq.j(new int[]{R.id.wjmc,R.id.lj}, new String[]{"..", ".."});
		lbspq.sx();
		wjxzmk.gjla.zbt(ljb);
		Thread loadThread = new Thread() {
				@Override
				public void run() {
					gj.zt(200);
					gj.jmxc(new Runnable() {
							@Override
							public void run() {
								for (String wenjianjia:wj.lb(lj, true)) {
									String wenjianjiamingcheng=zf.th(wenjianjia,ljb,"");
									lbspq.j(new int[]{R.id.wjmc,R.id.lj},new String[]{wenjianjiamingcheng, wenjianjia});
									// Here sx also runs after each folder row, not just once at
									// the end as for files.
									lbspq.sx();
								}
								for (String wenjian:wj.lb(lj, false)) {
									String wenjianmingcheng=zf.th(wenjian,ljb,"");
									lbspq.j(new int[]{R.id.wjmc,R.id.lj},new String[]{wenjianmingcheng, wenjian});
								}
								lbspq.sx();
								xxbj.kjd("gone");
							}
					});
				}
		};
		gj.xc(loadThread);
	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

    /** [禁止调用]调用布局文件里事件 */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View xmlRoot) {
		__layoutIsLoaded(activity, xmlRoot);
    }
}
