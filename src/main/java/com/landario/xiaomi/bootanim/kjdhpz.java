/*
 * Declares two static boolean flags, jz and dj, both starting false, and passes AppInfo to iClass.
 */
package com.landario.xiaomi.bootanim;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

public class kjdhpz extends iClass{
  public static boolean jz=false;
  public static boolean dj=false;
  public kjdhpz(AppInfo appinfo){
    super(appinfo);
  }
 public final kjdhpz lei=this;
  public final kjdhpz 类=this;
}
