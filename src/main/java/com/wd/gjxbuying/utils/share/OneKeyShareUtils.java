/*
 * Sends a ShareInfo to a target chosen by its platform string. The string is first mapped to a
 * code, and the code then picks one of four actions: call the listener's onShareMy, send a QQ
 * share through the Tencent SDK, or send a WeChat mini-program card to a chat or to Moments. Only
 * the QQ path reports its outcome back to the listener. The WeChat paths build the message first
 * and send it inside the BitmapUtils callback, once the thumbnail image has loaded. The class is a
 * lazily created singleton, and all WeChat shares reuse its one ImgHandler.
 */
package com.wd.gjxbuying.utils.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.utils.bitmap.BitmapUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

public class OneKeyShareUtils {

    public static final String SHARE_MY = "share_my";
    public static final String SHARE_WX = "share_wx";
    public static final String SHARE_QQ = "share_qq";
    public static final String SHARE_WX_MOMENTS = "share_wx_moments";
    /**
     * Handler() binds to the Looper of the thread that creates it. The first getInstance call must
     * therefore come from a thread with a Looper, such as the main thread, or the constructor
     * throws a RuntimeException.
     */
    private ImgHandler mImgHandler = new ImgHandler();

    private static OneKeyShareUtils mInstance;

    private OneKeyShareUtils() {
    }

    /**
     * The outer null check skips locking once the instance exists, and the inner check stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static OneKeyShareUtils getInstance() {
        if (mInstance == null) {
            synchronized (OneKeyShareUtils.class) {
                if (mInstance == null) {
                    mInstance = new OneKeyShareUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * A platform string that matches no constant leaves platform at -1, so neither switch case
     * runs and the listener is never called. A null platform throws NullPointerException, because
     * a switch on a String calls hashCode.
     */
    public void shareShow(Activity activity, ShareInfo shareInfo, ShareListener listener) {
        int platform = -1;
        switch (shareInfo.getPlatform()) {
            case SHARE_MY:
                platform = 0;
                break;
            case SHARE_QQ:
                platform = 1;
                break;
            case SHARE_WX:
                platform = 2;
                break;
            case SHARE_WX_MOMENTS:
                platform = 3;
                break;

        }
        switch (platform) {
            case 0:
                // The own-platform option contacts no SDK; the caller handles it in onShareMy.
                listener.onShareMy();
                break;
            case 1:
                shareQQ(activity, shareInfo, listener);
                break;
            case 2:
                shareWX(activity, shareInfo);
                break;
            case 3:
                ShareCircle(activity, shareInfo);
                break;
        }
    }

    /**
     * QQ 好友分享
     */
    private void shareQQ(Activity activity, ShareInfo shareInfo, ShareListener shareListener) {
        // A new Tencent instance is created on every share from the QQ app id resource and a
        // file-provider authority.
        Tencent mTencent = Tencent.createInstance(activity.getString(R.string.qq_appId), activity.getApplicationContext(), "com.wd.groupbuying.fileprovider");
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);//分享的类型
        params.putString("title", shareInfo.getTitle());//分享的标题
        // When isRed is false, the content field is ignored and the fixed promotional text is used
        // as the summary.
        if (shareInfo.isRed()) {
            params.putString("summary", shareInfo.getContent());//分享的详细描述
        } else {
            params.putString("summary", "花小钱抢现金红包！快来抢购吧~");//分享的详细描述
        }
        params.putString("targetUrl", shareInfo.getUrl());//跳转的URL
        params.putString("imageUrl", shareInfo.getImgUrl());//分享的图片URL
        params.putString("cflag", "其它附加功能");
        // Each outcome is forwarded with the SHARE_QQ tag: onComplete maps to success, onError to
        // error and onCancel to cancel.
        mTencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                LogUtils.d("gtt_tag", "onComplete()");
                shareListener.onShareSuccess(SHARE_QQ);
            }

            @Override
            public void onError(UiError uiError) {
                LogUtils.d("gtt_tag", "onError() " + uiError.toString());
                shareListener.onShareError(SHARE_QQ);
            }

            @Override
            public void onCancel() {
                LogUtils.d("gtt_tag", "onCancel()");
                shareListener.onShareCancel(SHARE_QQ);
            }

            @Override
            public void onWarning(int i) {
                // A warning is only logged, so the listener hears nothing in that case.
                LogUtils.d("gtt_tag", "onWarning()");
            }
        });
    }

    /**
     * 朋友圈
     */
    private void ShareCircle(Activity activity, ShareInfo shareInfo) {
        //微信初始化
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wx_appId), false);

        // The mini-program card is built the same way as in shareWX; only the scene set before
        // sending differs.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = activity.getString(R.string.wx_xcx_id);// 小程序原始id
        miniProgramObj.path = shareInfo.getPath();//小程序页面路径，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        if (shareInfo.isRed()) {
            msg.title = shareInfo.getContent();
        } else {
            msg.title = "花小钱抢现金红包！快来抢购吧~";                    // 小程序消息title
        }

        //加载分享图片，缩小后作为缩略图
        BitmapUtils.getInstance().getImageBitmap(mImgHandler, shareInfo.getShareImgUrl(), new BitmapUtils.loadBitmapCallBackListener() {
            // getAllocationByteCount needs API 19, which is why the callback is marked with
            // KITKAT.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onCallBack(Bitmap bitmap) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The thumbnail is first cut to a quarter of each side. For example, a 1080x1920
                // image at 4 bytes per pixel becomes 270x480, or 518,400 bytes. That is at least
                // 250000, so the next step rescales the original to a sixth, 180x320, which is
                // 230,400 bytes. Integer division makes any side under 4 pixels zero, and
                // createScaledBitmap then throws IllegalArgumentException.
                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, width / 4, height / 4, true);
                Log.e("图片大小", "" + bitmap1.getAllocationByteCount());
                if (bitmap1.getAllocationByteCount() >= 250000) {
                    // The second scaling starts from the original bitmap, not from the
                    // quarter-size copy.
                    bitmap1 = Bitmap.createScaledBitmap(bitmap, width / 6, height / 6, true);
                }
                msg.thumbData = BitmapUtils.getInstance().bmpToByteArray(bitmap1, true);
                try {
                    // The original is recycled only after both scalings and the byte conversion
                    // have used it. Any exception from recycle is swallowed so that the request is
                    // still sent.
                    bitmap.recycle();
                } catch (Exception e) {
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is "miniProgram" followed by the current millisecond count,
                // which tells one request apart from the next.
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;//WXSceneSession  WXSceneTimeline  WXSceneFavorite
                api.sendReq(req);
            }
        });
    }

    /**
     * 分享到微信
     * 需要用到小程序的原始id，在微信平台上可以查询
     * scene 参数，这个参数是标识往朋友圈发表还是往朋友发表
     * path 填写模块  /pages/login/login
     */
    private void shareWX(Activity activity, ShareInfo shareInfo) {
        //微信初始化
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wx_appId), false);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = activity.getString(R.string.wx_xcx_id);// 小程序原始id
        miniProgramObj.path = shareInfo.getPath();//小程序页面路径        对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        if (shareInfo.isRed()) {
            msg.title = shareInfo.getContent();
        } else {
            msg.title = "花小钱抢现金红包！快来抢购吧~";                    // 小程序消息title
        }

        //加载分享图片，缩小后作为缩略图
        BitmapUtils.getInstance().getImageBitmap(mImgHandler, shareInfo.getShareImgUrl(), new BitmapUtils.loadBitmapCallBackListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onCallBack(Bitmap bitmap) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, width / 4, height / 4, true);
                Log.e("图片大小", "" + bitmap1.getAllocationByteCount());
                if (bitmap1.getAllocationByteCount() >= 250000) {
                    bitmap1 = Bitmap.createScaledBitmap(bitmap, width / 6, height / 6, true);
                }
                msg.thumbData = BitmapUtils.getInstance().bmpToByteArray(bitmap1, true);
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // Session sends the card to a single chat, while ShareCircle uses Timeline for
                // Moments.
                req.scene = SendMessageToWX.Req.WXSceneSession;//WXSceneSession  WXSceneTimeline  WXSceneFavorite
                api.sendReq(req);
            }
        });

    }

    /**
     * Adds nothing to Handler. It only gives BitmapUtils a handler bound to the thread that
     * created the singleton.
     */
    private static class ImgHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

        }
    }

    /**
     * 跳转小程序
     */
    public void jumpWXminiProgram(Activity activity) {
        // Opens the fixed pages/my/my page of the mini program. No result is reported back.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wx_appId), false);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = activity.getString(R.string.wx_xcx_id); // 填小程序原始id
        req.path = "pages/my/my";                        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }

    /**
     * A null type gives just the millisecond count; any other type has the count appended, as in
     * "miniProgram" plus the count.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
