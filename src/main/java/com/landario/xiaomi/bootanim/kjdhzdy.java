/*
 * A screen with two buttons. Each sends a request to a fixed kjdhzz.php URL with zt=dl and the
 * account values read from files under the folder named in dqzh.txt. an1 uploads a file with
 * dlzt=user_upload, and an2 passes a URL with dlzt=kjdh_temp_zhuanhuan to wl.hq. Both requests run
 * inside a Thread given to gj.xc, and their results go to gj.sc. The gjlbj1 widget gets a click
 * handler that calls gj.gb().
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;

public class kjdhzdy extends iActivity{
	private View.OnClickListener tempConvertListener;
	private View.OnClickListener uploadListener;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Both listeners must be assigned before _$_viewAutomaticSettingEvent runs; if they were
		// built later, setOnClickListener would receive null and the buttons would have no
		// handler.
		tempConvertListener = new View.OnClickListener () { //单击事件
			public void onClick(View v) {handleTempConvertClick(v);}};
		uploadListener = new View.OnClickListener () { //单击事件
			public void onClick(View v) {handleUploadClick(v);}};
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kjdhzdy);
		_$_viewAutomaticSettingEvent() ;
		gjlbj.gjl gjl = st.gjlbj(R.id.gjlbj1).gjl();
		gjl.zanxjt(true);
		gjl.zanjtsj(new View.OnClickListener () { //单击事件
			public void onClick(View v) {gj.gb();}});
	} 
	public final kjdhzdy lei = this; public final kjdhzdy 类 = this;
	private void handleUploadClick(final View _view) {
		gj.xc(new Thread(){public void run(){
					//上传自定义
					new fwq(_APPINFO);
					final String dqzh = wj.dqwb("$user/dqzh.txt");
					// The query is built in a fixed order (zt, zh, mm, token, dlzt), and each
					// account value is the raw text of its file.
					final String canshu = "?" + "zt=dl" + "&" + "zh=" + wj.dqwb("$user/" + dqzh + "/zh.txt") + "&" + "mm=" + wj.dqwb("$user/" + dqzh + "/mm.txt") + "&" + "token=" + wj.dqwb("$user/" + dqzh + "/token.txt") + "&" + "dlzt=user_upload";
					final String url = "http://server.example:8082/com.landario.xiaomi.kjdh/" + "dl/" + "kjdhzz.php" + canshu;
					// keys and paths hold one entry each, at matching indexes, for the wl.scwj
					// call.
					final String[] keys = {
						""
					};
					final String[] paths = {
						"/storage/emulated/0/测试/kn.mp4"
					};
					gj.sc(wl.scwj(url,keys,paths,"utf-8"));
				}});
	}
	private void handleTempConvertClick(final View _view) {
		gj.xc(new Thread(){public void run(){
					new fwq(_APPINFO);
					final String dqzh = wj.dqwb("$user/dqzh.txt");
					// Same query as the upload plus temp_bh, so the two requests differ only in
					// dlzt, this extra parameter and the call that sends them.
					final String canshu = "?" + "zt=dl" + "&" + "zh=" + wj.dqwb("$user/" + dqzh + "/zh.txt") + "&" + "mm=" + wj.dqwb("$user/" + dqzh + "/mm.txt") + "&" + "token=" + wj.dqwb("$user/" + dqzh + "/token.txt") + "&" + "dlzt=kjdh_temp_zhuanhuan" + "&" + "temp_bh=" + "776821";
					final String url = "http://server.example:8082/com.landario.xiaomi.kjdh/" + "dl/" + "kjdhzz.php" + canshu;
					gj.sc(wl.hq(url,"utf-8"));
				}});
	}
	private void _$_viewAutomaticSettingEvent() { _$_viewAutomaticSettingEvent( this , null ); }
	@Override
	public void _$_viewAutomaticSettingEvent(final Activity activity ,final View Layer) {
		final Button an1 = (Button)findViewById( activity , Layer ,  R.id.an1 );
		an1.setOnClickListener(uploadListener);
		final Button an2 = (Button)findViewById( activity , Layer ,  R.id.an2 );
		an2.setOnClickListener(tempConvertListener);
		__layoutIsLoaded(activity, Layer);
	}
}
