/*
 * Shows a list of accounts fetched from a server. csh reads the current user's folder name from
 * $user/dqzh.txt, loads that user's zh, mm and token files into the static fields, and binds the
 * list adapter. jz then posts those values from a Thread handed to gj.xc, and turns the
 * comma-separated reply into rows inside a Runnable given to gj.jmxc. csh must run before jz,
 * since jz reads the fields and lbspq that csh sets.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.v7lb;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class useradmin extends iActivity{
	
	public static v7lb lb=null;
	public static v7lb.UserAdapter lbspq=null;
	public static String zh="";
	public static String mm="";
	public static String token="";
	
	public static fwq appConfig;
	
	public final useradmin lei=this;
	public final useradmin 类=this;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.useradmin);
		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new View.OnClickListener() {
				@Override
				public void onClick(View p1) {
					gj.gb();
				}
		});
		csh();
		jz();
	}

	public void csh() {
		// The text of dqzh.txt names the folder under $user whose three files are read next.
		String user=wj.dqwb("$user/dqzh.txt");
		zh=wj.dqwb("$user/"+user+"/zh.txt");
		mm=wj.dqwb("$user/"+user+"/mm.txt");
		token=wj.dqwb("$user/"+user+"/token.txt");
		appConfig = new fwq(_APPINFO);
		
		SmoothRefreshLayout refreshLayout = (SmoothRefreshLayout) findViewById(R.id.v1);
		refreshLayout.setDisableLoadMore(false);
		refreshLayout.setEnableKeepRefreshView(false);
		
		lb=st.v7lb(R.id.v7lb1);
		lbspq=lb.v7lbspq(useradminlb.class,R.layout.useradminlb);
		gj.ts("由于省流，暂不加载图片");
	}
	
	public void jz(){
		gj.xc(new Thread() {
				@Override
				public void run() {
					// Sent as key=value strings, with zt=userjnc as a fixed field next to the
					// stored credentials.
					String[] values={"zh="+zh,"mm="+mm,"token="+token,"zt=userjnc"};
					String user=wl.hq(fwq.fwq+"dl/admin.php",values,"utf-8");
					gj.jmxc(new Runnable() {
							@Override
							public void run() {
								// Each entry fills R.id.zh with its account. useradminlb later reads
								// R.id.zh back to build its account line.
								String[] alluser = zf.fg(user, ",");
								for (String userinfo:alluser) {
									if (!zf.dy(userinfo, "") && zf.cz(userinfo, "/")) {
										// An entry without a "/" is not an account and is skipped.
										// Parts after the second are ignored.
										String[] items = userinfo.split("/");
										String account = items[0];
										String nickname = items[1];
										int[] ids = {R.id.zh ,
											R.id.ncwb};
										String[] texts = {account ,
											"昵称："+nickname};
										lbspq.j(ids, texts);
									}
								}
								// Called once after all rows are added, and also when the reply
								// yields no rows at all.
								lbspq.sx();
							}
						});
				}
		});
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
