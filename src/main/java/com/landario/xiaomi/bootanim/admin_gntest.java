/*
 * Test menu screen. onCreate loads the layout, wires five clickable rows, sets up the gjlbj1 bar
 * and stores a new wjxzmk in a static field. Each row's listener forwards to a private handler
 * that calls gj.tz with a fixed screen name. The file-select handler first clears wjxzmk.xzwj.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;

public class admin_gntest extends iActivity {

	/**
	 * Static, so other classes can reach it. It stays null until onCreate has run, and each
	 * onCreate replaces it.
	 */
	public static wjxzmk wjxzmkInstance = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_gntest);

		_$_viewAutomaticSettingEvent();
		// Passes true to zanxjt and registers, through zanjtsj, a click listener whose only action
		// is gj.gb().
		gjlbj.gjl gjlbj1 = st.gjlbj(R.id.gjlbj1).gjl();
		gjlbj1.zanxjt(true);
		gjlbj1.zanjtsj(new android.view.View.OnClickListener(){
				public void onClick(View _view) {
					gj.gb();

				}});
		wjxzmkInstance = new wjxzmk(_APPINFO);
	}

	private void onFfmpegTestClick(View $_view){
		gj.tz("ffmpeg_test");
	}

	private void onGlideClick(View $_view){
		gj.tz("admin_glide");
	}

	private void onZip4jTestClick(View $_view){
		gj.tz("zip4j_test");
	}

	private void onAdEncryptionClick(View $_view){
		gj.tz("ad_encryption_lty");
	}

	private void onFileSelectClick(View $_view){
		// Clears the static xzwj before opening the wjxz screen, so an earlier selection does not
		// carry over into this visit.
		wjxzmk.xzwj = "";
		gj.tz("wjxz");
	}


	public final admin_gntest lei = this;
	public final admin_gntest 类 = this;

	/**
	 * Each listener only forwards to its handler above, so handler behaviour can change without
	 * touching the wiring.
	 */
	private View.OnClickListener ffmpegTestClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onFfmpegTestClick($_view);
			}
		};
	private View.OnClickListener glideClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onGlideClick($_view);
			}
		};
	private View.OnClickListener zip4jTestClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onZip4jTestClick($_view);
			}
		};
	private View.OnClickListener adEncryptionClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onAdEncryptionClick($_view);
			}
		};
	private View.OnClickListener fileSelectClickListener = new View.OnClickListener() {
			public void onClick(View $_view){
				onFileSelectClick($_view);
			}
		};

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	/**
	 * Row mapping: xxbj4 runs the ffmpeg test, xxbj5 glide, xxbj6 zip4j, xxbj8 ad encryption and
	 * xxbj7 file select. Note that 8 comes before 7, so the mapping does not follow id order.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $viewCorrespondingActivity, View $viewCorrespondingView) {
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj4)).setOnClickListener(ffmpegTestClickListener);
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj5)).setOnClickListener(glideClickListener);
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj6)).setOnClickListener(zip4jTestClickListener);
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj8)).setOnClickListener(adEncryptionClickListener);
		((LinearLayout) findViewById($viewCorrespondingActivity, $viewCorrespondingView, R.id.xxbj7)).setOnClickListener(fileSelectClickListener);

		__layoutIsLoaded($viewCorrespondingActivity, $viewCorrespondingView);
	}

}
