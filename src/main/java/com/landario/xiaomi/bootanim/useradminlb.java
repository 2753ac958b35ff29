/*
 * Binds one row of the account list in useradmin. Once the row layout is loaded, it takes the text
 * currently in R.id.zh and writes it, after an account-label prefix, into R.id.zhwb, so that label
 * mirrors whatever R.id.zh holds at that point.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.v.wb;

public class useradminlb extends iActivity{
	
	public final useradminlb lei=this;
	public final useradminlb 类=this;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.useradminlb);
		_$_viewAutomaticSettingEvent();
	}

	/** 由布局文件初始化完成后执行 */
    @Override
    public void __layoutIsLoaded(Activity activity, View view) {
		view=sj.lb(view).lbxmst();
		String user=wj.dqwb("$user/dqzh.txt");
		wj.dqwb("$user/"+user+"/zh.txt");
		wj.dqwb("$user/"+user+"/mm.txt");
		wj.dqwb("$user/"+user+"/token.txt");
		new fwq(_APPINFO);
		wb wb1=st.wb(view, R.id.zh);
		wb wb2=st.wb(view, R.id.zhwb);
		st.wb(view, R.id.ncwb);
		wb2.zf("账号："+wb1.zf());
	}
	
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	
    /** [禁止调用]调用布局文件里事件 */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View xmlRoot) {
		__layoutIsLoaded(activity, xmlRoot);
    }
}
