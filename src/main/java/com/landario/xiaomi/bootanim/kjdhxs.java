/*
 * Shows one boot-animation entry chosen by the text in the bh widget. It loads a Glide image into
 * txa and, when kjdhpz.jz is true, also a GIF into tx and a name into 开机动画, all from URLs built on
 * fwq.fwqkjdh with the stored account values. onCreate sets the layout, then the no-argument
 * _$_viewAutomaticSettingEvent attaches the touch listener to xdbj1 and the click listener to
 * xxbj6, and only then calls __layoutIsLoaded, so the views exist before loading starts. A click
 * on xxbj6 plays the kp1 animation and then passes the bh value with "xz" to kjdhtz.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import i.app.iActivity;
import i.runlibrary.app.gj;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;

public class kjdhxs extends iActivity{
	private View.OnClickListener clickListener = new View.OnClickListener () { //单击事件
			public void onClick(View v) {handleClick(v);}};
	private View.OnTouchListener touchListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {return handleTouch(v,e);}};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kjdhxs);
		_$_viewAutomaticSettingEvent() ;
	} 
	public final kjdhxs lei = this; public final kjdhxs 类 = this;
	@Override
	public void __layoutIsLoaded(final Activity activity, View Layer) {View v =sj.lb(Layer).lbxmst();  
		new kjdhpz(_APPINFO);
		final tx txa = st.tx(v, R.id.txa);
		final tx tx = st.tx(v, R.id.tx);
		final wb bh = st.wb(v, R.id.bh);
		final wb 付费 = st.wb(v, R.id.付费);
		st.wb(v, R.id.价格);
		final wb 开机动画 = st.wb(v, R.id.开机动画);
		new fwq(_APPINFO);
		// The account key is read first because zh, mm and token each sit in a folder named by it,
		// for example "$user/" + dqzh + "/zh.txt".
		final String dqzh = wj.dqwb("$user/dqzh.txt");
		final String zh = wj.dqwb("$user/"+dqzh+"/zh.txt");
		final String mm = wj.dqwb("$user/"+dqzh+"/mm.txt");
		final String token = wj.dqwb("$user/"+dqzh+"/token.txt");
		// the logged request leaves out the credentials
		gj.sc(fwq.fwqkjdh + "?zt=" + "kjdhmc" + "&cs=" + bh.zf());
		Glide.with(activity) .load(fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt="+"kjdhtx"+"&cs="+bh.zf()) .into(txa.st); 
		gj.sc(fwq.fwqkjdh+"?zt="+"kjdhtx"+"&cs="+bh.zf());
		// kjdhpz.jz is read after the new kjdhpz(_APPINFO) created above, and it gates both the
		// GIF load and the name request.
		if (kjdhpz.jz){
			Glide.with(activity) .load(fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt="+"kjdhgif"+"&cs="+bh.zf()) .asGif() .diskCacheStrategy(DiskCacheStrategy.SOURCE) .into(tx.st);
			gj.xc(new Thread(){public void run(){
						// The name request is made inside the Thread given to gj.xc, and its
						// result reaches the widgets only inside the Runnable handed to gj.jmxc,
						// so every widget write stays in that Runnable.
						final String hqmc = wl.hq(fwq.fwqkjdh + "?zh=" + zh + "&mm=" + mm + "&token=" + token + "&zt=" + "kjdhmc" + "&cs=" + bh.zf(), "utf-8");
						gj.jmxc(new Runnable(){public void run(){
									付费.zf("限免");
									开机动画.zf(hqmc);gj.sc(hqmc);
								}});
					}});
		}
		gj.sc(kjdhpz.jz);
	}
	private boolean handleTouch(final View _view, MotionEvent event) {
		return false;
	}
	private void handleClick(final View _view) {
		final kjdhtz 跳转 = new kjdhtz(_APPINFO);
		new kjdhpz(_APPINFO);
		final View v =sj.lb(_view).lbxmst();
		// kjdhpz.dj is a static guard. It is set to true before the animation and reset to false
		// only after the 跳转 call in the inner Runnable, so clicks that arrive before then do
		// nothing.
		if (kjdhpz.dj == false){
			kjdhpz.dj = true;
			final wb bh = st.wb(v, R.id.bh);
			final gj.Animationx jbdh = gj.dh().jbtm(0, 1);
			jbdh.cxsc(1000);
			st.kp(v,R.id.kp1).dh(jbdh);
			gj.xc(new Thread(){public void run(){
						gj.zt(900);
						gj.jmxc(new Runnable(){public void run(){
									跳转.跳转(bh.zf(), "xz");kjdhpz.dj = false;
								}});
					}});
		}
	}
	private void _$_viewAutomaticSettingEvent() { _$_viewAutomaticSettingEvent( this , null ); }
	@Override
	public void _$_viewAutomaticSettingEvent(final Activity activity ,final View Layer) {
		final RelativeLayout xdbj1 = (RelativeLayout)findViewById( activity , Layer ,  R.id.xdbj1 );
		xdbj1.setOnTouchListener(touchListener);
		final LinearLayout xxbj6 = (LinearLayout)findViewById( activity , Layer ,  R.id.xxbj6 );
		xxbj6.setOnClickListener(clickListener);
		__layoutIsLoaded(activity, Layer);
	}
}
