/*
 * Shows a boot-animation entry stored on the device, in the folder .../files/kjdh/zz/<bh>/ named
 * by the bh widget. The name file fills 开机动画, and the sp file is loaded into txa with Glide.
 * tp.gif is loaded as a GIF into tx only when wj.cz reports that it exists. Setup runs in the same
 * order as kjdhxs: layout, listeners on xdbj1 and xxbj6, then __layoutIsLoaded. Clicking xxbj6
 * plays the kp1 animation and then hands bh with "zz" to kjdhtz.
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

public class kjdhxs_user extends iActivity{
	private View.OnClickListener clickListener = new View.OnClickListener () { //单击事件
			public void onClick(View v) {handleClick(v);}};
	private View.OnTouchListener touchListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {return handleTouch(v,e);}};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kjdhxs_user);
		_$_viewAutomaticSettingEvent() ;
	} 
	public final kjdhxs_user lei = this; public final kjdhxs_user 类 = this;
	@Override
	public void __layoutIsLoaded(final Activity activity, View Layer) {View v =sj.lb(Layer).lbxmst();  
		final wb bh = st.wb(v, R.id.bh);
		// Every path here is the same prefix plus bh.zf() and a file name; a bh of 12 gives
		// .../zz/12/name, .../zz/12/sp and .../zz/12/tp.gif.
		final String dq = wj.dqwb("/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz/" + bh.zf() + "/" + "name");
		wj.dqwb("/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz/" + bh.zf() + "/" + "zz");
		final tx txa = st.tx(v, R.id.txa);
		final tx tx = st.tx(v, R.id.tx);
		final wb 开机动画 = st.wb(v, R.id.开机动画);
		开机动画.zf(dq);
		Glide.with(activity) .load("/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz/" + bh.zf() + "/" + "sp") .into(txa.st); 
		// When tp.gif does not exist, tx is left with whatever the layout gave it.
		if (wj.cz("/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz/" + bh.zf() + "/" + "tp" + ".gif")){
			Glide.with(activity) .load("/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz/" + bh.zf() + "/" + "tp" + ".gif") .asGif() .diskCacheStrategy(DiskCacheStrategy.SOURCE) .into(tx.st);
		}
	}
	private boolean handleTouch(final View _view, MotionEvent event) {
		return false;
	}
	private void handleClick(final View _view) {
		final View v =sj.lb(_view).lbxmst();
		final gj.Animationx jbdh = gj.dh().jbtm(0, 1);
		jbdh.cxsc(1000);
		st.kp(v,R.id.kp1).dh(jbdh);
		gj.xc(new Thread(){public void run(){
					gj.zt(900);
					gj.jmxc(new Runnable(){public void run(){
								// bh is looked up again inside the Runnable, from the root view
								// found at the start of the click, so its text is read when the
								// jump happens.
								final wb bh = st.wb(v,R.id.bh);
								final kjdhtz 跳转 = new kjdhtz(_APPINFO);
								跳转.跳转(bh.zf(),"zz");
							}});
				}});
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
