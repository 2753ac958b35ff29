/*
 * Main screen: every direct child of the xxbj1 layout gets the same listener, which passes that
 * child's tag as a string to gj.tz, so a new entry needs only a tagged child in the layout.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

/**
 * Main screen: one entry for each screen. The tag of an entry names the screen it opens.
 */
public class zhujiemian extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhujiemian);

		_$_viewAutomaticSettingEvent();
	}

	private void onEntryClick(View $_view){
		// String.valueOf turns a missing tag into the text null rather than throwing.
		gj.tz(String.valueOf($_view.getTag()));
	}


	public final zhujiemian lei = this;
	public final zhujiemian 类 = this;

	private View.OnClickListener entryClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onEntryClick($_view);
			}
		};

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $viewCorrespondingActivity, View $viewCorrespondingView) {
		LinearLayout entries = (LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj1);
		// Only direct children are wired; a view nested deeper gets no listener.
		for (int i = 0; i < entries.getChildCount(); i++) {
			entries.getChildAt(i).setOnClickListener(entryClickListener);
		}

		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
