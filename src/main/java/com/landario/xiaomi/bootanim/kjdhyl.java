/*
 * Plays a boot-animation video and picks its source from the static kjdhtz.type. For "xz" it uses
 * a file under $kjdhsp named by kjdhtz.kjdh and downloads that file first when it is missing. For
 * "zz" it uses the sp file under $kjdh/zz/<kjdh>/. Any other type calls gj.gb() and shows two ts
 * messages. Each branch finds its views, then does the view work inside a Runnable given to
 * gj.jmxc from a Thread passed to gj.xc: it hides 图片 and starts 视频 with a completion listener that
 * later calls gj.gb().
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;

import i.app.iActivity;
import i.runlibrary.app.v.sp;
import i.runlibrary.app.v.xxbj;

public class kjdhyl extends iActivity{
	/**
	 * These static fields are reassigned in onCreate and again in each preview method, so they
	 * hold the views and helpers of the latest instance.
	 */
	public static xxbj 视频布局 = null;
	public static sp 视频 = null;
	public static xxbj 图片 = null;
	public static MediaController 视频播放 = null;
	public static fwq serverConfig = null;
	public static kjdhtz 跳转 = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kjdhyl);
		_$_viewAutomaticSettingEvent() ;
		serverConfig = new fwq(_APPINFO);
		跳转 = new kjdhtz(_APPINFO);
		// kjdhxs passes "xz" and kjdhxs_user passes "zz" as the second argument to 跳转, and those
		// are the only two values handled here.
		if (zf.dy(kjdhtz.type,"xz")){开启预览();}
		else {
			if (zf.dy(kjdhtz.type,"zz")){开启预览_zz();}
			else {
				gj.gb();
				gj.ts("出现错误");
				gj.ts(kjdhtz.kjdh);
			}}
	} 
	public final kjdhyl lei = this; public final kjdhyl 类 = this;
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Returns false without calling super, so Activity's default key handling, including the
		// back key, is skipped for this screen.
		return false;
	}
	@Override
		public void onRestart() {
			super.onRestart();
			// gj.gb() runs each time the activity is restarted after being stopped.
			gj.gb(); 
			//程序从后台唤回至前台时激发
	}
	public void 开启预览(){
		xt.pm().ztl(false);
		xt.pm().xnaj(false);
		视频布局 =st.xxbj(R.id.视频);
		视频 = st.sp(R.id.sp1) ;
		图片 =st.xxbj(R.id.图片);
		serverConfig = new fwq(_APPINFO);
		跳转 = new kjdhtz(_APPINFO);
		视频.st.setMediaController(null);
		final String dqzh = wj.dqwb("$user/dqzh.txt");
		final String zh = wj.dqwb("$user/"+dqzh+"/zh.txt");
		final String mm = wj.dqwb("$user/"+dqzh+"/mm.txt");
		final String token = wj.dqwb("$user/"+dqzh+"/token.txt");
		// The file check runs once, before the Thread starts, so wjcz reflects the file's state at
		// that moment.
		final boolean wjcz = wj.cz("$kjdhsp/" + kjdhtz.kjdh);
		gj.xc(new Thread(){public void run(){
			gj.zt(3000);
			gj.jmxc(new Runnable(){public void run(){
				if (wjcz){
					图片.kjd("gone");
					视频播放 = 视频.zrsp("$kjdhsp/" + kjdhtz.kjdh,new MediaPlayer.OnCompletionListener() { //添加视频完成事件
						public void onCompletion(MediaPlayer mp) {
							gj.xc(new Thread(){public void run(){
								gj.zt(500);
								gj.jmxc(new Runnable(){public void run(){
									gj.gb();
								}});
							}});
					}});
					视频.bf();
					视频.st.setMediaController(null);
				}else {
					gj.xc(new Thread(){public void run(){
						// wl.xz returns an int and any non-zero value counts as failure: a ts
						// message is shown, gj.gb() runs and the player is never set up.
						final int xz = wl.xz(fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt="+"kjdhsp"+"&cs="+kjdhtz.kjdh,"$kjdhsp/" + kjdhtz.kjdh);
						gj.jmxc(new Runnable(){public void run(){
							if (xz != 0){
								gj.ts("下载失败");
								gj.gb();
								return;
							}
							图片.kjd("gone");
							视频播放 = 视频.zrsp("$kjdhsp/" + kjdhtz.kjdh,new MediaPlayer.OnCompletionListener() { //添加视频完成事件
								public void onCompletion(MediaPlayer mp) {
									gj.xc(new Thread(){public void run(){
										gj.zt(500);
										gj.jmxc(new Runnable(){public void run(){
											gj.gb();
										}});
									}});
							}});
							视频.bf();
							视频.st.setMediaController(null);
						}});
					}});
				}
			}});
		}});
		
	}
	public void 开启预览_zz(){
		xt.pm().ztl(false);
		xt.pm().xnaj(false);
		视频布局 =st.xxbj(R.id.视频);
		视频 = st.sp(R.id.sp1) ;
		图片 =st.xxbj(R.id.图片);
		serverConfig = new fwq(_APPINFO);
		跳转 = new kjdhtz(_APPINFO);
		视频.st.setMediaController(null);
		// The "zz" branch has no download step: when the sp file is absent, gj.gb() runs with no
		// message.
		final boolean wjcz = wj.cz("$kjdh/zz/" + kjdhtz.kjdh + "/" + "sp");
		gj.xc(new Thread(){public void run(){
			gj.zt(3000);
			gj.jmxc(new Runnable(){public void run(){
				if (wjcz){
					图片.kjd("gone");
					视频播放 = 视频.zrsp("$kjdh/zz/" + kjdhtz.kjdh + "/" + "sp",new MediaPlayer.OnCompletionListener() { //添加视频完成事件
						public void onCompletion(MediaPlayer mp) {
							gj.xc(new Thread(){public void run(){
								gj.zt(500);
								gj.jmxc(new Runnable(){public void run(){
									gj.gb();
								}});
							}});
					}});
					视频.bf();
					视频.st.setMediaController(null);
				}
				else {
					gj.gb();
				}
			}});
		}});
		
	}
	private void _$_viewAutomaticSettingEvent(){ _$_viewAutomaticSettingEvent( this , null ); }
	@Override
	public void _$_viewAutomaticSettingEvent(final Activity activity, final View Layer) { 
		__layoutIsLoaded(activity, Layer);
    }
}
