/*
 * Displays one boot animation picked by the static kjdhtz.kjdh and branches every action on
 * kjdhtz.type: for "xz" the name comes from a request to fwq.fwqkjdh and the package is a local
 * $kjdh/xz/<name>.mtz, for "zz" everything lives in the $kjdh/zz/<kjdh> folder, and any other type
 * calls gj.gb(). onCreate binds the click listeners, fills the static view handles in 初始化, then
 * loads the entry, and later methods rely on those handles. Network work is wrapped in a Thread
 * passed to gj.xc and view updates in a Runnable passed to gj.jmxc. Installing ends by handing
 * /storage/emulated/0/.kjdh/main.mtz to 安装开机动画.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import az.MIUIThem;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.wb;

public class kjdhjz extends iActivity{
    /**
     * View handles are static, so every instance shares them; they stay null until 初始化 runs and
     * are replaced on each onCreate.
     */
    public static kp 调试器卡片=null;
    public static kp 开机动画显示卡片=null;
    public static kp 安装器卡片=null;
    public static kp 小米主题安装器pro部分功能卡片=null;
    public static wb 一键安装文本=null;
    public static wb 导入音乐文本=null;
    public static wb 预览开机动画文本=null;
    public static wb 开机动画名=null;
    public static kp 删除卡片=null;
    public static kp 导出=null;
    public static kp 动态图加载=null;
    public static fwq server=null;
public static kjdhtz 跳转 = null;
    /**
     * True while a GIF conversion runs; 动态图加载器 sets it before starting and clears it after either
     * outcome, so a second tap during a conversion only shows a toast.
     */
    public static boolean dtjz=false;
    public final kjdhjz lei=this;
    public final kjdhjz 类=this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the listener binding and 初始化, since both look views up by id in this
        // layout.
        setContentView(R.layout.kjdhjz);
        _$_viewAutomaticSettingEvent();
        gjlbj.gjl 导航栏基类控制器=st.gjlbj(R.id.gjlbj1).gjl();
        导航栏基类控制器.zanxjt(true);
        导航栏基类控制器.zanjtsj(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    gj.gb();
                }
            });
        // Has to run before the load step, which writes to the handles it assigns.
        初始化();
        // Same three-way dispatch as onRestart; a type other than "xz" or "zz" reaches gj.gb().
        if (zf.dy(kjdhtz.type,"xz")) {
           加载开机动画();
        }else if (zf.dy(kjdhtz.type,"zz")) {
            加载开机动画_zz();
        }else{gj.gb();}
    }
    public void 初始化(){
        开机动画显示卡片=st.kp(R.id.开机动画显示卡片);
        安装器卡片=st.kp(R.id.azqbj);
        调试器卡片=st.kp(R.id.tsbj);
        小米主题安装器pro部分功能卡片=st.kp(R.id.xmztazqbj);
        一键安装文本=st.wb(R.id.安装主题);
        导入音乐文本=st.wb(R.id.导入音乐);
        预览开机动画文本=st.wb(R.id.预览);
        开机动画名=st.wb(R.id.wb1);
        删除卡片=st.kp(R.id.删除卡片);
        导出=st.kp(R.id.导出);
        动态图加载=st.kp(R.id.动态图加载);
        // Both cards start hidden; 加载开机动画_zz makes 导出 visible again for "zz" entries, while the
        // other card is not reshown in this class.
        小米主题安装器pro部分功能卡片.kjd("gone");
        导出.kjd("gone");
        跳转=new kjdhtz(_APPINFO);
        server=new fwq(_APPINFO);
    }
    /**
     * Reads the current account name from dqzh.txt, then that account's zh, mm and token files,
     * and requests the entry's name with zt=kjdhmc. A valid name with an existing
     * $kjdh/xz/<name>.mtz shows 一键安装 and the delete card; anything else shows 下载 and hides the
     * card.
     */
    public void 加载开机动画(){
        动态图加载.kjd("gone");
        gj.xc(new Thread(){
                public void run(){
                  String dqzh=wj.dqwb("$user/dqzh.txt");
                    String zh=wj.dqwb("$user/"+dqzh+"/zh.txt");
                    String mm=wj.dqwb("$user/"+dqzh+"/mm.txt");
                    String token=wj.dqwb("$user/"+dqzh+"/token.txt");
                    String hq=wl.hq(fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt=kjdhmc&cs="+kjdhtz.kjdh,"utf-8");
                    // Sends zt=kjdhbh for the same entry; its reply is discarded.
                    wl.hq(fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt=kjdhbh&cs="+kjdhtz.kjdh,"utf-8");
                    gj.jmxc(new Runnable(){
                            public void run(){
                              开机动画名.zf(hq);
                              // The name check runs first and && short-circuits, so a null name or
                              // one with a separator never becomes part of a path.
                              if (文件名有效(hq) && wj.cz("$kjdh/xz/"+hq+".mtz")){
                                  一键安装文本.zf("一键安装");
                                  删除卡片.kjd("visible");
                                }else{
                                    一键安装文本.zf("下载");
                                    删除卡片.kjd("gone");
                              }
                            }});
                }});
    }
    /**
     * Reads only local files and runs on the caller's thread. The 动态图加载 card is shown only while
     * tp.gif is missing, so the user can generate it through 动态图加载器.
     */
    public void 加载开机动画_zz(){
        if (wj.cz("$kjdh/zz/"+kjdhtz.kjdh+"/tp.gif")){
                动态图加载.kjd("gone");
            }else{
                动态图加载.kjd("visible");
        }
        一键安装文本.zf("一键安装");
        删除卡片.kjd("visible");
        导出.kjd("visible");
        String 名=wj.dqwb("$kjdh/zz/"+kjdhtz.kjdh+"/name");
        开机动画名.zf(名);
    }
    public void 动态图加载器(){
       // Prevents two conversions writing the same tp.gif at once.
       if (!dtjz){
            dtjz=true;
        gj.xc(new Thread(){
                public void run(){
                    // Convert the source video into a GIF preview, 430px high
                    final int rc=FFmpeg.execute("-i /data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz/"+kjdhtz.kjdh+"/sp -vf scale=-1:430 /data/user/0/com.landario.xiaomi.kjdh/files/kjdh/zz/"+kjdhtz.kjdh+"/tp.gif");
                    gj.jmxc(new Runnable(){
                            public void run(){
                              // FFmpeg.execute returns 0 on success; any other code is reported as
                              // failure and leaves the card visible for a retry.
                              if (rc==0) {
                                  gj.ts("加载完成");
                                  动态图加载.kjd("gone");
                              }else{
                                  gj.ts("加载失败");
                              }
                              // Cleared in both branches, so a failed conversion can be started
                              // again.
                              dtjz=false;
                        }});
                }});
        }else{
           gj.ts("正在转换中");
      }
    }
    public void 一键安装_zz(){
        wj.sc("/storage/emulated/0/.kjdh",true);
        // Pack the boot animation into a theme package and install it
        wj.fz("$kjdh/zz/"+kjdhtz.kjdh+"/bootanimation.zip","/storage/emulated/0/.kjdh/temp/boots/bootanimation.zip");
        gj.sc("$kjdh/zz/"+kjdhtz.kjdh+"/bootanimation.zip");
        wj.fz("@mtz.txt","/storage/emulated/0/.kjdh/temp/description.xml");
        wj.ys("/storage/emulated/0/.kjdh/temp/","/storage/emulated/0/.kjdh/main.mtz");
        安装开机动画("/storage/emulated/0/.kjdh/main.mtz");
   }
    /**
     * Copies the entry's bootanimation.zip to
     * /storage/emulated/0/开机动画安装器/<name>/bootanimation.zip, where <name> is read from the entry's
     * name file, and shows that path in a toast.
     */
    public void 一键导出_zz(){
        gj.xc(new Thread(){
                public void run(){
                    String 名=wj.dqwb("$kjdh/zz/"+kjdhtz.kjdh+"/name");
                    wj.fz("$kjdh/zz/"+kjdhtz.kjdh+"/bootanimation.zip","/storage/emulated/0/开机动画安装器/"+名+"/bootanimation.zip");
                    gj.jmxc(new Runnable(){
                            public void run(){
                                gj.ts("保存在：开机动画安装器/"+名+"/bootanimation.zip");
                            }});
                }});
    }
    /**
     * Removes the entry's whole $kjdh/zz folder and then calls gj.gb(), leaving nothing to
     * display.
     */
    public void 删除开机动画_zz(){
        wj.sc("$kjdh/zz/"+kjdhtz.kjdh,true);
        gj.gb();
    }
    /**
     * Repeats the account and name lookup of 加载开机动画, then either installs the cached
     * $kjdh/xz/<name>.mtz or downloads it. A download only updates the labels; the user taps again
     * to install.
     */
    public void 一键安装(){
        gj.xc(new Thread(){
                public void run(){
                    String dqzh=wj.dqwb("$user/dqzh.txt");
                    String zh=wj.dqwb("$user/"+dqzh+"/zh.txt");
                    String mm=wj.dqwb("$user/"+dqzh+"/mm.txt");
                    String token=wj.dqwb("$user/"+dqzh+"/token.txt");
                    String hq=wl.hq(fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt=kjdhmc&cs="+kjdhtz.kjdh,"utf-8");
                    wl.hq(fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt=kjdhbh&cs="+kjdhtz.kjdh,"utf-8");
                    String mtz=hq+".mtz";
                    gj.jmxc(new Runnable(){
                            public void run(){
                                开机动画名.zf(hq);
                                if(!文件名有效(hq)){
                                    gj.ts("下载失败");
                                    return;
                                }
                                if(wj.cz("$kjdh/xz/"+mtz)){
                                wj.sc("/storage/emulated/0/.kjdh/main.mtz");
                                wj.fz("$kjdh/xz/"+mtz,"/storage/emulated/0/.kjdh/main.mtz");
                                安装开机动画("/storage/emulated/0/.kjdh/main.mtz");
                                }
                                else{
                                    // The button label doubles as an in-progress flag: while it
                                    // reads 下载中, a second tap only shows a toast instead of
                                    // starting another download.
                                    if(!zf.dy(一键安装文本.zf(),"下载中")){
                                    一键安装文本.zf("下载中");
                                    gj.xc(new Thread(){
                                            public void run(){
                                                // Downloads from fwq.fwq plus dl/kjdh.php with
                                                // zt=kjdhxz into $kjdh/xz/<name>.mtz, the same path
                                                // the existence checks use.
                                                String 入口=fwq.fwq+"dl/kjdh.php?zh="+zh+"&mm="+mm+"&token="+token+"&zt=kjdhxz&cs="+kjdhtz.kjdh;
                                                String 文件路径="$kjdh/xz/"+mtz;
                                                int xz=wl.xz(入口,文件路径);
                                                gj.jmxc(new Runnable(){
                                                        public void run(){
                                                            // wl.xz returning 0 counts as success; both branches
                                                            // move the label away from 下载中, which lifts the
                                                            // guard above.
                                                            if (xz==0) {
                                                                gj.ts("下载成功");
                                                                一键安装文本.zf("一键安装");
                                                                删除卡片.kjd("visible");
                                                            }else{
                                                                gj.ts("下载失败");
                                                                一键安装文本.zf("下载");
                                                                删除卡片.kjd("gone");
                                                            }
                                                        }});
                                            }});
                                    }else{
                                        gj.ts("正在下载中");
                                    }
                                }
                            }});
                }});
    }
    /**
     * Removes only the cached .mtz for this entry; the two requests just recover its name. The
     * delete card is hidden in both branches.
     */
    public void 删除开机动画(){
        gj.xc(new Thread(){
                public void run(){
                    String dqzh=wj.dqwb("$user/dqzh.txt");
                    String zh=wj.dqwb("$user/"+dqzh+"/zh.txt");
                    String mm=wj.dqwb("$user/"+dqzh+"/mm.txt");
                    String token=wj.dqwb("$user/"+dqzh+"/token.txt");
                    String hq=wl.hq(fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt=kjdhmc&cs="+kjdhtz.kjdh,"utf-8");
                    wl.hq(fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt=kjdhbh&cs="+kjdhtz.kjdh,"utf-8");
                    String mtz=hq+".mtz";
                    gj.jmxc(new Runnable(){
                            public void run(){
                                开机动画名.zf(hq);
                                if (文件名有效(hq) && wj.cz("$kjdh/xz/"+mtz)){
                                    wj.sc("$kjdh/xz/"+mtz);
                                    删除卡片.kjd("gone");
                                    一键安装文本.zf("下载");
                                }else{
                                    gj.ts("无法删除");
                                    删除卡片.kjd("gone");
                                }}});
                }});
    }
    public void 导入音乐(){
        gj.ts("");
    }
    /**
     * Only the "xz" path uses this; onPreviewClick calls 跳转.预览 with "zz" directly for the other
     * type.
     */
    public void 预览(){
      跳转.预览(kjdhtz.kjdh,"xz");
    }
    /**
     * Every install path in this class reaches MIUIThem.installTheme through here.
     */
    public void 安装开机动画(String 路径){
        MIUIThem.installTheme(this,路径);
    }
    /**
     * True only for a non-null name with no '/' and no '\\'; for example "a/b" and null give
     * false, "abc" gives true.
     */
    private static boolean 文件名有效(String 名){
        return 名!=null && (名.indexOf('/')<0 && 名.indexOf('\\')<0);
    }
    /**
     * Re-runs the onCreate dispatch so labels and cards reflect files added or removed while the
     * activity was stopped.
     */
    @Override
    public void onRestart(){
        super.onRestart();
        if (zf.dy(kjdhtz.type,"xz")) {
            加载开机动画();
        }else if (zf.dy(kjdhtz.type,"zz")) {
            加载开机动画_zz();
        }else{gj.gb();}
    }
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(kjdhjz.this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(final Activity main, final View _view) {
        // Each clickable row gets the listener field for one action; __layoutIsLoaded is called
        // after all bindings.
        LinearLayout xxbj8 = (LinearLayout) findViewById(main, _view, R.id.xxbj8);
        xxbj8.setOnClickListener(installClickListener);
        LinearLayout xxbj15 = (LinearLayout) findViewById(main, _view, R.id.xxbj15);
        xxbj15.setOnClickListener(notReleasedClickListener);
        LinearLayout xxbj16 = (LinearLayout) findViewById(main, _view, R.id.xxbj16);
        xxbj16.setOnClickListener(exportClickListener);
        LinearLayout xxbj9 = (LinearLayout) findViewById(main, _view, R.id.xxbj9);
        xxbj9.setOnClickListener(importMusicClickListener);
        LinearLayout xxbj14 = (LinearLayout) findViewById(main, _view, R.id.xxbj14);
        xxbj14.setOnClickListener(deleteClickListener);
        LinearLayout xxbj10 = (LinearLayout) findViewById(main, _view, R.id.xxbj10);
        xxbj10.setOnClickListener(previewClickListener);
        LinearLayout xxbj18 = (LinearLayout) findViewById(main, _view, R.id.xxbj18);
        xxbj18.setOnClickListener(gifClickListener);
        LinearLayout xxbj12 = (LinearLayout) findViewById(main, _view, R.id.xxbj12);
        __layoutIsLoaded(main,_view);
    }

    /**
     * Listener fields are instance initializers, so they are assigned at construction, before
     * onCreate binds them; each just forwards to its on...Click method.
     */
    private View.OnClickListener gifClickListener=new View.OnClickListener() {
    public void onClick(View v) {
    onGifClick(v);
    }
};
    private void onGifClick (View v) {
       动态图加载器();
    }
private View.OnClickListener previewClickListener=new View.OnClickListener() {
    public void onClick(View v) {
    onPreviewClick(v);
    }
};
    /**
     * Dispatches on kjdhtz.type like the other handlers; an unknown type calls gj.gb().
     */
    private void onPreviewClick (View v) {
        if (zf.dy(kjdhtz.type,"xz")) {
            预览();
        }else if (zf.dy(kjdhtz.type,"zz")) {
            跳转.预览(kjdhtz.kjdh,"zz");
        }else{gj.gb();}
    }
private View.OnClickListener deleteClickListener=new View.OnClickListener() {
    public void onClick(View v) {
    onDeleteClick(v);
    }
};
    private void onDeleteClick (View v) {
        if (zf.dy(kjdhtz.type,"xz")) {
            删除开机动画();
        }else if (zf.dy(kjdhtz.type,"zz")) {
            删除开机动画_zz();
        }else{gj.gb();}
    }
private View.OnClickListener importMusicClickListener=new View.OnClickListener() {
    public void onClick(View v) {
    onImportMusicClick(v);
    }
};
    private void onImportMusicClick (View v) {
        导入音乐();
    }
private View.OnClickListener exportClickListener=new View.OnClickListener() {
    public void onClick(View v) {
    onExportClick(v);
    }
};
    /**
     * For "xz" entries export is not offered and only a toast is shown.
     */
    private void onExportClick (View v) {
        if (zf.dy(kjdhtz.type,"xz")) {
            gj.ts("不存在的功能");
        }else if (zf.dy(kjdhtz.type,"zz")) {
            一键导出_zz();
        }else{gj.gb();}
    }
private View.OnClickListener notReleasedClickListener=new View.OnClickListener() {
    public void onClick(View v) {
    onNotReleasedClick(v);
    }
};
    private void onNotReleasedClick (View v) {
        gj.ts("还未推出");
    }
private View.OnClickListener installClickListener=new View.OnClickListener() {
    public void onClick(View v) {
    onInstallClick(v);
    }
};
    /**
     * "xz" may need a download before the install, while "zz" packs and installs at once.
     */
    private void onInstallClick (View v) {
        if (zf.dy(kjdhtz.type,"xz")) {
            一键安装();
        }else if (zf.dy(kjdhtz.type,"zz")) {
            一键安装_zz();
        }else{gj.gb();}
    }
}
