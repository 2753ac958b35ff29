/*
 * 执行命令 passes String.valueOf of its argument to root.执行命令 and returns that result unchanged, so a
 * null argument is sent as the text null.
 */
package com.landario.xiaomi.bootanim;

import com.landario.root;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

 public class shell extends iClass {
	// 变量lei 类型shell用本类进行初始化lei=this。
	public final shell lei=this;
	// 变量类 类型shell用本类进行初始化类=this。
	public final shell 类=this;
	public  Object 执行命令(Object mm) {
		// 以文本形式执行命令mm，返回结果
		return root.执行命令( String.valueOf(mm));
	}
	public shell( AppInfo app) {
		super(app);
	}
}
