/*
 * Shows a bottom sheet for choosing a product SKU and a quantity. The constructor stores the SKU
 * list and a listener. onCreate binds the views, pins the window to the bottom edge and sets up a
 * two-column grid whose adapter reports taps through OnSkuSelectListener. Each selection updates
 * mCurrentPosition, and setPositionInfo copies that SKU's image, price and id into the header and
 * into mSkuId. Confirm opens login when no token is stored; otherwise it hands the dialog, mSkuId
 * and the chosen count to OnSkuListener.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.ui.adapter.SkuAdapter;
import com.wd.gjxbuying.ui.callback.OnSkuListener;
import com.wd.gjxbuying.ui.callback.OnSkuSelectListener;
import com.wd.gjxbuying.ui.view.AddSubTractorView;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;
import com.wd.gjxbuying.utils.text.SpannableUtils;

import java.util.List;

public class SkuDialog extends Dialog {

	private Context mContext;
	private OnSkuListener mOnSkuListener;
	/**
	 * Starts at 0, so the header shows the first SKU until the adapter reports another selection.
	 */
	private int mCurrentPosition;
	@BindView(R.id.sku_dialog_icon)
	ImageView skuDialogIcon;
	@BindView(R.id.sku_dialog_shop_money)
	TextView skuDialogShopMoney;
	@BindView(R.id.sku_dialog_shop_num)
	TextView skuDialogShopNum;
	@BindView(R.id.sku_dialog_sku_list)
	RecyclerView skuDialogSkuList;
	@BindView(R.id.sku_dialog_sku_num)
	AddSubTractorView skuDialogSkuNum;
	private ListItemDecoration mListItemDecoration;
	private SkuAdapter mSkuAdapter;
	private List<Detail_ShopBean.SkuBean> skuBeanList;
	/**
	 * The id sent on confirm. It stays 0 until setPositionInfo finds a valid position.
	 */
	private int mSkuId;

	
	public SkuDialog(Context context, List<Detail_ShopBean.SkuBean> list,OnSkuListener onSkuListener) {
		super(context, R.style.bottom_dialog);
		this.mContext = context;
		this.skuBeanList=list;
		this.mOnSkuListener=onSkuListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_sku);
		ButterKnife.bind(this);
		initWindow();
		initView();
	}

	private void initView(){
		skuDialogSkuNum.setIsChangeNum(false);
		// With change animations off, a rebinding item does not cross-fade when the selection
		// moves. The cast assumes the list still uses its default animator.
		DefaultItemAnimator defaultItemAnimator=(DefaultItemAnimator)skuDialogSkuList.getItemAnimator();
		defaultItemAnimator.setSupportsChangeAnimations(false);
		skuDialogSkuList.setLayoutManager(new GridLayoutManager(mContext,2));
		// The null check makes the spacing get added only once; adding it again would stack
		// decorations and widen the gaps.
		if(mListItemDecoration==null){
			mListItemDecoration=new ListItemDecoration();
			mListItemDecoration.setBottomSpace(mContext.getResources().getDimensionPixelSize(R.dimen.dp_12)).setStart(0);
			skuDialogSkuList.addItemDecoration(mListItemDecoration);
		}
		mSkuAdapter=new SkuAdapter(mContext, skuBeanList, new OnSkuSelectListener() {
			@Override
			public void onSelect(int mPosition) {
				mCurrentPosition=mPosition;
				setPositionInfo();
			}
		});
		skuDialogSkuList.setAdapter(mSkuAdapter);
		// Fills the header for the initial position before any tap.
		setPositionInfo();
	}

	private void setPositionInfo(){
		// A null list or an out-of-range position leaves the header and mSkuId unchanged. For
		// example, with an empty list the check 0 >= 0 returns at once, and confirm would then
		// send id 0.
		if(skuBeanList==null || mCurrentPosition>=skuBeanList.size()){
			return;
		}
		GlideManager.getInstance().loadRoundCacheImg(mContext, skuBeanList.get(mCurrentPosition).getSkuImg(),skuDialogIcon);
		skuDialogShopMoney.setText(SpannableUtils.getInstance().setAbsoluteSizeSpan("¥"+skuBeanList.get(mCurrentPosition).getSellPrice(),mContext.getResources().getDimensionPixelSize(R.dimen.dp_16),0,1));
		skuDialogShopNum.setText("编号: "+skuBeanList.get(mCurrentPosition).getSkuId());
		// The id is recorded here rather than read on confirm, so confirm sends the SKU last shown
		// in the header.
		mSkuId=skuBeanList.get(mCurrentPosition).getSkuId();
	}
	
	private void initWindow() {
        Window window = getWindow();
        //设置弹出框座位底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度和高度自适应
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
	}

	@OnClick(R.id.sku_dialog_close)
	public void close(View view){
		dismiss();
	}

	@OnClick(R.id.sku_dialog_confirm)
	public void confirm(View view){
		// A missing or empty "gtt_token" preference sends the user to login and leaves the dialog
		// open. Any other value is treated as logged in.
		if(TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token",""))){
			ActivityManager.Login(mContext);
		}else {
			// The listener receives the dialog itself, so closing it is up to the listener. The
			// quantity is read from the stepper at the moment of the tap.
			mOnSkuListener.onConfirm(this,mSkuId,skuDialogSkuNum.getCount());
		}
	}
}
