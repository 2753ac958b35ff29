/*
 * Loads a list of entries from the server and shows each entry's number and name in a three-column
 * grid, with a side drawer toggled from the toolbar button. onCreate hands gj.xc a Thread whose
 * posted Runnable runs 初始化, to bind views and configs, and then 加载. 加载 splits the list reply on &
 * and takes each entry that passes zf.cz with "true". For each one it extracts a number with zf.qc
 * and requests that entry's name, then adds the number and name as a row and reapplies the grid.
 * The static flag kjdhpz.jz is false while entries are being queued and is set true afterwards.
 */
package com.landario.xiaomi.kjdh;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.landario.xiaomi.bootanim.fwq;
import com.landario.xiaomi.bootanim.kjdhpz;
import com.landario.xiaomi.bootanim.kjdhxs;

import i.app.iActivity;
import i.runlibrary.app.gj;
import i.runlibrary.app.v.chct;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.xxbj;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class kjdh extends iActivity
{
	//视图列表
	public static v7lb lb=null;//视图列表
	public static v7lb.UserAdapter lbspq=null;
	public static v7lb fllb=null;//视图列表
	public static v7lb.UserAdapter fllbspq=null;
	public static chct chct=null;//侧滑的组件
	public static xxbj jdtxxbj=null;//加载时显示的布局
	public static xxbj lbxxbj=null;//列表布局（加载完成后显示）
	//服务器配置
	public static fwq appConfig=null;
	//客户端配置
	public static kjdhpz settings=null;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.kjdh);
		_$_viewAutomaticSettingEvent();
		gjlbj.gjl jbgjl=st.gjlbj(R.id.gjlbj1).gjl();
		jbgjl.zantx(R.drawable.ic_menu_white_24dp);
		jbgjl.zanjtsj(new View.OnClickListener(){
				public void onClick(View jianting){
					侧滑开关();
				}
		});
		
		// 初始化 and 加载 are not called directly here; they run from the Runnable given to gj.jmxc,
		// after gj.zt(500).
		gj.xc(new Thread(){
			public void run(){
				gj.zt(500);
				gj.jmxc(new Runnable(){
					public void run(){
						初始化();
						加载();
					}
				});
			}
		});
    }
	/**
	 * chct is only assigned in 初始化, so this depends on 初始化 having run first.
	 */
	public void 侧滑开关(){
		if(chct.sfdk("start")==false){
			chct.dk("start");
		}else{
			chct.gb("start");
		}
	}
	//程序初始化
	public void 初始化(){
		lb=st.v7lb(R.id.v7lb1);
		lbspq=lb.v7lbspq(kjdhxs.class,R.layout.kjdhxs);
		fllb=st.v7lb(R.id.v7lb1);
		fllbspq=lb.v7lbspq(kjdhxs.class,R.layout.kjdhxs);
		chct=st.chct(R.id.chct1);
		jdtxxbj=st.xxbj(R.id.jdtxxbj);
		lbxxbj=st.xxbj(R.id.lbxxbj);
		//初始化服务器配置和客户端配置
		appConfig = new fwq(_APPINFO);
		settings = new kjdhpz(_APPINFO);
		SmoothRefreshLayout smoothRefreshLayout = (SmoothRefreshLayout) findViewById(R.id.v1);
		smoothRefreshLayout.setDisableLoadMore(false);
		smoothRefreshLayout.setEnableKeepRefreshView(false);
	}
	//程序加载数据
	public void 加载(){
		// The flag is reset so it reflects this load. It is set true only after the loop below has
		// gone through every entry.
		kjdhpz.jz=false;
		String dqzh=wj.dqwb("$user/dqzh.txt");
		final String zh=wj.dqwb("$user/"+dqzh+"/zh.txt");
		final String mm=wj.dqwb("$user/"+dqzh+"/mm.txt");
		final String token=wj.dqwb("$user/"+dqzh+"/token.txt");
		gj.xc(new Thread(){
			public void run(){
				String url=fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt=lb";
				final String hqlb=wl.hq(url,"utf-8");
				gj.jmxc(new Runnable(){
					public void run(){
						//检测加载列表结果
						if(zf.dy(hqlb,null)==false){
							布局刷新();
							动画控制();
							//分割出全部条目
							final String[] jzsj=zf.fg(hqlb,"&");
							
							gj.xc(new Thread(){
								public void run(){
									// Entries that fail the zf.cz check are skipped without a
									// request or a pause.
									for(final String jzsja:jzsj){
										if(zf.cz(jzsja,"true")){
											gj.jmxc(new Runnable(){
												public void run(){
													// bh is final so the nested Thread can put it into
													// the name request.
													final String bh=zf.qc(jzsja,"编号:",",");
													gj.xc(new Thread(){
														public void run(){
															String url=fwq.fwqkjdh+"?zh="+zh+"&mm="+mm+"&token="+token+"&zt=kjdhmc&cs="+bh;
															final String hqmc=wl.hq(url,"utf-8");
															gj.jmxc(new Runnable(){
																public void run(){
																	int[] zj=new int[]{R.id.bh,R.id.开机动画};
																	// The id and value arrays are matched by position,
																	// so R.id.bh pairs with bh and R.id.开机动画 with the
																	// fetched name; both must keep the same order.
																	String[] sj=new String[]{bh,hqmc};
																	lbspq.j(zj,sj);
																	网格列表();
																}
															});
														}
													});
												}
											});
											// The pause follows each accepted entry only, so three
											// accepted entries add three pauses.
											gj.zt(100);
										}
									}
									
									//加载完成
									kjdhpz.jz=true;
									gj.jmxc(new Runnable(){
										public void run(){
											网格列表();
										}
									});
								}
							});
						}else{
							gj.ts("加载错误");
							gj.gb();
						}
					}
				});
			}
		});
		
	}
	public void 网格列表(){
		// lei is passed as the Context and 3 is the span count. A new manager is created on every
		// call, which happens once per row and once more at the end.
		GridLayoutManager manager=new GridLayoutManager(lei,3);
		lb.st.setLayoutManager(manager);
		lbspq.sx();
	}
	public void 布局刷新(){
		// Hides the loading layout and shows the list layout, using the strings visible and gone.
		lbxxbj.kjd("visible");
		jdtxxbj.kjd("gone");
	}
	/**
	 * Runs right after 布局刷新, so the animation is applied to the list layout once it has been made
	 * visible.
	 */
	public void 动画控制(){
		gj.Animationx dhsl=gj.dh().jbtm(0,1);
		dhsl.cxsc(1000);
		lbxxbj.dh(dhsl);
	}
    
	
	
			
			public final kjdh lei=this;
			public final kjdh 类=this;
			private void _$_viewAutomaticSettingEvent(){
				_$_viewAutomaticSettingEvent(this, null);
			}
			@Override
			public void _$_viewAutomaticSettingEvent(Activity activity, View fatherView){
				RecyclerView recyclerView=((RecyclerView) findViewById(activity,fatherView, R.id.v7lb1 ));
				__layoutIsLoaded(activity,fatherView);
			}
		}
