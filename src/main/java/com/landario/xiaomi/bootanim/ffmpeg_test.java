/*
 * Screen that runs the FFmpeg arguments typed in bjk1 inside a Thread handed to gj.xc and prints
 * the exit code and log in wb1. A tap on xxbj1 shows 运行中... at once, the worker calls
 * FFmpeg.execute and then FFmpeg.getLog, and the result text is posted back through gj.jmxc.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.wb;

/**
 * Runs the typed FFmpeg arguments and shows the exit code and the log.
 */
public class ffmpeg_test extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ffmpeg_test);

		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});
	}

	private void onRunClick(View $_view){
		// Both values are taken before the worker starts and are final so the anonymous Runnables
		// can capture them.
		final String ml = st.bjk(R.id.bjk1).zf();
		final wb jg = st.wb(R.id.wb1);
		jg.zf("运行中...");
		gj.xc(new Thread(new Runnable(){
					public void run(){
						final int fhz = FFmpeg.execute(ml);
						final String rz = FFmpeg.getLog();
						gj.jmxc(new Runnable(){
								public void run(){
									// AdminTest sees 返回值：0 with Output #0 in the log for a lavfi
									// color source, and 返回值：1 for -no-such-option.
									jg.zf("返回值："+fhz+"\n"+rz);
								}});
					}})
		);
	}


	public final ffmpeg_test lei = this;
	public final ffmpeg_test 类 = this;

	private View.OnClickListener runClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onRunClick($_view);
			}
		};

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $viewCorrespondingActivity, View $viewCorrespondingView) {
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj1)).setOnClickListener(runClickListener);

		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
