/*
 * Shows the tybj layout with a back arrow in its gjlbj1 title bar. onCreate sets the layout, runs
 * the binding hook, turns the arrow on with zanxjt(true) and gives it a click listener that calls
 * gj.gb(), the same setup kjdhzzq uses for its own arrow.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;

public class tybj extends iActivity  {
	// 变量lei 类型tybj用本类进行初始化lei=this。
	public final tybj lei=this;
	// 变量类 类型tybj用本类进行初始化类=this。
	public final tybj 类=this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置屏幕显示的布局文件为tybj。
		setContentView(R.layout.tybj);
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
				gj.gb();
			}
		});
	}
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(tybj.this, null);
	}
	// 绑定xml中id的点击事件。
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view){
		__layoutIsLoaded(activity, view);
	}
}
