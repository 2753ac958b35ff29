/*
 * Keeps one static flag, sfdl, initially false, and passes its AppInfo to the iClass constructor.
 */
package com.landario.xiaomi.bootanim;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

 public class sfdl extends iClass {
	// 全局变量sfdl对应Java类型boolean
	public static boolean sfdl=false;
	// 变量lei 类型sfdl用本类进行初始化lei=this。
	public final sfdl lei=this;
	// 变量类 类型sfdl用本类进行初始化类=this。
	public final sfdl 类=this;
	public sfdl( AppInfo app) {
		super(app);
	}
}
