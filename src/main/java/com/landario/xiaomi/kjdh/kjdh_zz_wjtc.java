/*
 * Shows the kjdh_zz_wjtc layout and wires no listeners of its own.
 */
package com.landario.xiaomi.kjdh;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class kjdh_zz_wjtc extends iActivity {

  public final kjdh_zz_wjtc lei=this;
  public final kjdh_zz_wjtc 类=this;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kjdh_zz_wjtc);
    _$_viewAutomaticSettingEvent();
  }

  /**
   * Passes this activity and a null view, so __layoutIsLoaded runs once the layout is set.
   */
  private void _$_viewAutomaticSettingEvent() {
    _$_viewAutomaticSettingEvent(this,null);
  }
  @Override
  public void _$_viewAutomaticSettingEvent(final Activity activity,final View view) {
    __layoutIsLoaded(activity,view);
  }
}
