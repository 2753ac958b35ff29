/*
 * Screen with two rows, xxbj1 and xxbj2, whose listeners call onItemClick with the fixed strings
 * official and test. onItemClick stores the string in the static fwq.item, rewrites the 当前 label
 * in wb1 and shows a toast. Because the field is static, the choice holds for any code that reads
 * fwq.item in the same process.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;

/**
 * Switches fwq.item between the official and the test service.
 */
public class admin_kjdh_xgpz extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_kjdh_xgpz);

		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});
		// The fwq instance is not kept; it is built before fwq.item is first read for the label.
		new fwq(_APPINFO);
		st.wb(R.id.wb1).zf("当前："+fwq.item);
	}

	private void onItemClick(String item){
		// No check is made on the value; the only callers pass official or test.
		fwq.item = item;
		st.wb(R.id.wb1).zf("当前："+fwq.item);
		gj.ts("已切换到"+item);
	}


	public final admin_kjdh_xgpz lei = this;
	public final admin_kjdh_xgpz 类 = this;

	private View.OnClickListener officialClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onItemClick("official");
			}
		};
	private View.OnClickListener testClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onItemClick("test");
			}
		};

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $viewCorrespondingActivity, View $viewCorrespondingView) {
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj1)).setOnClickListener(officialClickListener);
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj2)).setOnClickListener(testClickListener);

		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
