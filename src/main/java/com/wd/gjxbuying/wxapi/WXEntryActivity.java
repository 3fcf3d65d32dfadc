package com.wd.gjxbuying.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.utils.eventbus.event.WxCodeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's reply screen. An accepted login reply posts its code as WxCodeEvent for
 * WxLoginActivity; a mini-program reply is only logged. It finishes after each reply.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appId));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // A refused or cancelled login carries no code and leaves the login screen as it is.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new WxCodeEvent(((SendAuth.Resp) resp).code));
            }
        } else if (resp instanceof WXLaunchMiniProgram.Resp) {
            Log.d("WXEntryActivity", "mini program reply: " + ((WXLaunchMiniProgram.Resp) resp).extMsg);
        }
        finish();
    }
}
