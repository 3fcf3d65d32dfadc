// Stands in for the UnifyPay SDK (com.chinaums.pppay.unify.UnifyPayRequest), which no registry
// serves. It is one pay request: the channel ("01" WeChat, "02" Alipay) and the server's pay data.
package com.chinaums.pppay.unify;

/**
 * A pay request for UnifyPayPlugin.sendPayRequest.
 */
public class UnifyPayRequest {

    public String payChannel;

    public String payData;
}
