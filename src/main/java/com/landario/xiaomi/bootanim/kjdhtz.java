/*
 * Holds the selected boot-animation id and type in statics that kjdhjz reads; both methods call
 * gj.tz with a screen name, then store the two arguments as strings.
 */
package com.landario.xiaomi.bootanim;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

public class kjdhtz extends iClass {
  public static String kjdh="";
  public static String type="";
  public kjdhtz(AppInfo appinfo){
    super(appinfo);
  }
  public final kjdhtz lei=this;
  public final kjdhtz 类=this;
  /**
   * String.valueOf turns a null argument into "null", which matches neither "xz" nor "zz" in
   * kjdhjz.
   */
  public void 跳转(Object 开机动画段,Object 类型){
    gj.tz("kjdhjz");
    kjdhtz.kjdh=String.valueOf(开机动画段);
    kjdhtz.type=String.valueOf(类型);
  }
  public void 预览(Object 开机动画段,Object 类型){
    gj.tz("kjdhyl");
    kjdhtz.kjdh=String.valueOf(开机动画段);
    kjdhtz.type=String.valueOf(类型);
  }
}
