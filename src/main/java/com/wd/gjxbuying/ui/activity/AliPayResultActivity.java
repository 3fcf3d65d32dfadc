/*
 * Reports the result of a payment that returns to this activity as an intent URI. It reads errCode
 * and errStr from the URI's query, looks the code up in a fixed table and shows everything in a
 * long toast. onCreate fills the table before showMsg reads it, and any code outside the table,
 * including null, gives the fallback message.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.wd.gjxbuying.R;

import java.util.HashMap;

public class AliPayResultActivity extends Activity {

    HashMap<String, String> payResultCode = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        initPayResultCode();
        showMsg();
    }

    private void initPayResultCode(){
        payResultCode.put("0000", "支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。");
        payResultCode.put("1000", "用户取消支付");
        payResultCode.put("1001", "参数错误");
        payResultCode.put("1002", "网络连接错误");
        payResultCode.put("1003", "支付客户端未安装");
        payResultCode.put("2001", "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态");
        payResultCode.put("2002", "订单号重复");
        payResultCode.put("2003", "订单支付失败");
        payResultCode.put("9999", "其他支付错误");
    }

    /**
     * Trimming lets " 1000 " match the "1000" key. A null or empty code skips trimming and, like
     * any unknown code, maps to "状态不存在".
     */
    private String getResultMsg(String code){
        // 去除结果码首尾的空白字符
        if(!TextUtils.isEmpty(code)){
            code = code.trim();
        }

        String resultMsg = payResultCode.get(code);
        if(TextUtils.isEmpty(resultMsg)) resultMsg = "状态不存在";
        return resultMsg;
    }

    private void showMsg(){
        Intent intent = getIntent();
        if (intent != null){
            try{
                Uri resultUri = getIntent().getData();
                // If the intent carries no data URI, this call throws, and the catch block logs
                // the error and shows the fallback message instead.
                resultUri.toString();
                String errCode = resultUri.getQueryParameter("errCode");
                String errStr = resultUri.getQueryParameter("errStr");
                String tips = "支付结果 ===》 errCode = "+errCode+" ------ errStr = "+errStr+"\n 支付状态 ---> "+ getResultMsg(errCode);
                Toast.makeText(this, tips, Toast.LENGTH_LONG).show();
            } catch (Exception e){
                Log.e("AliPayResultActivity", "Unable to read payment result", e);
                Toast.makeText(this, getResultMsg(null), Toast.LENGTH_LONG).show();
            }
        }
    }
}
