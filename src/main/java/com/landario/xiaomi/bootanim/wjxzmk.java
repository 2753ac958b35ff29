/*
 * Holds static navigation state shared by wjxz and wjlbjm; the constructor only passes app to
 * iClass and leaves every static field as it is.
 */
package com.landario.xiaomi.bootanim;

import i.app.iClass;
import i.runlibrary.app.AppInfo;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.xxbj;

public class wjxzmk extends iClass {

    public static String lj = "/storage/emulated/0";
    public static String xzwj = "";

    public static v7lb.UserAdapter lbspq = null;
    public static xxbj xxbj = null;
    public static gjlbj.gjl gjl = null;
    public static gjlbj gjla = null;

    public final wjxzmk lei=this;
	public final wjxzmk 类=this;

    /** 初始化状态 */
    public wjxzmk(AppInfo app) {
        super(app);
    }
}
