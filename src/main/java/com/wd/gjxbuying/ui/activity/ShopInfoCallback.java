/*
 * Handles the item response for a group that is not yet open. It stores the response in the
 * activity's nlotteryBean and UserHash, fills the banner, price and bonus texts, and shows the VIP
 * row from the stored "vip" preference. It sizes the member grid by the required order count, then
 * binds the bottom button to LuckOpenDialog, whose InviteCallback calls openTeam to switch the
 * page into group mode. onFinish stops all three loading indicators; the other outcomes do
 * nothing.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;

import com.wd.gjxbuying.http.api.bean.ShopNo_Info_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.LuckShopInfoBeanP;
import com.wd.gjxbuying.ui.dialog.LuckOpenDialog;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

class ShopInfoCallback implements LuckShopInfoBeanP {
    final LuckShopDetailsActivity_2 activity;
    ShopInfoCallback(LuckShopDetailsActivity_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopNo_Info_Bean data) {
        activity.nlotteryBean = data;
        // UserHash must be set before any share is built from it.
        activity.UserHash=activity.nlotteryBean.getData().getUserHash();
        activity.bottom_tool_join.setText("立即开团");
        activity.initBannerView(activity.shop_details_banner, activity.shop_details_banner_index);
        activity.shop_details_shop_money.setText("￥" + data.getData().getItem().getPrice());
        activity.txt_reword.setText("拼团红包:" + data.getData().getRefundBonus()+"元");
        activity.txt_ruler.setText(data.getData().getDeliverOrderNum() + "人拼到商品");
        activity.txt_refund.setText("未拼到！实时退款得补偿红包" + data.getData().getRefundBonus()+"元");
        activity.txt__2.setText(data.getData().getReqOrderNum() + "人拼团," + data.getData().getDeliverOrderNum() + "人拼到商品，随机抽取");
        // Only the stored string "1" shows the VIP row; a missing value reads as "0".
        if (SpHelperUtils.getInstance().get("vip","0").toString().equals("1")){
            activity.img_vip.setVisibility(View.VISIBLE);
            activity.rl_vip.setVisibility(View.VISIBLE);
        }else {
            activity.rl_vip.setVisibility(View.GONE);
            activity.img_vip.setVisibility(View.GONE);
        }

        activity.initRecview(data.getData().getReqOrderNum());
        // Holds hours here, not seconds as in group mode.
        activity.CountTimer = data.getData().getDeadlineHours();
        activity.bottom_tool_join.setOnClickListener(view -> {
            // The dialog gets the deadline hours; its share action reaches openTeam through
            // InviteCallback.
            new LuckOpenDialog(activity, data.getData().getDeadlineHours(), new InviteCallback(this)).show();
        });
    }

    @Override
    public void onError(String code, String Message) {
    }

    @Override
    public void onVerification(String message) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onReLogin() {

    }

    @Override
    public void onNetworkDisable() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinish() {
        activity.sm_col.finishLoadMore();
        activity.sm_jug.finishLoadMore();
        activity.smar_top.finishRefresh();
    }
}
