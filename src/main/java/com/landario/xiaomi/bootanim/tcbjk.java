/*
 * Shows the tcbjk layout, which kjdhzzq also inflates through tcbjk.class for its frame-rate and
 * resolution dialogs. onCreate sets it as content, and the binding hook casts the wb view to
 * EditText before calling __layoutIsLoaded with this activity and a null view.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import i.app.iActivity;

public class tcbjk extends iActivity  {
	// 变量lei 类型tcbjk用本类进行初始化lei=this。
	public final tcbjk lei=this;
	// 变量类 类型tcbjk用本类进行初始化类=this。
	public final tcbjk 类=this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置屏幕显示的布局文件为tcbjk。
		setContentView(R.layout.tcbjk);
		// 绑定xml中id的点击事件。
		_$_viewAutomaticSettingEvent();
	}
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(tcbjk.this, null);
	}
	// 绑定xml中id的点击事件。
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view){
		EditText text= (EditText) findViewById(activity,view,R.id.wb);
		__layoutIsLoaded(activity, view);
	}
}
