/*
 * Screen whose xxbj1 row runs onRunClick on the UI thread when tapped: the text of bjk1 goes
 * through encrypt.untiestr and the result replaces the text of wb1. onCreate inflates the layout,
 * wires the row through _$_viewAutomaticSettingEvent, then sets up the gjlbj1 bar.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import encryption.encrypt;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;

/**
 * Shows the typed text as encryption.encrypt.untiestr gives it back.
 */
public class ad_encryption_lty extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad_encryption_lty);

		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});
	}

	private void onRunClick(View $_view){
		// In AdminTest the Base64 form of 你好 typed here comes back as 你好.
		st.wb(R.id.wb1).zf(encrypt.untiestr(st.bjk(R.id.bjk1).zf()));
	}


	public final ad_encryption_lty lei = this;
	public final ad_encryption_lty 类 = this;

	private View.OnClickListener runClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onRunClick($_view);
			}
		};

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	/**
	 * The cast throws ClassCastException if xxbj1 is not a LinearLayout; __layoutIsLoaded runs
	 * only once the listener is set.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $viewCorrespondingActivity, View $viewCorrespondingView) {
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj1)).setOnClickListener(runClickListener);

		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
