/*
 * Login screen. Its login row reads the account and password fields and builds a request URL on
 * fwq.fwq. It passes the request work to gj.xc and then hands the reply to gj.jmxc. If zf.dy
 * accepts the reply, it writes the login state and account files and sets sfdl.sfdl. The other two
 * texts open registration or show a notice.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.gjlbj;

public class dl extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dl);

		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});
	}

	private void onLoginClick(View $_view){
		// Declared final so the anonymous Runnables below can read them.
		final bjk zh = st.bjk(R.id.zh);
		final bjk mm = st.bjk(R.id.mm);
		// These instances are not kept. The code below reads only the static fields fwq.fwq and
		// sfdl.sfdl.
		new fwq(_APPINFO);
		new sfdl(_APPINFO);


		// sjm is computed once per click. The same value goes into the token parameter of the
		// request and into token.txt, so the two always agree.
		final long sjm = zf.sjs(1000, 99999);
		gj.xc(new Thread(new Runnable(){
					public void run(){
						// Query order is zt=dlzc, zh, mm, token. mm carries sj.md5 of the password
						// text, not the text itself.
						String url = fwq.fwq+"dl/dl.php?zt=dlzc&zh="+zh.zf()+"&mm="+sj.md5(mm.zf())+"&token="+sjm;

						final String dlxx = wl.hq(url, "utf-8");

						// Reply handling, including the file writes and gj.gb, runs inside the
						// Runnable given to gj.jmxc.
						gj.jmxc(new Runnable(){
								public void run(){

									// Both branches pass the reply to gj.ts. Only a true result
									// from zf.dy writes files and sets sfdl.sfdl.
									if (zf.dy(dlxx, "登录成功")){
										gj.ts(dlxx);
										// 保存登录状态与账号信息
										wj.xrwb("$dl/dlzt.txt", "dl");
										// Per-account paths use the account text as a folder. For
										// account alice they are $user/alice/zh.txt, mm.txt and
										// token.txt.
										String zha = "$user/"+zh.zf()+"/zh.txt";
										String mma = "$user/"+zh.zf()+"/mm.txt";
										String token = "$user/"+zh.zf()+"/token.txt";
										String sj1 = String.valueOf(sjm);

										wj.xrwb(zha, zh.zf());
										// Stores the sj.md5 value, the same one sent as mm, rather
										// than the typed password.
										wj.xrwb(mma, sj.md5(mm.zf()));
										// dqzh.txt keeps only the most recent account, so each
										// successful login overwrites it.
										wj.xrwb("$user/dqzh.txt", zh.zf());
										wj.xrwb(token, sj1);
										sfdl.sfdl = true;

										// Called only after all writes and the flag update, so the
										// files are in place when gj.gb runs.
										gj.gb();
									} else {
										gj.ts(dlxx);
									}


								}});

					}})

		);
	}

	private void onFindPasswordClick(View $_view){
		gj.ts("暂不支持查找密码");
	}

	private void onRegisterClick(View $_view){
		gj.tz("zc");
	}


	public final dl lei = this;
	public final dl 类 = this;

	private View.OnClickListener loginClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onLoginClick($_view);
			}
		};
	private View.OnClickListener findPasswordClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onFindPasswordClick($_view);
			}
		};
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
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj3)).setOnClickListener(loginClickListener);
		((TextView) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.wb2)).setOnClickListener(findPasswordClickListener);
		((TextView) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.wb3)).setOnClickListener(registerClickListener);

		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
