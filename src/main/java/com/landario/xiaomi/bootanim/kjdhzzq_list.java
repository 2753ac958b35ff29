/*
 * Shows the kjdhzzq_list layout with no further setup. onCreate sets it as content and runs the
 * binding hook, whose two-argument form, given this activity and a null view, only calls
 * __layoutIsLoaded.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class kjdhzzq_list extends iActivity  {
	// 变量lei 类型kjdhzzq_list用本类进行初始化lei=this。
	public final kjdhzzq_list lei=this;
	// 变量类 类型kjdhzzq_list用本类进行初始化类=this。
	public final kjdhzzq_list 类=this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置屏幕显示的布局文件为kjdhzzq_list。
		setContentView(R.layout.kjdhzzq_list);
		// 绑定xml中id的点击事件。
		_$_viewAutomaticSettingEvent();
	}
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(kjdhzzq_list.this, null);
	}
	// 绑定xml中id的点击事件。
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view){
		__layoutIsLoaded(activity, view);
	}
}
