/*
 * Holds static strings: server base addresses, version bb, package name bm and item. fwqzt and
 * fwqkjdh are built from fwq when the class initialises. The constructor only forwards AppInfo to
 * iClass.
 */
package com.landario.xiaomi.bootanim;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

public class fwq extends iClass {

	// 服务器地址
	public static String fwq = "http://www.server.example/kjdh/";
	
	public static String fwq2 = "http://cdn.server.example:8082/kjdh/";
	
	public static String fwq3 = "http://backup.server.example:8081/kjdh/";
	
	public static String fwq4 = "http://node.server.example:8082/kjdh/";
	
	public static String fwq5 = "http://www.server.example/fontkit/";
	
	/**
	 * Built once at class initialisation. Changing fwq later does not update fwqzt or fwqkjdh.
	 * fwqzt ends with sj=, so callers append the query value.
	 */
	public static String fwqzt = fwq + "fwq.php?sj=";
	
	public static String fwqkjdh = fwq + "dl/kjdh.php";
	
	// 版本号
	public static String bb = "7.7.1";
	
	// 包名
	public static String bm = "com.landario.xiaomi.kjdh";
	
	public static String item = "official";
	public fwq(AppInfo info) {
		super(info);
	}

	public final fwq lei = this;
	public final fwq 类 = this;

}
