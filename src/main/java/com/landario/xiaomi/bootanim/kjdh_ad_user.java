/*
 * Screen whose list is filled from one fixed directory path. onCreate wires the toolbar, then runs
 * 初始化 and then 加载 only inside the runnable handed to gj.jmxc from a background thread, so the
 * static view fields stay null until that runnable runs. 初始化 binds the views and the adapter, 加载
 * rebuilds the rows and applies a three-column grid, and onRestart repeats 加载 on every return to
 * the screen.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.gj;
import i.runlibrary.app.v.chct;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.xxbj;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class kjdh_ad_user extends iActivity {
	/**
	 * Static, so one set of bindings is shared by every instance and is replaced each time 初始化
	 * runs.
	 */
	public static v7lb lb=null;
	public static v7lb.UserAdapter lbspq=null;
	public static v7lb fllb=null;
	public static v7lb.UserAdapter fllbspq=null;
	public static chct chct=null;
	public static xxbj jdtxxbj=null;
	public static xxbj lbxxbj=null;
	public static fwq fwq=null;
	public static kjdhpz kjdhpz=null;
	public final kjdh_ad_user lei=this;
	public final kjdh_ad_user 类=this;

	@Override
		public void onCreate(Bundle _savedInstanceState) {
			super.onCreate(_savedInstanceState);setContentView(R.layout.kjdh_ad_user);
			_$_viewAutomaticSettingEvent();
			gjlbj.gjl toolbar=st.gjlbj(R.id.gjlbj1).gjl();
			toolbar.zantx(R.drawable.ic_menu_white_24dp);
			toolbar.zanjtsj(new View.OnClickListener(){
				@Override
				public void onClick(View _v) {
					侧滑开关();
				}
			});
			// Wait briefly in the background, then set up and load on the UI thread
			gj.xc(new Thread() {
					@Override
					public void run() {
						gj.zt(500);
						gj.jmxc(new Runnable(){

								@Override
								public void run() {
									初始化();
									加载();
								} 

							});
						}
					});
		}
		
	
	public void 侧滑开关(){
		// Relies on chct having been bound in 初始化: when sfdk("start") is false dk("start") runs,
		// otherwise gb("start") runs.
		if (!chct.sfdk("start")){
			chct.dk("start");
		}
		else {
			chct.gb("start");
		}
	}
	public void 初始化(){
		lb=st.v7lb(R.id.v7lb1);
		lbspq = lb.v7lbspq(kjdhxs_user.class,R.layout.kjdhxs_user);
		fllb = st.v7lb(R.id.v7lb1);
		fllbspq = lb.v7lbspq(kjdhxs_user.class,R.layout.kjdhxs_user);
		chct= st.chct(R.id.chct1);
		jdtxxbj=st.xxbj(R.id.jdtxxbj);
		lbxxbj=st.xxbj(R.id.lbxxbj);
		fwq=new fwq(_APPINFO);
		SmoothRefreshLayout refreshLayout=(SmoothRefreshLayout)findViewById(R.id.v1);
		refreshLayout.setDisableLoadMore(false);
		refreshLayout.setEnableKeepRefreshView(false);
	}
	public void 加载(){
		布局刷新();

		lbspq.sc();

		// Each String returned by wj.lb becomes one row, and the text written to R.id.bh is zf.th
		// applied with the directory path and "".
		for (String file:wj.lb("/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz/",true)){
			String name=zf.th(file,"/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz/","");
			lbspq.j(new int[]{R.id.bh},new String[]{name});
		}
		网格列表();
		
	}
	
	
	
	public void 网格列表(){
		// Three columns, so the rows added in 加载 fill three per line; the manager is set before
		// lbspq.sx() is called.
		GridLayoutManager layoutManager=new GridLayoutManager(lei, 3);
		lb.st.setLayoutManager(layoutManager);
		lbspq.sx();
	}
		
	
	public void 布局刷新(){
		lbxxbj.kjd("visible");
		jdtxxbj.kjd("gone");
		
	}
	public void 动画控制(){
		final gj.Animationx anim = gj.dh().jbtm(0, 1);
		anim.cxsc(1000);
		lbxxbj.dh(anim);
	}
	@Override
    public void onRestart() {
        super.onRestart();
		// Does not call 初始化 again, so it depends on the bindings left from the first start.
		加载();
		
	} 

	
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity savedActivity, View savedView) {
	RecyclerView _recyclerView0 = (RecyclerView) findViewById(savedActivity,savedView,R.id.v7lb1);
	__layoutIsLoaded(savedActivity, savedView);
	}

}
