package com.wd.gjxbuying.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wd.gjxbuying.utils.eventbus.event.WxPayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's pay reply screen (WeChat names it; it takes WXEntryActivity's intent handling): posts
 * WxPayEvent, successful only for errCode 0, to the screen or pay dialog that started the payment,
 * then finishes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            EventBus.getDefault().post(new WxPayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}
