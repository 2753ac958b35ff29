/*
 * Lets the account named in $user/dqzh.txt upload a video, see the values the server reports for
 * it, pay, and pass the result on through gj.tz. onCreate wires the two click listeners and then
 * calls csh, which loads zh, mm and token, gets the api base from api.php, and checks it with
 * fwq.php before swapping the server pane for the upload pane. onUploadClick stores name and
 * author under a folder named by md5, uploads a copy of the video, queries the server and feeds
 * the reply to setkjdh_config. Every request sends the static zh, mm and token, and the md5 that
 * onPayClick and ay_kjdhzz send is set only by onUploadClick.
 */
package com.landario.xiaomi.kjdh;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import encryption.encrypt;

import com.landario.xiaomi.bootanim.fwq;

import i.app.iActivity;
import i.runlibrary.app.gj;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class kjdh_zz_kjdhxz extends  iActivity {

  public wb fwqwb;
  public static fwq serverConfig;
  /**
   * Set in onUploadClick from sj.md5 of the video; it names the temp folder and is sent as the md5
   * parameter by the cx, cmd and pay requests.
   */
  public static String md5="";
  public static xxbj kjdh_config_xxbj,
  setkjdh,setfwqbj;
  /**
   * Set true when an upload starts and back to false in each reply branch, so taps on the upload
   * button while a reply is pending do nothing.
   */
  public static boolean sc_file=false;
  public static String kjdh_file="";
  /**
   * fblk, fblg, fps and zz are filled by setkjdh_config as rounded whole-number strings and
   * forwarded by ay_kjdhzz.
   */
  public static String fblk="";
  public static String fgsj="";
  public static String fblg="";
  public static String fps="";
  public static String zz="";
  public static String zh="";
  public static String mm="";
  public static String token="";
  /**
   * Replaced by the api.php reply in csh; the fwq.php check and the upload both append their paths
   * to it.
   */
  public static String api="false";
  /**
   * Both listeners only forward to private handlers and are attached in
   * _$_viewAutomaticSettingEvent, which onCreate runs before csh.
   */
  private View.OnClickListener payClickListener=new View.OnClickListener(){
      @Override
      public void onClick(View v) {
        onPayClick(v);
      }
    };
  private View.OnClickListener uploadClickListener=new View.OnClickListener(){
      @Override
      public void onClick(View v) {
        onUploadClick(v);
      }
    };
  public final kjdh_zz_kjdhxz lei=this;
  public final kjdh_zz_kjdhxz 类=this;


  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.kjdh_zz_kjdhxz);
    this._$_viewAutomaticSettingEvent();

    gjlbj.gjl gjl =st.gjlbj(R.id.gjlbj1).gjl();
    gjl.zanxjt(true);
    gjl.zanjtsj(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          gj.gb();
        }
      });
    csh();
  }
  public void csh(){
      serverConfig=new fwq(_APPINFO);
      // dqzh.txt holds the account folder name, so it has to be read before the three per-account
      // paths below are built.
      String dqzh=wj.dqwb("$user/dqzh.txt");
      zh=wj.dqwb("$user/"+dqzh+"/zh.txt");
      mm=wj.dqwb("$user/"+dqzh+"/mm.txt");
      token=wj.dqwb("$user/"+dqzh+"/token.txt");
    SmoothRefreshLayout refreshLayout =(SmoothRefreshLayout)findViewById(R.id.v1);
    refreshLayout.setDisableLoadMore(false);
    refreshLayout.setEnableKeepRefreshView(false);
kjdh_file=sj.hqtz("kjdh_file");
kjdh_config_xxbj=st.xxbj(R.id.kjdh_config);
 setkjdh=st.xxbj(R.id.setkjdh);
 setfwqbj=st.xxbj(R.id.setfwqbj);
 fwqwb=st.wb(R.id.fwqwb);
// Only these two panes are hidden here; setfwqbj stays as it is until fwq.php answers "true".
kjdh_config_xxbj.kjd("gone");
 setkjdh.kjd("gone");
gj.xc(new Thread(){
    @Override
    public void run() {
        gj.zt(500);
         String apiUrl=fwq.fwq+"dl/api.php";
      // the test build asks for the admin api address
      if(zf.dy(fwq.item,"test")){
        
          String[] canshu={"sj=admin_zzkjdh"};
         api=wl.hq(apiUrl,canshu,"utf-8");
      }else{
        
       String[] canshu={"sj=zzkjdh"};
       api=wl.hq(apiUrl,canshu,"utf-8");
      }
 // The api.php reply is used as a URL prefix, so whichever branch ran above decides which server
 // fwq.php is asked.
 String fwqUrl=api+"fwq.php";
    String[] canshu2={"sj=fwq"};
    String fwqResult=wl.hq(fwqUrl,canshu2,"utf-8");
if(zf.dy(fwqResult,"true")){
          gj.jmxc(new Runnable(){
          @Override
          public void run() {
        fwqwb.zf("连接服务成功");
// The animation lasts 800, and the nested Thread passes the same 800 to gj.zt, so the panes switch
// once that time has passed.
gj.Animationx an=gj.dh().jbtm(1,0);
               an.cxsc(800);
        setfwqbj.dh(an);
              gj.xc(new Thread(){
                @Override
                public void run() {
                  gj.zt(800);
                  gj.jmxc(new Runnable(){
                  @Override
                  public void run() {
                              setfwqbj.kjd("gone");
                              setkjdh.kjd("visible");
                              }
                            });
                  }
                });
            }
          });
      }else{
        gj.jmxc(new Runnable(){
          @Override
          public void run() {
       fwqwb.zf("连接服务失败，请退出重试");
          }
        });
       }
      }
    });
   }

  /**
   * str is the raw reply of the cx query; it is decoded with encrypt.untiestr before its parameter
   * and price sections are read.
   */
  public void setkjdh_config(Object str){
wb  fblz=st.wb(R.id.setfbl),
    sc=st.wb(R.id.setsc),
    jf=st.wb(R.id.setjf),
    fpsz=st.wb(R.id.setfps);
   String srt=encrypt.untiestr(String.valueOf(str));
   fgsj=zf.qc(srt,"parameter:",";");
   fblk="";
   fblg="";
   fps="";
   zz="";
   // width,height,fps,frame count; a reply without them is a failed query
   String[] zzx=fgsj.split(",");
   // Returning here leaves all four fields empty, because they were cleared just above.
   if(zzx.length<4){
     gj.ts("查询失败");
     return;
   }
    // Each value is rounded to a whole number, for example "1080.0,1920.0,29.97,90" gives fblk
    // "1080", fblg "1920", fps "30" and zz "90".
    fblk=String.valueOf(Math.round(Float.valueOf(zzx[0])));
    fblg=String.valueOf(Math.round(Float.valueOf(zzx[1])));
    fps=String.valueOf(Math.round(Float.valueOf(zzx[2])));
    zz=String.valueOf(Math.round(Float.valueOf(zzx[3])));
     
    fblz.zf(fblk+"x"+fblg);
    fpsz.zf(fps+"帧");
    
    // Duration is frame count divided by fps in integer arithmetic: 90/30 gives 3, and 95/30 also
    // gives 3 because the remainder is dropped.
    sc.zf(sj.zh(Integer.parseInt(zz)/Integer.parseInt(fps)).zstring()+"秒");
    jf.zf(zf.qc(srt,"price:",";")+"积分");
  }
  
  /**
   * Asks for the cmd result with zt=cmd, then passes it with the video values to the kjdhzzq
   * target and calls gj.gb.
   */
  public void ay_kjdhzz(){
    gj.xc(new Thread(){
        @Override
        public void run() {
          String cmd=fwq.fwq+"dl/kjdhzz.php?zh="+zh+"&mm="+mm+"&token="+token+"&zt=cmd"+"&md5="+md5;
           final String str=wl.hq(cmd,"utf-8");
           gj.jmxc(new Runnable(){
               @Override
               public void run() {
                // ss and sr are matched by position, so a key and its value must be added at the
                // same index.
                String[] ss={"md5","cmd","fps","fblk","fblg","zz"};
                String[] sr={md5,encrypt.untiestr(str),fps,fblk,fblg,zz};
                gj.tz("kjdhzzq",ss,sr); 
                gj.gb();
               }
             });
         }
       });
  }
  
  private void onUploadClick(View view) {
  final bjk nameInput=st.bjk(R.id.setkjdhbjk1),
  authorInput=st.bjk(R.id.setkjdhbjk2);
  final wb uploadStatus=st.wb(R.id.wb2);
    // Uploading needs both a name and an author; without either only a prompt is shown and sc_file
    // stays false.
    if(!sc_file){
      if(zf.dy(nameInput.zf(),"")){
        gj.ts("请输入开机动画名");
      }else if(zf.dy(authorInput.zf(),"")){
        gj.ts("请输入作者");
      }else{
        uploadStatus.zf("上传中...");
    sc_file=true;
    // md5 is computed before any file is written because the temp folder path and the later
    // queries are built from it.
    md5=sj.md5(wj.wj(kjdh_file));
    wj.xrwb("$kjdh/zz_temp/"+md5+"/name.txt",nameInput.zf(),"utf-8");
    wj.xrwb("$kjdh/zz_temp/"+md5+"/zz.txt",authorInput.zf(),"utf-8");
     gj.xc(new Thread(){
         @Override
         public void run() {
     // The video is copied to sp.mp4 inside the Thread, and only that copy is sent.
     wj.fz(kjdh_file,"$kjdh/zz_temp/"+md5+"/sp.mp4",true);
        String sptc=api+"zzkj/kjdh_zz.php?zh="+zh;
        String[] canshu={"zh="+zh,"mm="+mm,"token="+token};
        String[] file={"$kjdh/zz_temp/"+md5+"/sp.mp4"};
          final String str=wl.scwj(sptc,canshu,file,"utf-8");
        if(zf.dy(str,"true")){
        gj.jmxc(new Runnable(){
        @Override
        public void run() {
          uploadStatus.zf("上传成功");
        }
      });
        // After a "true" upload reply, the cx query fetches the video's values, and the reply
        // reaches setkjdh_config only after the 800 animation on setkjdh.
        gj.xc(new Thread(){
          @Override
          public void run() {
String cmd=fwq.fwq+"dl/kjdhzz.php?zh="+zh+"&mm="+mm+"&token="+token+"&zt=cx"+"&md5="+md5;
                  final String str=wl.hq(cmd,"utf-8");
          
                 gj.jmxc(new Runnable(){
                      @Override
                      public void run() {
              gj.Animationx an=gj.dh().jbtm(1,0);
              an.cxsc(800);
              setkjdh.dh(an);
                gj.xc(new Thread(){
                      @Override
                      public void run() {
                    gj.zt(800);
                       gj.jmxc(new Runnable(){
                      @Override
                      public void run() {
                   setkjdh.kjd("gone");
                   kjdh_config_xxbj.kjd("visible");
                   setkjdh_config(str);
                   sc_file=false;
                        }
                        });
                     }
                  });
                }
              });
            
          
          }
        });
      }else if(zf.dy(str,"文件超出限制")){
            gj.jmxc(new Runnable(){
              @Override
              public void run() {
                gj.gb();
                uploadStatus.zf("上传");
                gj.ts("文件大小超出限制，请重新选视频");
                sc_file=false;
              }
            });
          }else{
            // Any other reply is shown to the user unchanged.
            gj.jmxc(new Runnable(){
              @Override
              public void run() {
                uploadStatus.zf("上传");
                gj.ts(str);
                sc_file=false;
              }
            });
          }
   }
        });
      }
    }
  }

  /**
   * "购买成功" and "已经购买" both go on to ay_kjdhzz; any other reply is only shown.
   */
  private void onPayClick(View view) {
    gj.xc(new Thread(){
         @Override
         public void run() {String cmd=fwq.fwq+"dl/kjdhzz.php?zh="+zh+"&mm="+mm+"&token="+token+"&zt=pay"+"&md5="+md5;
           final String str=wl.hq(cmd,"utf-8");
         if(zf.dy(str,"购买成功")){
           gj.jmxc(new Runnable(){
             @Override
             public void run() {
           gj.ts("支付成功");
           ay_kjdhzz();
       }
     });
   }else if(zf.dy(str,"已经购买")){

           gj.jmxc(new Runnable(){
             @Override
             public void run() {
           gj.ts("已经支付过了，半小时过期");
           ay_kjdhzz();
         }
       });
        }else{
           gj.jmxc(new Runnable(){
             @Override
             public void run() {
               gj.ts(str);
             }
           });
         }
        }
    });
  }

  /**
   * The no-argument form passes this activity and a null view.
   */
  private void _$_viewAutomaticSettingEvent() {
    _$_viewAutomaticSettingEvent(this,null);
  }
  @Override
  public void _$_viewAutomaticSettingEvent(final Activity activity,final View view) {
    ((LinearLayout) findViewById(activity,view,R.id.xxbj8)).setOnClickListener(uploadClickListener);
    ((LinearLayout) findViewById(activity,view,R.id.xxbj15)).setOnClickListener(payClickListener);
    __layoutIsLoaded(activity,view);
  }
}
