/*
 * Supplies the custom part of the one-click login page shown through UMVerifyHelper. When that
 * page's view is created, it wires two icons. Each icon closes the page and opens a different
 * login screen instead.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.PhoneLoginActivity;
import com.wd.gjxbuying.ui.activity.WxLoginActivity;

public class LoginConfig extends UMAbstractPnsViewDelegate {
    private Context contextc;
    /**
     * Held so both click handlers can close the one-click page.
     */
    UMVerifyHelper umVerifyHelper;

    /**
     * contextc is the context later used to start the follow-up login activities.
     */
    public LoginConfig(Context contextc, UMVerifyHelper umVerifyHelper){
        this.contextc=contextc;
        this.umVerifyHelper=umVerifyHelper;

    }
    private ImageView phone_wx_icon;
    private ImageView phone_phonelogin;

    /**
     * Called when the page's custom view exists. Both ids must be present in that layout, or the
     * listener calls below have no view to attach to.
     */
    @Override
    public void onViewCreated(View view) {
         phone_wx_icon = view.findViewById(R.id.phone_wx_icon);
         phone_phonelogin = view.findViewById(R.id.phone_phonelogin);


        //一键登录页面 点击微信登录
       phone_wx_icon.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               //关闭一键登录界面
               umVerifyHelper.quitLoginPage();

               //跳转微信登陆
               contextc.startActivity(new Intent(contextc,WxLoginActivity.class));
           }
       });
        //一键登录页面 点击其他手机号
        phone_phonelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭一键登录界面
                umVerifyHelper.quitLoginPage();

                // Follows the same order as the WeChat handler: the one-click page is closed
                // first, and then the phone login screen starts from the stored context.
                contextc.startActivity(new Intent(contextc, PhoneLoginActivity.class));

            }
        });





    }

}
