/*
 * Screen that only inflates layout admin_kjdhgl and configures the gjlbj1 bar. It calls
 * zanxjt(true) and passes zanjtsj a listener that calls gj.gb().
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;

public class admin_kjdhgl extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_kjdhgl);

		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});
	}


	public final admin_kjdhgl lei = this;
	public final admin_kjdhgl 类 = this;

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	/**
	 * The layout has no views wired here, so __layoutIsLoaded is the only step.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $viewCorrespondingActivity, View $viewCorrespondingView) {
		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
