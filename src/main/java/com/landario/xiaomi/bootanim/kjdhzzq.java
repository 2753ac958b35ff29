/*
 * Builds a boot animation from the output of an FFmpeg command. csh takes cmd, md5, fps, fblk and
 * fblg from sj.hqtz by key into static fields. execute then runs FFmpeg.execute(cmd) inside a
 * Thread given to gj.xc, fades out fwqbj and shows bjqbj with previews of sp.mp4. The frame-rate
 * and resolution dialogs rewrite fps, fblk and fblg before zz_kjdh writes them into desc.txt, zips
 * the zz folder into bootanimation.zip and sends the results to the $kjdh/zz/md5 folder. The flags
 * fpstc, fbltc and zzk keep each dialog and each build to one at a time.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.gj;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;

import ltyzipfile.zipfile;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * All state lives in static fields shared by the dialogs, the worker threads and any later
 * instance. csh overwrites the text fields and views, but fpstc, fbltc and zzk keep whatever value
 * the last instance left.
 */
public class kjdhzzq extends iActivity  {
	// 声明一个成员变量fpstcjm帧率弹窗对应Java类型AlertDialog
	public static AlertDialog fpstcjm;
	// 声明一个成员变量jd1进度1对应Java类型wb
	public static wb jd1;
	// 声明一个成员变量fpstc帧率弹窗是否显示对应Java类型boolean
	public static boolean fpstc=false;
	// 声明一个成员变量jd2进度2对应Java类型wb
	public static wb jd2;
	// 声明一个成员变量fblk分辨率宽对应Java类型String
	public static String fblk="";
	// 声明一个成员变量tx1预览图1对应Java类型tx
	public static tx tx1;
	// 声明一个成员变量fblg分辨率高对应Java类型String
	public static String fblg="";
	// 声明一个成员变量zz对应Java类型String
	public static String zz="";
	// 声明一个成员变量tx2预览图2对应Java类型tx
	public static tx tx2;
	// 声明一个成员变量zzk制作中对应Java类型boolean
	public static boolean zzk=false;
	// 声明一个成员变量cmd命令对应Java类型String
	public static String cmd="";
	// 声明一个成员变量fwqbj服务器面板对应Java类型xxbj
	public static xxbj fwqbj;
	// 声明一个成员变量md5对应Java类型String
	public static String md5="";
	// 声明一个成员变量bjqbj面板对应Java类型xxbj
	public static xxbj bjqbj;
	// 声明一个成员变量fps帧率对应Java类型String
	public static String fps="";
	// 声明一个成员变量fwqxsz状态文本对应Java类型wb
	public static wb fwqxsz;
	// 声明一个成员变量fbltcjm分辨率弹窗对应Java类型AlertDialog
	public static AlertDialog fbltcjm;
	// 声明一个成员变量fbltc分辨率弹窗是否显示对应Java类型boolean
	public static boolean fbltc=false;
	// 变量lei 类型kjdhzzq用本类进行初始化lei=this。
	public final kjdhzzq lei=this;
	// 变量类 类型kjdhzzq用本类进行初始化类=this。
	public final kjdhzzq 类=this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置屏幕显示的布局文件为kjdhzzq。
		setContentView(R.layout.kjdhzzq);
		// 绑定xml中id的点击事件。
		_$_viewAutomaticSettingEvent();
		// 获取id为gjlbj1的导航栏对象。
		gjlbj.gjl gjlbj1=st.gjlbj(R.id.gjlbj1).gjl();
		// 设置标题栏左边显示箭头
		gjlbj1.zanxjt(true);
		// 设置箭头的点击事件
		gjlbj1.zanjtsj(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				// The title-bar arrow and the end of a successful build both call gj.gb().
				gj.gb();
			}
		});
		// 初始化控件与参数
		csh();
	}
	/**
	 * Returns true without adding any items to menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	// 声明函数csh，初始化控件与参数
	public void csh(){
		// 获取id为fwqbj的控件赋值给fwqbj
		fwqbj=st.xxbj(R.id.fwqbj);
		// 获取id为bjqbj的控件赋值给bjqbj
		bjqbj=st.xxbj(R.id.bjqbj);
		// 获取id为jd1的控件赋值给jd1
		jd1=st.wb(R.id.jd1);
		// 获取id为jd2的控件赋值给jd2
		jd2=st.wb(R.id.jd2);
		// 获取id为tx1的控件赋值给tx1
		tx1=st.tx(R.id.tx1);
		// 获取id为tx2的控件赋值给tx2
		tx2=st.tx(R.id.tx2);
		// 获取id为fwqxswb的控件赋值给fwqxsz
		fwqxsz=st.wb(R.id.fwqxswb);
		// 指定bjqbj的显示状态
		bjqbj.kjd("gone");
		// 获取id为v1的下拉刷新对象。
		SmoothRefreshLayout v1=(SmoothRefreshLayout)findViewById(R.id.v1);
		v1.setDisableLoadMore(false);
		v1.setEnableKeepRefreshView(false);
		// Each value is read once here and kept in a static field. cmd is used by execute and md5
		// by every path below, while fps, fblk and fblg serve as dialog defaults and desc.txt
		// values.
		cmd=sj.hqtz("cmd");
		md5=sj.hqtz("md5");
		fps=sj.hqtz("fps");
		fblk=sj.hqtz("fblk");
		fblg=sj.hqtz("fblg");
		zz=sj.hqtz("zz");
		// md5 must already be set, since both calls build their path from it.
		wj.xrwb("$kjdh/zz_temp/"+md5+"/temp/true.txt","true","utf-8");
		wj.sc("$kjdh/zz_temp/"+md5+"/temp/true.txt");
		// Called last because the thread reads cmd and md5 as set above.
		execute();
	}
	// 声明函数execute
	public void execute(){
		// 开线程运行
		gj.xc(new Thread(){
			@Override
        	public void run(){
        		// 执行FFmpeg命令cmd
				FFmpeg.execute(cmd);
				// 同步到主线程执行
				gj.jmxc(new Runnable(){
					@Override
					public void run(){
						// Runs only after FFmpeg.execute(cmd) has returned on the worker thread,
						// so the previews below read sp.mp4 after the command ends.
						fwqxsz.zf("准备完成");
						// 创建渐隐动画对象
						gj.Animationx gjt=gj.dh().jbtm(1,0);
						// 设置动画的持续时间，单位为毫秒。
						gjt.cxsc(800);
						// 对fwqbj播放动画
						fwqbj.dh(gjt);
						// 开线程运行
						gj.xc(new Thread(){
							@Override
        					public void run(){
        						// 当前线程睡眠时间
								gj.zt(800);
								// The 800 given to gj.zt equals the 800 given to cxsc, so fwqbj is
								// swapped for bjqbj only after its fade has had its full length.
								gj.jmxc(new Runnable(){
									@Override
									public void run(){
										// 设置控件的显示状态
										fwqbj.kjd("gone");
										// bjqbj was set to gone in csh, so the editing panel stays
										// hidden until the command is done.
										bjqbj.kjd("visible");
										// 执行自定义函数，glide
										glide(tx1,"/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz_temp/"+md5+"/sp.mp4");
										glide(tx2,"/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz_temp/"+md5+"/sp.mp4");
									}
								});
							}
						});
					}
				});
			}
		});
	}
	// 声明函数zz_kjdh，制作开机动画
	public void zz_kjdh(){
		// zzk is set here and cleared only in the failure and success runnables, so a click during
		// a build reaches the else branch instead.
		if(!zzk){
			zzk=true;
			// wjlba ends with a slash, so appending zz/desc.txt or zz gives paths inside the temp
			// folder.
			final String wjlba="/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz_temp/"+md5+"/temp/";
			// 开线程运行
			gj.xc(new Thread(){
				@Override
        		public void run(){
					// 列举文件夹并逐个迭代
					for( String path : wj.lb(wjlba,false)) {
					// 获得文件名称
					String fileName=zf.th(path,wjlba,"");
					// 复制文件到
						wj.fz(path,"$kjdh/zz_temp/"+md5+"/temp/zz/part0/"+fileName);
					}
					// In the Android boot animation format the first line is width, height and
					// frames per second. The line p 0 0 part0 plays folder part0 with count 0,
					// looping until boot ends, and pause 0. For example fblk 720, fblg 1280 and
					// fps 30 give 720 1280 30, then p 0 0 part0.
					wj.xrwb(wjlba+"zz/desc.txt",fblk+" "+fblg+" "+fps+"\np 0 0 "+"part0\n");
					// A failed zip is reported and nothing is filed, so a later build can start.
					try{
						// The zip source is the zz folder holding desc.txt and part0, and the zip
						// is written into the md5 folder one level above temp.
						zipfile.zipFile(wjlba+"zz","/data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz_temp/"+md5+"/bootanimation.zip");
					}
					 catch(Throwable e){
						gj.jmxc(new Runnable(){
							@Override
							public void run(){
								zzk=false;
								gj.ts("制作失败");
							}
						});
						return;
					}
					 // 复制文件到
					wj.fz("$kjdh/zz_temp/"+md5+"/bootanimation.zip","$kjdh/zz/"+md5+"/bootanimation.zip");
					// 复制文件到
					wj.fz("$kjdh/zz_temp/"+md5+"/sp.mp4","$kjdh/zz/"+md5+"/sp");
					// 复制文件到
					wj.fz("$kjdh/zz_temp/"+md5+"/name.txt","$kjdh/zz/"+md5+"/name");
					// 复制文件到
					wj.fz("$kjdh/zz_temp/"+md5+"/zz.txt","$kjdh/zz/"+md5+"/zz");
					// Clearing zzk matters beyond this instance: the field is static, and a later
					// instance would otherwise show the busy message.
					gj.jmxc(new Runnable(){
						@Override
						public void run(){
							zzk=false;
							gj.ts("制作完毕,如果出现异常请在群里反馈");
							gj.gb();
						}
					});
				}
			});
		}
		else{
			// Shown for any click while zzk is true, without starting a second thread.
			gj.ts("服务运行中...");
		}
	}
	// 声明函数glide
	public void glide(tx src,String wjm){
		// Glide.with(this) ties the request to this activity's lifecycle, and the image goes into
		// the view held in src.st.
		Glide.with(this).load(wjm).into(src.st);
	}
	// xxbj11的点击事件
	private void onStageTwoClick(View view){
		// The three stage handlers only show the same message and change no state.
		gj.ts("暂不支持编辑阶段，请等待下一版");
	}
	// xxbj10的点击事件
	private void onStageOneClick(View view){
		gj.ts("暂不支持编辑阶段，请等待下一版");
	}
	// xxbj13的点击事件
	private void onEditStageClick(View view){
		gj.ts("暂不支持编辑阶段，请等待下一版");
	}
	// xxbj17的点击事件，弹窗输入帧率
	private void onFrameRateClick(View view){
		// fpstc blocks a second dialog while one is open, and both buttons clear it before
		// dismissing.
		if(!fpstc){
			fpstc=true;
			xxbj dialogLayout=st.xxbj();
			dialogLayout.kg(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			View[] views=dialogLayout.jm(new Class[]{tcbjk.class},new int[]{R.layout.tcbjk});
			fpstcjm=st.tc("",dialogLayout);
			// Back and outside taps cannot close the dialog, so only the two buttons clear fpstc
			// and the dialog can be opened again.
			fpstcjm.setCancelable(false);
			fpstcjm.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			fpstcjm.getWindow().setDimAmount(0.1F);
			View dialogView=views[0];
			bjk input=st.bjk(dialogView,R.id.wb);
			wb wb1=st.wb(dialogView,R.id.djawb);
			wb wb2=st.wb(dialogView,R.id.djbwb);
			wb wb3=st.wb(dialogView,R.id.ts);
			xxbj confirmButton=st.xxbj(dialogView,R.id.dja);
			xxbj closeButton=st.xxbj(dialogView,R.id.djb);
			wb3.zf("请输入帧率");
			wb1.zf("确认");
			wb2.zf("关闭");
			// Prefilled with the current fps, so confirming without edits keeps the same value.
			input.zf(fps);
			confirmButton.sj.dj(new View.OnClickListener(){
				@Override
        		public void onClick(View p2){
					// desc.txt uses this text as the frame rate, so only a whole number is taken.
					if(!input.zf().matches("[1-9][0-9]*")){
						gj.ts("请输入帧率");
						return;
					}
        			// For example 24 passes, while 0, 024, 29.97 and empty text fail the pattern
        			// and leave fps and the dialog as they were.
        			fpstc=false;
        			fpstcjm.dismiss();
					fps=input.zf();
        		}
        	});
			closeButton.sj.dj(new View.OnClickListener(){
				@Override
        		public void onClick(View p2){
        			fpstc=false;
        			fpstcjm.dismiss();
				}
			});
		}
	}
	// xxbj18的点击事件，弹窗输入分辨率
	private void onResolutionClick(View view){
		// Same guard and non-cancelable setup as the frame-rate dialog, using fbltc and fbltcjm.
		if(!fbltc){
			fbltc=true;
			xxbj dialogLayout=st.xxbj();
			dialogLayout.kg(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			View[] views=dialogLayout.jm(new Class[]{tcbjk.class},new int[]{R.layout.tcbjk});
			fbltcjm=st.tc("",dialogLayout);
			fbltcjm.setCancelable(false);
			fbltcjm.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			fbltcjm.getWindow().setDimAmount(0.1F);
			View dialogView=views[0];
			bjk input=st.bjk(dialogView,R.id.wb);
			wb wb1=st.wb(dialogView,R.id.djawb);
			wb wb2=st.wb(dialogView,R.id.djbwb);
			wb wb3=st.wb(dialogView,R.id.ts);
			xxbj confirmButton=st.xxbj(dialogView,R.id.dja);
			xxbj closeButton=st.xxbj(dialogView,R.id.djb);
			wb3.zf("请输入分辨率 宽x高");
			wb1.zf("确认");
			wb2.zf("关闭");
			// Prefilled as width x height, so 720 and 1280 show as 720x1280.
			input.zf(fblk+"x"+fblg);
			confirmButton.sj.dj(new View.OnClickListener(){
				@Override
				public void onClick(View p2){
					String p=input.zf();
					
					// Splits on a lower-case x, so 720x1280 gives fblk 720 and fblg 1280; other text
					// keeps the dialog open and the size as it was.
					if(!p.matches("[1-9][0-9]*x[1-9][0-9]*")){
						gj.ts("请输入分辨率 宽x高");
						return;
					}
					// The pattern allows exactly one x, so split gives two parts and both indexes
					// exist.
					String k=p.split("x")[0];
					String g=p.split("x")[1];
					fbltc=false;
					fbltcjm.dismiss();
					fblk=k;
					fblg=g;
				}
			});
			closeButton.sj.dj(new View.OnClickListener(){
				@Override
        		public void onClick(View p2){
        			fbltc=false;
        			fbltcjm.dismiss();
				}
			});
		}
	}
	// xxbj6的点击事件，开始制作
	private void onStartBuildClick(View view){
		// Goes straight to zz_kjdh, whose zzk check handles repeated clicks.
		zz_kjdh();
	}
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(kjdhzzq.this, null);
	}
	/**
	 * The listener fields are assigned when the instance is constructed, so they already hold
	 * their listeners when onCreate binds them.
	 */
	private View.OnClickListener stageTwoClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View view){
			onStageTwoClick(view);
		}
	};
	private View.OnClickListener stageOneClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View view){
			onStageOneClick(view);
		}
	};
	private View.OnClickListener editStageClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View view){
			onEditStageClick(view);
		}
	};
	private View.OnClickListener frameRateClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View view){
			onFrameRateClick(view);
		}
	};
	private View.OnClickListener resolutionClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View view){
			onResolutionClick(view);
		}
	};
	private View.OnClickListener startBuildClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View view){
			onStartBuildClick(view);
		}
	};
	// 绑定xml中id的点击事件。
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view){
		// 为id为xxbj11的控件设置点击事件
		((LinearLayout)findViewById(activity,view,R.id.xxbj11)).setOnClickListener(stageTwoClickListener);
		// 为id为xxbj10的控件设置点击事件
		((LinearLayout)findViewById(activity,view,R.id.xxbj10)).setOnClickListener(stageOneClickListener);
		// 为id为xxbj13的控件设置点击事件
		((LinearLayout)findViewById(activity,view,R.id.xxbj13)).setOnClickListener(editStageClickListener);
		// 为id为xxbj17的控件设置点击事件
		((LinearLayout)findViewById(activity,view,R.id.xxbj17)).setOnClickListener(frameRateClickListener);
		// 为id为xxbj18的控件设置点击事件
		((LinearLayout)findViewById(activity,view,R.id.xxbj18)).setOnClickListener(resolutionClickListener);
		// 为id为xxbj6的控件设置点击事件
		((LinearLayout)findViewById(activity,view,R.id.xxbj6)).setOnClickListener(startBuildClickListener);
		__layoutIsLoaded(activity, view);
	}
}
