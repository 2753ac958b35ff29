/*
 * Screen whose xxbj1 row calls zipfile.zipFile on the UI thread with the folder path from bjk1 and
 * the zip path from bjk2, then toasts 压缩成功 or 压缩失败.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import ltyzipfile.zipfile;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;

/**
 * Zips the typed folder into the typed zip file.
 */
public class zip4j_test extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zip4j_test);

		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});
	}

	private void onRunClick(View $_view){
		try{
			// Source comes first and target second; AdminTest zips a folder holding a.txt and
			// reads a back from the entry a.txt.
			zipfile.zipFile(st.bjk(R.id.bjk1).zf(), st.bjk(R.id.bjk2).zf());
			gj.ts("压缩成功");
		}
		catch(Throwable e){
			// Any Throwable from the call, such as the one for the missing folder AdminTest types,
			// ends up as this toast instead of a crash.
			gj.ts("压缩失败");
		}
	}


	public final zip4j_test lei = this;
	public final zip4j_test 类 = this;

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
