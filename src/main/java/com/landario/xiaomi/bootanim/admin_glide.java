/*
 * Screen whose xxbj1 row starts a Glide load of the string in bjk1 into the image view of tx1.
 * onCreate inflates the layout before wiring the row, since the lookup needs the inflated views,
 * and then sets up the gjlbj1 bar.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;

/**
 * Loads the typed path or address into the image with Glide.
 */
public class admin_glide extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_glide);

		_$_viewAutomaticSettingEvent();
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});
	}

	private void onRunClick(View $_view){
		// Glide.with(this) binds the request to this activity's lifecycle and loads
		// asynchronously, so the image appears after the tap returns; AdminTest passes an absolute
		// PNG path and waits for the drawable.
		Glide.with(this).load(st.bjk(R.id.bjk1).zf()).into(st.tx(R.id.tx1).st);
	}


	public final admin_glide lei = this;
	public final admin_glide 类 = this;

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
