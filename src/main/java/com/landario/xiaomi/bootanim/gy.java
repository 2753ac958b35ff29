/*
 * About screen. It sets up the gjlbj1 bar, then passes gj.xc a thread that requests fwq.fwqzt with
 * sj=gy and hands the reply to gj.jmxc. There, wb1.zf receives the reply text.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.wb;

public class gy extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gy);

		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});

		new fwq(_APPINFO);
		// Final so both nested Runnables can capture it. It is looked up before the thread is
		// created.
		final wb wb1 = st.wb(R.id.wb1);
		gj.xc(new Thread(new Runnable(){
					public void run(){
						// Yields fwq.fwq followed by fwq.php?sj=gy.
						String url = fwq.fwqzt+"gy";
						final String resultString = wl.hq(url, "utf-8");

						gj.jmxc(new Runnable(){

								public void run(){
									// Gets whatever wl.hq returned, with no check on the value
									// first.
									wb1.zf(resultString);
								}});


					}})

		);
	}


	public final gy lei = this;
	public final gy 类 = this;

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $viewCorrespondingActivity, View $viewCorrespondingView) {
		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
