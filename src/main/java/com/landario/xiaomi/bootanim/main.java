/*
 * Startup screen that shows the layout, constructs fwq and zhujiemiantz with _APPINFO and prints
 * the version from fwq.bb. It then chains Threads given to gj.xc with Runnables given to gj.jmxc.
 * After a 1000 pause the status turns to connecting, and the text from wl.hq for fwq.fwqzt plus
 * fwq is checked against true with zf.dy. On a match the progress bar hides, two steps follow with
 * 200 pauses, zhujiemiantz.tz is set and gj.tz opens zhujiemian before gj.gb; otherwise the
 * failure text stays.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import i.app.iActivity;
import i.runlibrary.app.v.jdt;
import i.runlibrary.app.v.wb;

public class main extends iActivity  {
	// 变量lei 类型main用本类进行初始化lei=this。
	public final main lei=this;
	// 变量类 类型main用本类进行初始化类=this。
	public final main 类=this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置屏幕显示的布局文件为main。
		setContentView(R.layout.main);
		// 绑定xml中id的点击事件。
		_$_viewAutomaticSettingEvent();
		xt.pm().hsp(false);
		st.tx(R.id.tx1);
		jdt progress=st.jdt(R.id.jdt1);
		wb status=st.wb(R.id.wb2);
		// Both are constructed before fwq.bb and fwq.fwqzt are read below.
		new fwq(_APPINFO);
		new zhujiemiantz(_APPINFO);
		status.zf("启动中...");
		wb versionText=st.wb(R.id.wb3);
		versionText.zf("©2019-2021 版本"+fwq.bb+" app.example");
		// 开线程运行
		gj.xc(new Thread(){
			@Override
        	public void run(){
        		// 当前线程睡眠时间
				gj.zt(1000);
				// 同步到主线程执行
				gj.jmxc(new Runnable(){
					@Override
					public void run(){
						status.zf("连接服务器中...");
						// 开线程请求服务器状态
						gj.xc(new Thread(){
							@Override
        					public void run(){
        						// The request runs in its own Thread, and only a result that zf.dy
        						// matches to true leads on to zhujiemian.
        						final String result=wl.hq(fwq.fwqzt+"fwq","utf-8");
        						if(zf.dy(result,"true")){
						        // 同步到主线程执行
								gj.jmxc(new Runnable(){
									@Override
									public void run(){
										status.zf("成功");
										// 设置控件显示状态
										progress.kjd("gone");
										// 开线程运行
										gj.xc(new Thread(){
											@Override
        									public void run(){
        										// 当前线程睡眠时间
												gj.zt(200);
												// 同步到主线程执行
												gj.jmxc(new Runnable(){
													@Override
													public void run(){
														status.zf("获取信息中...");
														// 开线程运行
														gj.xc(new Thread(){
															@Override
        													public void run(){
        														// 当前线程睡眠时间
																gj.zt(200);
																// 同步到主线程执行
																gj.jmxc(new Runnable(){
																	@Override
																	public void run(){
																		// tz is set before gj.tz, so zhujiemiantz.tz already
																		// reads true when zhujiemian is opened.
																		zhujiemiantz.tz=true;
																		status.zf("完成");
																		// 跳转界面
																		gj.tz("zhujiemian");
																		// 关闭当前界面
																		gj.gb();
																	}
																});
															}
														});
													}
												});
											}
										});
									}
								});}else{
									gj.jmxc(new Runnable(){
										@Override
										public void run(){
											status.zf("服务器连接失败");
											// 设置控件显示状态
											progress.kjd("gone");
										}
									});
								}
							}
						});
					}
				});
			}
		});
	}
	@Override
	public void onRestart(){
		super.onRestart();
		gj.ts("12teg"+"g"+"测试");
	}
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(main.this, null);
	}
	// 绑定xml中id的点击事件。
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view){
		ProgressBar bar= (ProgressBar) findViewById(activity,view,R.id.jdt1);
		__layoutIsLoaded(activity, view);
	}
}
