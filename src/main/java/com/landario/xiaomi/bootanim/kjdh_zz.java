package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.landario.xiaomi.kjdh.kjdh_zz_wjtc;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.sp;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.xxbj;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class kjdh_zz extends iActivity {
	/**
	 * Set only by the in-app pick button; onRestart reads it and every branch there sets it back
	 * to false, so a later restart does not re-read an old choice.
	 */
	public static boolean spxz=false;
	/**
	 * Path of the last accepted .mp4; stays empty until one is accepted, and is what onManageClick
	 * forwards.
	 */
	public static String kjdhlj="";
	/**
	 * Guards onPickFileClick so at most one dialog is built at a time; each of the three dialog
	 * buttons clears it before dismissing.
	 */
	public static boolean wjtc=false;
	public static String txljj="";
	public static wjxzmk filePicker;
	public static AlertDialog wjtcjm;
	public static kp canshu;
	public static fwq itemConfig;
	public static tx tx2;
	public static kp kjdhgl;
	public static xxbj xxbj8;
	public static xxbj xxbj9;
	public static sp sp;
	public static xxbj xxbj11;
	public final kjdh_zz lei=this;
	public final kjdh_zz 类=this;
	@Override

	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.kjdh_zz);
		// The listener fields it attaches already exist, because instance field initializers run
		// at construction, before onCreate.
		_$_viewAutomaticSettingEvent();
		gjlbj.gjl toolbar=st.gjlbj(R.id.gjlbj1).gjl();
		toolbar.zanxjt(true);
		toolbar.zanjtsj(new View.OnClickListener(){
				@Override
				public void onClick(View _v) {
					gj.gb();
				}
			});
		csh();
	}
		
		public void csh(){
			if (wj.cz("$kjdh/zz_temp/")){
					wj.sc("$kjdh/zz_temp",true);
				}
			SmoothRefreshLayout refreshLayout=(SmoothRefreshLayout)findViewById(R.id.v1);
			refreshLayout.setDisableLoadMore(false);
			refreshLayout.setEnableKeepRefreshView(false);
			tx2=st.tx(R.id.tx2);
			xxbj8=st.xxbj(R.id.xxbj8);
			xxbj9=st.xxbj(R.id.xxbj9);
			sp=st.sp(R.id.sp1);
			kjdhgl=st.kp(R.id.kjdhgl);
			// A null MediaController leaves the VideoView without a control bar; the same call
			// follows every load and play below.
			sp.st.setMediaController(null);
			xxbj8.kjd("gone");
			xxbj11=st.xxbj(R.id.xxbj11);
			xxbj11.kjd("gone");
			filePicker= new wjxzmk(_APPINFO);
			itemConfig= new fwq(_APPINFO);
			canshu=st.kp(R.id.canshu);
			// Checks the static fwq.item, not the itemConfig instance created just above.
			if (zf.dy(fwq.item,"test")) {
				canshu.kjd("visible");
			}
			else{
				canshu.kjd("gone");
			}
			// Repeated in onRestart, so kjdhgl follows "$kjdh/zz" appearing or disappearing while
			// another screen is shown.
			if (wj.cz("$kjdh/zz")){
				kjdhgl.kjd("visible");
				}
			else{
				kjdhgl.kjd("gone");
			}
			
			
		}
		
	@Override
	public void onRestart() {
		super.onRestart();
		// Restores the overlays that play hides: with kjdhlj "a.mp4" both xxbj9 and xxbj8 are
		// shown again, and with an empty kjdhlj nothing changes.
		if (!zf.dy(kjdhlj,"")) {
			if (zf.cjw(kjdhlj,".mp4")) {
				xxbj9.kjd("visible");
				xxbj8.kjd("visible");
			}
		}
		if (spxz) {
			// An empty xzwj means the picker came back without a choice. spxz is cleared so each
			// message shows once.
			if (zf.dy(wjxzmk.xzwj, "")) {
				gj.ts("没有选择文件");
				spxz=false;
			}
			else {
				// Same acceptance as onActivityResult: for "x.mp4" the path becomes kjdhlj and is
				// loaded, while for "x.jpg" only the message is passed to gj.ts.
				if (zf.cjw(wjxzmk.xzwj,".mp4")){
					kjdhlj=wjxzmk.xzwj;
					sp.zrsp(wjxzmk.xzwj);
					xxbj8.kjd("visible");
					xxbj11.kjd("visible");
					Glide.with(this).load(wjxzmk.xzwj).into(tx2.st);
					sp.st.setMediaController(null);
					spxz=false;
				}
				else{
					gj.ts("你选择的不是视频文件");
					spxz=false;
				}
				
			}
		}
		if (wj.cz("$kjdh/zz")){
			kjdhgl.kjd("visible");
		}
		else{
			kjdhgl.kjd("gone");
		}
	}
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		// Neither _requestCode nor _resultCode is checked, so every result reaching here is
		// handled the same way; anything thrown ends the handler silently and keeps the steps
		// already done.
		try {
			gj.sc(sj.hquri(_data));
			wj.dx(sj.hquri(_data));
			if (zf.cjw(sj.hquri(_data),".mp4")) {
				kjdhlj=sj.hquri(_data);
				sp.zrsp(sj.hquri(_data));
				xxbj8.kjd("visible");
				xxbj11.kjd("visible");
				Glide.with(this).load(sj.hquri(_data)).into(tx2.st);
				sp.st.setMediaController(null);
				spxz=false;
			}
			else{
				gj.ts("选择的不是视频文件");
			}	
		} catch (Throwable _e){
			
		}
	}
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity savedActivity, View savedView) {
	LinearLayout linearLayout0 = (LinearLayout) findViewById(savedActivity,savedView,R.id.xxbj5);
		linearLayout0.setOnClickListener(pickFileListener);
		linearLayout0= (LinearLayout) findViewById(savedActivity,savedView,R.id.xxbj14);
		linearLayout0.setOnClickListener(openUserListener);
		linearLayout0= (LinearLayout) findViewById(savedActivity,savedView,R.id.xxbj15);
		linearLayout0.setOnClickListener(openConfigListener);
		VideoView videoView1 = (VideoView) findViewById(savedActivity,savedView,R.id.sp1);
		videoView1.setOnClickListener(videoToggleListener);
		linearLayout0= (LinearLayout) findViewById(savedActivity,savedView,R.id.xxbj9);
		linearLayout0.setOnClickListener(panelListener);
		ImageView imageView2 = (ImageView) findViewById(savedActivity,savedView,R.id.tx1);
		imageView2.setOnClickListener(playListener);
		linearLayout0= (LinearLayout) findViewById(savedActivity,savedView,R.id.xxbj3);
		linearLayout0= (LinearLayout) findViewById(savedActivity,savedView,R.id.xxbj12);
		linearLayout0= (LinearLayout) findViewById(savedActivity,savedView,R.id.xxbj13);
		linearLayout0.setOnClickListener(manageListener);
		__layoutIsLoaded(savedActivity, savedView);
	}

	private View.OnClickListener pickFileListener = new View.OnClickListener(){
		@Override
		public void onClick(View _v) {
			onPickFileClick(_v);
		}
	};
	private void onPickFileClick(View _v){
		if (!wjtc) {
			wjtc=true;
			xxbj rootLayout = st.xxbj();
			rootLayout.kg(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			View[] fileDialogViews = rootLayout.jm(new Class[]{kjdh_zz_wjtc.class},new int[]{R.layout.kjdh_zz_wjtc});
			wjtcjm = st.tc("",rootLayout);
			// Back presses and outside taps cannot close the dialog, so it only goes away through
			// a button, and each button resets wjtc.
			wjtcjm.setCancelable(false);
			wjtcjm.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			wjtcjm.getWindow().setDimAmount(0.1f);
			// jm was given a single layout, so index 0 holds its root view, and the three buttons
			// are looked up inside it.
			View fileDialogView = fileDialogViews[0];
			xxbj inAppPickButton = st.xxbj(fileDialogView,R.id.an1);
			xxbj systemPickButton = st.xxbj(fileDialogView,R.id.an2);
			xxbj cancelButton = st.xxbj(fileDialogView,R.id.an3);
			inAppPickButton.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View _v) {
						// Clearing xzwj first means onRestart sees an empty value, and reports
						// that nothing was chosen, unless a new file is picked.
						wjxzmk.xzwj="";
						spxz=true;
						gj.tz("wjxz");
						wjtc=false;
						wjtcjm.dismiss();
					} 

				});
			systemPickButton.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View _v) {
						// Leaves spxz false, so onRestart skips its picker branch and the result
						// arrives through onActivityResult instead.
						xt.gn().xcxz("video/*");
						wjtc=false;
						wjtcjm.dismiss();
					} 

				});
			cancelButton.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View _v) {
						wjtc=false;
						wjtcjm.dismiss();
					} 

				});
			}

	}
	private View.OnClickListener openUserListener = new View.OnClickListener(){
		@Override
		public void onClick(View _v) {
			onOpenUserClick(_v);
		}
	};
	private void onOpenUserClick(View _v){
		gj.tz("kjdh_ad_user");
	}
	private View.OnClickListener openConfigListener = new View.OnClickListener(){
		@Override
		public void onClick(View _v) {
			onOpenConfigClick(_v);
		}
	};
	private void onOpenConfigClick(View _v){
		gj.tz(admin_kjdh_xgpz.class);
	}
	private View.OnClickListener videoToggleListener = new View.OnClickListener(){
		@Override
		public void onClick(View _v) {
			onVideoToggleClick(_v);
		}
	};
	private void onVideoToggleClick(View _v){
		// When bfzt() returns 0, sp.bf runs and both overlays hide; any other value runs sp.zt and
		// re-shows only xxbj8, leaving xxbj9 hidden.
		if (sp.bfzt()==0) {
			sp.bf();
			xxbj8.kjd("gone");
			xxbj9.kjd("gone");
			sp.st.setMediaController(null);
			
		}
		else{
			sp.zt();
			xxbj8.kjd("visible");
		}
	}
	private View.OnClickListener panelListener = new View.OnClickListener(){
		@Override
		public void onClick(View _v) {
			onPanelClick(_v);
		}
	};
	private void onPanelClick(View _v){
		
	}
	private View.OnClickListener playListener = new View.OnClickListener(){
		@Override
		public void onClick(View _v) {
			onPlayClick(_v);
		}
	};
	private void onPlayClick(View _v){
		
		// Same steps as the 0 branch of onVideoToggleClick, but without checking bfzt() first.
		sp.bf();
		xxbj8.kjd("gone");
		xxbj9.kjd("gone");
		sp.st.setMediaController(null);
	}
	private View.OnClickListener manageListener = new View.OnClickListener(){
		@Override
		public void onClick(View _v) {
			onManageClick(_v);
		}
	};
	private void onManageClick(View _v){
		// kjdhlj is passed as it stands, so it is empty if no video has been accepted yet.
		gj.tz("kjdh_zz_kjdhxz",new String[]{"kjdh_file"},new String[]{kjdhlj});
	}
}
