/*
 * Binds one row of the file picker that wjxz shows and handles taps on it. When a row's layout is
 * loaded, the path in its R.id.lj text picks the icon: image and .mp4 paths are loaded through
 * Glide, while other listed suffixes and folders get fixed images. A tap goes up one level, enters
 * a folder or records a file, all through the static fields in wjxzmk, which wjxz must fill before
 * any row is tapped. Each accepted folder change resets the list to a single ".." row and hands a
 * thread to gj.xc whose callback adds folder rows, then file rows.
 */
package com.landario.xiaomi.bootanim;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;

import java.io.File;

public class wjlbjm extends iActivity {
	
	public File file;
	
	
	public final wjlbjm lei=this;
	public final wjlbjm 类=this;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wjlbjm);
		_$_viewAutomaticSettingEvent();
	}

	/** 由布局文件初始化完成后执行 */
    @Override
    public void __layoutIsLoaded(Activity activity, View view) {
		view=sj.lb(view).lbxmst();
		wb wb1=st.wb(view, R.id.lj);
		tx tx1=st.tx(view, R.id.tx1);
		// wj.lx：1 为文件，2 为文件夹
    	int i=wj.lx(wb1.zf());
    	// Any lx result other than 1 or 2 leaves tx1 without a new image.
    	if(i == 1){
			// Only the suffixes listed, with the exact case shown, reach Glide here; every other
			// name falls through to the later checks.
			if (zf.cjw(wb1.zf(), ".png") || zf.cjw(wb1.zf(), ".PNG") || zf.cjw(wb1.zf(), ".jpg") || zf.cjw(wb1.zf(), ".JPG") || zf.cjw(wb1.zf(), ".jpeg") || zf.cjw(wb1.zf(), ".gif") || zf.cjw(wb1.zf(), ".GIF")) {
				Glide.with(activity).load(wb1.zf()).into(tx1.st);
			} else if(zf.cjw(wb1.zf(),".zip")){
				tx1.tx("@34a541590be.png");
			}else if(zf.cjw(wb1.zf(),".mp3")){
				tx1.tx("@e031ec6b567.png");
			}else if(zf.cjw(wb1.zf(),".mp4")){
				// A video path goes to Glide in the same way as an image.
				Glide.with(activity).load(wb1.zf()).into(tx1.st);
			}else if(zf.cjw(wb1.zf(),".apk")){
				tx1.tx("@format_app.png");
			}else if(zf.cjw(wb1.zf(),".txt")){
				tx1.tx("@format_text.png");
			}else if(zf.cjw(wb1.zf(),".mtz")){
				tx1.tx("@ic_extension_grey600_24dp.png");
			}else{
				tx1.tx("@img_list_object.png");
			}
    		}else if(i==2){
			tx1.tx(R.mipmap.img_list_folder);
		}
	}
	
	/**
	 * Attached to the row's xxbj3 container in _$_viewAutomaticSettingEvent, so a tap anywhere on
	 * it reaches onItemClick.
	 */
	private View.OnClickListener onItemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View p1) {
			onItemClick(p1);
		}
	};
	
	/**
	 * Reads the tapped row's full path (R.id.lj) and name (R.id.wjmc). The name is tested against
	 * ".." first, so the ".." row, which stores ".." in both, never reaches the folder or file
	 * branches, whatever wj.lx returns for it.
	 */
	private void onItemClick(View p1) {
		View view= sj.lb(p1).lbxmst();
        wb ljwb=st.wb(view,R.id.lj);
        int i=wj.lx(ljwb.zf());
		final wb wjmc=st.wb(view,R.id.wjmc);
		new wjxzmk(_APPINFO);
		// Uses the adapter and view that wjxz put in wjxzmk; both are null until wjxz has run.
		final v7lb.UserAdapter lbspq=wjxzmk.lbspq;
		final xxbj xxbj=wjxzmk.xxbj;
		int sdk = xt.sbxx().sdk;
        if(zf.dy(wjmc.zf(),"..")){
                // No move above this root, and the listing is left as it is.
                if(zf.dy(wjxzmk.lj,"/storage/emulated/0")){
                    gj.ts("已经是内部储存了");
                }else{
                    xxbj.kjd("visible");
					String lj2 = wjxzmk.lj;
                    int c=zf.dc(lj2,"/");
                    String wjm=zf.qc(lj2,c);
                    // The new wjxzmk.lj is lj2 minus its last wjm.length() characters, so whatever
                    // zf.qc returned for the last "/" position is cut from the end.
                    wjxzmk.lj=lj2.substring(0,lj2.length()-wjm.length());
                    // Captured in finals before the thread is built, so the load lists the folder
                    // chosen by this tap even if wjxzmk.lj changes meanwhile.
                    final String ljb=wjxzmk.lj+"/";
                    final String lj=wjxzmk.lj;
					// The list is reset to a lone ".." row first; the folder and file rows are
					// only added inside the thread's callback.
					lbspq.sc();
					lbspq.j(new int[]{R.id.wjmc,R.id.lj}, new String[]{"..", ".."});
					lbspq.sx();
					wjxzmk.gjla.zbt(ljb);
                    Thread loadThread = new Thread() {
							@Override
							public void run() {
								gj.zt(100);
								gj.jmxc(new Runnable() {
										@Override
										public void run() {
											for (String wenjianjia:wj.lb(lj, true)) {
												// The row name comes from zf.th applied to the full
												// path with ljb and an empty string, while the full
												// path is kept in R.id.lj for the next tap to read.
												String wenjianjiamingcheng=zf.th(wenjianjia,ljb,"");
												lbspq.j(new int[]{R.id.wjmc,R.id.lj},new String[]{wenjianjiamingcheng, wenjianjia});
											}
											for (String wenjian:wj.lb(lj, false)) {
												String wenjianmingcheng=zf.th(wenjian,ljb,"");
												lbspq.j(new int[]{R.id.wjmc,R.id.lj},new String[]{wenjianmingcheng, wenjian});
											}
											lbspq.sx();
											xxbj.kjd("gone");
										}
									});
							}
						};
                    gj.xc(loadThread);
                }
        }else if(i == 2){
                // The new folder path joins the current path and the tapped name, not the row's
                // stored full path.
                wjxzmk.lj=wjxzmk.lj+"/"+wjmc.zf();
                gj.sc(wjxzmk.lj);
                // Android 11 restricts access to Android/data and Android/obb under shared storage.
                if(sdk >= Build.VERSION_CODES.R){
                    if(zf.dy(wjxzmk.lj, "/storage/emulated/0/Android/data")) {
                        gj.ts("无法打开");
						String lj2 = wjxzmk.lj;
                        int c=zf.dc(lj2,"/");
                        String wjm=zf.qc(lj2,c);
                        // For a refused folder, lj is rebuilt by passing lj2 and its tail wjm to
                        // zf.th, and the list is not reloaded.
                        wjxzmk.lj=zf.th(lj2,wjm,"");
                    } else if(zf.dy(wjxzmk.lj, "/storage/emulated/0/Android/obb")){
                        gj.ts("无法打开");
						String lj2 = wjxzmk.lj;
                        int c=zf.dc(lj2,"/");
                        String wjm=zf.qc(lj2,c);
                        wjxzmk.lj=zf.th(lj2,wjm,"");
                    }else{
                        xxbj.kjd("visible");
						final String lj = wjxzmk.lj;
						final String ljb = wjxzmk.lj+"/";
						lbspq.sc();
						lbspq.j(new int[]{R.id.wjmc,R.id.lj}, new String[]{"..", ".."});
						lbspq.sx();
						wjxzmk.gjla.zbt(ljb);
						Thread loadThread = new Thread() {
								@Override
								public void run() {
									gj.zt(100);
									gj.jmxc(new Runnable() {
											@Override
											public void run() {
												String[] wenjianjias=wj.lb(lj, true);
												// A Throwable while adding folder rows is swallowed,
												// so the file rows, sx and the kjd("gone") call
												// still run.
												try{
													for (String wenjianjia:wenjianjias) {
														String wenjianjiamingcheng=zf.th(wenjianjia,ljb,"");
														lbspq.j(new int[]{R.id.wjmc,R.id.lj},new String[]{wenjianjiamingcheng, wenjianjia});
													}
												}catch(Throwable th){
												}
												for (String wenjian:wj.lb(lj, false)) {
													String wenjianmingcheng=zf.th(wenjian,ljb,"");
													lbspq.j(new int[]{R.id.wjmc,R.id.lj},new String[]{wenjianmingcheng, wenjian});
												}
												lbspq.sx();
												xxbj.kjd("gone");
											}
										});
								}
							};
						gj.xc(loadThread);
                    }
                }else{
					// Below Android 11 no folder is refused, and the load matches the one above.
					xxbj.kjd("visible");
					final String lj = wjxzmk.lj;
					final String ljb = wjxzmk.lj+"/";
					lbspq.sc();
					lbspq.j(new int[]{R.id.wjmc,R.id.lj}, new String[]{"..", ".."});
					lbspq.sx();
					wjxzmk.gjla.zbt(ljb);
					Thread loadThread = new Thread() {
							@Override
							public void run() {
								gj.zt(100);
								gj.jmxc(new Runnable() {
										@Override
										public void run() {
											String[] wenjianjias=wj.lb(lj, true);
											try{
												for (String wenjianjia:wenjianjias) {
													String wenjianjiamingcheng=zf.th(wenjianjia,ljb,"");
													lbspq.j(new int[]{R.id.wjmc,R.id.lj},new String[]{wenjianjiamingcheng, wenjianjia});
												}
											}catch(Throwable th){
											}
											for (String wenjian:wj.lb(lj, false)) {
												String wenjianmingcheng=zf.th(wenjian,ljb,"");
												lbspq.j(new int[]{R.id.wjmc,R.id.lj},new String[]{wenjianmingcheng, wenjian});
											}
											lbspq.sx();
											xxbj.kjd("gone");
										}
									});
							}
						};
                    gj.xc(loadThread);
				}
        }else if(i==1){
			// The chosen file's full path is left in wjxzmk.xzwj before gj.gb() is called; the
			// list is not reloaded.
			wjxzmk.xzwj=wjxzmk.lj+"/"+wjmc.zf();
			gj.gb();
        }
	}
	
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	
    /** [禁止调用]调用布局文件里事件 */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View xmlRoot) {
		final ImageView tx1=(ImageView) findViewById(activity, xmlRoot, R.id.tx1);
		final LinearLayout xxbj3=(LinearLayout) findViewById(activity, xmlRoot, R.id.xxbj3);
		xxbj3.setOnClickListener(onItemClickListener);
		__layoutIsLoaded(activity, xmlRoot);
	}
}
