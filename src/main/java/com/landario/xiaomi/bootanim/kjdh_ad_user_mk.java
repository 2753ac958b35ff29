/*
 * Only passes its AppInfo to iClass; lei and 类 both refer to the instance itself.
 */
package com.landario.xiaomi.bootanim;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

public class kjdh_ad_user_mk extends iClass {
	public final kjdh_ad_user_mk lei=this;
	public final kjdh_ad_user_mk 类=this;

	public kjdh_ad_user_mk(AppInfo appInfo) {
		super(appInfo);
	}

}
