package com.landario.xiaomi.bootanim;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

 /**
  * Set by main just before it opens zhujiemian.
  */
 public class zhujiemiantz extends iClass {
	// 全局变量tz对应Java类型boolean
	public static boolean tz=false;
	// 变量lei 类型zhujiemiantz用本类进行初始化lei=this。
	public final zhujiemiantz lei=this;
	// 变量类 类型zhujiemiantz用本类进行初始化类=this。
	public final zhujiemiantz 类=this;
	public zhujiemiantz( AppInfo app) {
		super(app);
	}
}
