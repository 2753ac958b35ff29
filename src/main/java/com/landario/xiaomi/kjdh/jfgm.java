/*
 * Runs a top-up screen where one of three fixed amounts (5, 10 or 15) is picked, highlighted and
 * stored in the static field is, and a pay action then opens a modal dialog. A Thread handed to
 * gj.xc requests an order number built from the account name and the chosen amount, shows it,
 * gives the pay button a second request carrying that number, and starts a loop that queries the
 * order's status. The static flag paytc is shared by the UI callbacks and that loop. pay only
 * builds a dialog while paytc is false, and the loop ends once the close button or a completed
 * order sets it back to false. csh must run before ddh or pay, since both use the views it
 * assigns.
 */
package com.landario.xiaomi.kjdh;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landario.xiaomi.bootanim.fwq;
import com.landario.xiaomi.bootanim.tc;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class jfgm extends iActivity
{
	//变量
	public static String zh = "";//用户的账号
	public static String mm = "";//用户的密码
	public static String token = "";//用户的令牌
	//服务器配置
	public static fwq appConfig;
	//控件参数
	public static wb j1;//第一种充值选项
	public static wb j2;//第二种充值选项
	public static wb j3;//第三种充值选项
	public static wb jgwb;//显示价格的文本组件
	/**
	 * Stays 0 until ddh receives 5, 10 or 15; pay sends whatever value it holds, including 0 when
	 * no option has been chosen.
	 */
	public static int is = 0;//已选择的价格
	public static AlertDialog paytcjm;//支付弹窗
	//状态参数（判断组件是否已弹出）
	public static boolean paytc = false;//支付弹窗
	/**
	 * Each credential path is built from the text in $user/dqzh.txt, so if that file holds abc the
	 * account name is read from $user/abc/zh.txt.
	 */
	public void csh(){
		//获取当前已登录的用户信息
		String dqzh=wj.dqwb("$user/dqzh.txt");
		zh=wj.dqwb("$user/"+dqzh+"/zh.txt");
		mm=wj.dqwb("$user/"+dqzh+"/mm.txt");
		token=wj.dqwb("$user/"+dqzh+"/token.txt");
		//初始化服务器配置
		appConfig = new fwq(_APPINFO);
		//初始化控件组件
		j1=st.wb(R.id.j1);
		j2=st.wb(R.id.j2);
		j3=st.wb(R.id.j3);
		jgwb=st.wb(R.id.jgwb);
		SmoothRefreshLayout smoothRefreshLayout = (SmoothRefreshLayout) findViewById(R.id.v1);
		smoothRefreshLayout.setDisableLoadMore(false);
		smoothRefreshLayout.setEnableKeepRefreshView(false);
	}
	/**
	 * Only 5, 10 and 15 change anything, and any other price leaves the colours, the label and is
	 * untouched. For example, ddh(10) sets j2 to #ff0000, sets j1 and j3 to #000000, rewrites jgwb
	 * and stores 10.
	 */
	public void ddh(int price){
		//在选择第一项时
		if(price==5){
			j1.zfys("#ff0000");//选择后字体颜色变红
			//另外两项不选择则为黑色
			j2.zfys("#000000");
			j3.zfys("#000000");
			//显示选择的价格
			jgwb.zf("价格："+sj.zh(price).zstring()+"元");
			is=price;//记录已选择的价格
		}
		//在选择第二项时
		else if(price==10){
			j1.zfys("#000000");
			j2.zfys("#ff0000");
			j3.zfys("#000000");
			//显示选择的价格
			jgwb.zf("价格："+sj.zh(price).zstring()+"元");
			is=price;//记录已选择的价格
		}
		//在选择第三项时
		else if(price==15){
			j1.zfys("#000000");
			j2.zfys("#000000");
			j3.zfys("#ff0000");
			//显示选择的价格
			jgwb.zf("价格："+sj.zh(price).zstring()+"元");
			is=price;//记录已选择的价格
		}
		
	}
	/**
	 * paytc is set before the dialog is built, so repeated taps while it is open do nothing. Only
	 * the close button and the completed-order branch clear it.
	 */
	public void pay(){
		//判断支付弹窗是否已弹出
		if(paytc==false){
			paytc = true;//更改支付弹窗为已弹出
			//创建新的对话框
			xxbj cjdhk=st.xxbj();
			cjdhk.kg(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);//设置对话框尺寸
			View[] cjdhkcj=cjdhk.jm(new Class[] {tc.class},new int[] {R.layout.tc});//创建对话框结构
			paytcjm=st.tc("",cjdhk);//生成弹窗
			paytcjm.setCancelable(false);//点击空白处不可关闭
			paytcjm.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置边框透明
			paytcjm.getWindow().setDimAmount(0.1f);//设置弹窗背景变暗程度
			// Element 0 of the array from jm is used as the dialog's root view, and the text and
			// button ids below are looked up inside it.
			View tc = cjdhkcj[0];
			//在对话框初始化组件
			final wb jsws = st.wb(tc, R.id.wb);//订单信息文本
			final wb dja = st.wb(tc, R.id.djawb);//判断按钮的子部件（文本）
			final wb djb = st.wb(tc, R.id.djbwb);//判断按钮的子部件（文本）
			final wb ts = st.wb(tc, R.id.ts);//提示文本
			final xxbj csqdbj = st.xxbj(tc,R.id.dja);//判断按钮父部件（用于事件点击）
			final xxbj qxbj = st.xxbj(tc,R.id.djb);//判断按钮父部件（用于事件点击）
			ts.zf("确认支付");//设置提示文本
			dja.zf("支付");//设置按钮文本
			djb.zf("关闭");//设置按钮文本
			jsws.zf("正在创建订单号...");//显示订单创建状态
			
			// zh and is are read when run executes, not when pay was called.
			gj.xc(new Thread(){
				public void run(){
					//生成支付订单号请求
					String url=fwq.fwq+"dl/zf.php?zt=cjddh&zh="+zh+"&money="+sj.zh(is).zstring();
					final String zfddh=wl.hq(url,"utf-8");
					//回到界面线程显示订单号
					gj.zt(200);
					gj.jmxc(new Runnable(){
						public void run(){
							jsws.zf("订单号："+zfddh);
							//设置确定按钮事件（支付宝支付）
							csqdbj.sj.dj(new OnClickListener(){
								public void onClick(View jianting){
									wl.fw(fwq.fwq+"dl/zf.php?zt=zfddh&ddh="+zfddh+"&zta=zfb");
								}
							});
							//实时返回订单交易状态
							gj.xc(new Thread(){
								public void run(){
									// Exits only when paytc is found false at the check, so after
									// the dialog closes the loop stops on its next pass.
									while(true){
										gj.zt(6000);
										if(paytc==false){
											break;//退出线程
										}
										String url=fwq.fwq+"dl/zfddhcx.php?ddh="+zfddh;
										String zhz=wl.hq(url,"utf-8");
										// Only when zf.dy returns true for the reply and 订单号已经完成
										// is success shown, paytc cleared and the dialog
										// dismissed.
										if(zf.dy(zhz,"订单号已经完成")){
											gj.jmxc(new Runnable(){
												public void run(){
													gj.ts("支付成功");
													paytc = false;
													paytcjm.dismiss();//隐藏弹窗
												}
											});
										};
									}
								}
							});
						}
					});
				}
			});
			//设置关闭按钮事件
			qxbj.sj.dj(new OnClickListener(){
				public void onClick(View jianting){
					paytc = false;
					paytcjm.dismiss();//隐藏弹窗
				}
			});
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		// The layout has to be set first, because the row listeners and csh both look up its
		// views.
		setContentView(R.layout.jfgm);
		_$_viewAutomaticSettingEvent();
		gjlbj.gjl jbgjl=st.gjlbj(R.id.gjlbj1).gjl();
		jbgjl.zanxjt(true);
		jbgjl.zanjtsj(new View.OnClickListener(){
				public void onClick(View jianting){
					gj.gb();
				}
		});
        //初始化
		csh();
    }
	
	private void onPrice5Click(View jianting){
		ddh(5);
	}

	private void onPrice10Click(View jianting){
		ddh(10);
	}

	private void onPrice15Click(View jianting){
		ddh(15);
	}

	private void onPayClick(View jianting){
		pay();
	}

	
			/**
			 * These listeners are fields so _$_viewAutomaticSettingEvent can attach them. Each one
			 * only forwards the click to its handler.
			 */
			private OnClickListener payClickListener=new OnClickListener(){
				public void onClick(View v){
						onPayClick(v);
				}
			};private OnClickListener price15ClickListener=new OnClickListener(){
				public void onClick(View v){
						onPrice15Click(v);
				}
			};private OnClickListener price10ClickListener=new OnClickListener(){
				public void onClick(View v){
						onPrice10Click(v);
				}
			};private OnClickListener price5ClickListener=new OnClickListener(){
				public void onClick(View v){
						onPrice5Click(v);
				}
			};
			/**
			 * Both fields point at this activity, so anonymous classes can reach it.
			 */
			public final jfgm lei=this;
			public final jfgm 类=this;
			private void _$_viewAutomaticSettingEvent(){
				_$_viewAutomaticSettingEvent(this, null);
			}
			/**
			 * Rows xxbj8, xxbj9 and xxbj10 map to prices 5, 10 and 15, and xxbj12 maps to pay.
			 * Each view is cast to LinearLayout, so a different view type under one of these ids
			 * throws ClassCastException.
			 */
			@Override
			public void _$_viewAutomaticSettingEvent(Activity activity, View fatherView){
				((LinearLayout) findViewById(activity,fatherView, R.id.xxbj8 )).setOnClickListener(price5ClickListener);
		((LinearLayout) findViewById(activity,fatherView, R.id.xxbj9 )).setOnClickListener(price10ClickListener);
		((LinearLayout) findViewById(activity,fatherView, R.id.xxbj10 )).setOnClickListener(price15ClickListener);
		((LinearLayout) findViewById(activity,fatherView, R.id.xxbj12 )).setOnClickListener(payClickListener);
				__layoutIsLoaded(activity,fatherView);
			}
		}
