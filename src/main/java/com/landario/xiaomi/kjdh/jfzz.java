/*
 * Shows the current account's points and sends a points transfer. onCreate and onRestart each read
 * the account name, password and token from files under $user named by $user/dqzh.txt, then
 * request dl/dl.php with xz=jf and write the reply after 积分: into jfxs. The transfer handler sends
 * the target account and the amount typed into the zh and jf fields to dl/jfzz.php and shows the
 * reply. It then repeats the points request and resets the status label to 转账.
 */
package com.landario.xiaomi.kjdh;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.landario.xiaomi.bootanim.fwq;

import i.app.iActivity;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.wb;

public class jfzz extends iActivity
{
	//服务器配置
	public static fwq appConfig;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.jfzz);
		_$_viewAutomaticSettingEvent();
		gjlbj.gjl jbgjl=st.gjlbj(R.id.gjlbj1).gjl();
		jbgjl.zanxjt(true);
		jbgjl.zanjtsj(new View.OnClickListener(){
				public void onClick(View jianting){
					gj.gb();
				}
		});
		
		appConfig = new fwq(_APPINFO);
		String dqzh=wj.dqwb("$user/dqzh.txt");
		// The credentials are final because the anonymous Thread below reads them.
		final String zh=wj.dqwb("$user/"+dqzh+"/zh.txt");
		final String mm=wj.dqwb("$user/"+dqzh+"/mm.txt");
		final String token=wj.dqwb("$user/"+dqzh+"/token.txt");
		
		final wb jfxs=st.wb(R.id.jfxs);
		gj.xc(new Thread(){
			public void run(){
				String url=fwq.fwq+"dl/dl.php?zt=dl&zh="+zh+"&mm="+mm+"&token="+token+"&xz=jf";
				final String dlxx=wl.hq(url,"utf-8");
				gj.jmxc(new Runnable(){
					public void run(){
						jfxs.zf("积分:"+dlxx);
					}
				});
			}
		});
    }
	@Override
	public void onRestart(){
		super.onRestart();
		appConfig = new fwq(_APPINFO);
		String dqzh=wj.dqwb("$user/dqzh.txt");
		final String zh=wj.dqwb("$user/"+dqzh+"/zh.txt");
		final String mm=wj.dqwb("$user/"+dqzh+"/mm.txt");
		final String token=wj.dqwb("$user/"+dqzh+"/token.txt");
		
		final wb jfxs=st.wb(R.id.jfxs);
		gj.xc(new Thread(){
			public void run(){
				String url=fwq.fwq+"dl/dl.php?zt=dl&zh="+zh+"&mm="+mm+"&token="+token+"&xz=jf";
				final String dlxx=wl.hq(url,"utf-8");
				gj.jmxc(new Runnable(){
					public void run(){
						jfxs.zf("积分:"+dlxx);
					}
				});
			}
		});		
	}
	private void onTransferClick(View jianting){
		// The account files are read again on every tap, so a change to $user/dqzh.txt takes
		// effect on the next transfer.
		String dqzh=wj.dqwb("$user/dqzh.txt");
		final String zh=wj.dqwb("$user/"+dqzh+"/zh.txt");
		final String mm=wj.dqwb("$user/"+dqzh+"/mm.txt");
		final String token=wj.dqwb("$user/"+dqzh+"/token.txt");
		
		final bjk dfzh=st.bjk(R.id.zh);
		final bjk jf=st.bjk(R.id.jf);
		final wb jfxs=st.wb(R.id.jfxs);
		final wb zzxs=st.wb(R.id.zzxs);
		zzxs.zf("转账中...");
		gj.xc(new Thread(){
			public void run(){
				// dfzh.zf() and jf.zf() are read inside run, so the field contents sent are those
				// present when the Thread runs.
				String url=fwq.fwq+"dl/jfzz.php?zh="+zh+"&mm="+mm+"&token="+token+"&dfzh="+dfzh.zf()+"&jf="+jf.zf();
				final String dlxx=wl.hq(url,"utf-8");
				gj.jmxc(new Runnable(){
					public void run(){
						gj.ts(dlxx);
						zzxs.zf(dlxx);
						// The points request only starts after the transfer reply has been shown,
						// so the displayed points follow that transfer's result.
						gj.xc(new Thread(){
							public void run(){
								String url=fwq.fwq+"dl/dl.php?zt=dl&zh="+zh+"&mm="+mm+"&token="+token+"&xz=jf";
								final String dlxx=wl.hq(url,"utf-8");
								gj.jmxc(new Runnable(){
									public void run(){
										jfxs.zf("积分:"+dlxx);
										zzxs.zf("转账");
									}
								});
							}
						});
					}
				});
			}
		});
	}
	
			private OnClickListener transferClickListener=new OnClickListener(){
				public void onClick(View v){
						onTransferClick(v);
				}
			};
			public final jfzz lei=this;
			public final jfzz 类=this;
			private void _$_viewAutomaticSettingEvent(){
				_$_viewAutomaticSettingEvent(this, null);
			}
			/**
			 * Only xxbj3 receives a listener, which routes to onTransferClick; __layoutIsLoaded is
			 * called after binding.
			 */
			@Override
			public void _$_viewAutomaticSettingEvent(Activity activity, View fatherView){
				LinearLayout layout=((LinearLayout) findViewById(activity,fatherView, R.id.xxbj2 ));
		((LinearLayout) findViewById(activity,fatherView, R.id.xxbj3 )).setOnClickListener(transferClickListener);
				__layoutIsLoaded(activity,fatherView);
			}
		}
