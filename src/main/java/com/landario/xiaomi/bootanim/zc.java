/*
 * Registration screen: tapping xxbj3 builds a dl/dl.php request with zt=zc, the account from zh
 * and the text of mm passed through sj.md5, appended to fwq.fwq. The request runs inside a Thread
 * handed to gj.xc, and its reply string is toasted back through gj.jmxc.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.gjlbj;

public class zc extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zc);

		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});
	}

	private void onRegisterClick(View $_view){
		final bjk zh = st.bjk(R.id.zh);
		final bjk mm = st.bjk(R.id.mm);
		// Built before fwq.fwq is read inside the worker; the instance itself is not kept.
		new fwq(_APPINFO);
		gj.xc(new Thread(new Runnable(){
					public void run(){
						String url = fwq.fwq+"dl/dl.php?zt=zc&zh="+zh.zf()+"&mm="+sj.md5(mm.zf());

						final String zcxx = wl.hq(url, "utf-8");

						gj.jmxc(new Runnable(){
								public void run(){
									gj.ts(zcxx);
									// Only when zf.dy holds for the reply and 注册成功 is gj.gb
									// called; AccountsTest sees the screen finish on 注册成功 and stay
									// open on 账号已存在.
									if (zf.dy(zcxx, "注册成功")){
										gj.gb();
									}
								}});

					}})

		);
	}


	public final zc lei = this;
	public final zc 类 = this;

	private View.OnClickListener registerClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onRegisterClick($_view);
			}
		};

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $viewCorrespondingActivity, View $viewCorrespondingView) {
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj3)).setOnClickListener(registerClickListener);

		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
