/*
 * Screen that shows layout a and attaches a touch listener to button an1. The listener calls gj.ts
 * with a fixed greeting and returns false, so Android does not treat the touch as consumed and the
 * button's own handling still runs.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import i.app.iActivity;

public class a extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a);


		// Must come after setContentView, because the wiring looks up views in the layout inflated
		// there.
		_$_viewAutomaticSettingEvent();
	}


	private boolean onButtonTouch(View $_view, MotionEvent $_event){
		gj.ts("你好");
		return false;
	}


	/**
	 * lei and 类 are both final references to this same instance.
	 */
	public final a lei = this;
	public final a 类 = this;

	private View.OnTouchListener buttonTouchListener = new View.OnTouchListener() {
			public boolean onTouch(View $_view, MotionEvent $_event){
				return onButtonTouch($_view, $_event);
			}
		};

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	/**
	 * The no-argument overload above calls this with this activity and a null view.
	 * __layoutIsLoaded runs only after the listener is attached.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $viewCorrespondingActivity, View $viewCorrespondingView) {
		((Button) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.an1)).setOnTouchListener(buttonTouchListener);

		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
