/*
 * Shows a centered dialog with a gift image and name taken from the data passed in. The
 * constructor stores that data and a listener. onCreate sets the content, binds views through
 * ButterKnife and sizes the window. Taps on btn_get and on img_sign report back through
 * OnInvitePersonListener.onInvite with the dialog itself, leaving the follow-up to the caller.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Serch_Bean;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.utils.glide.GlideManager;

public class SignDialog extends Dialog {

	private Context mContext;
	private OnInvitePersonListener mOnInvitePersonListener;
	private ConstraintLayout invite_center_layout;
	private ImageView img_sign,invite_center_icon;
	@BindView(R.id.btn_get)
	Button btn_get;
	@BindView(R.id.img_gift)
	ImageView img_gift;
	@BindView(R.id.txt_gift)
	TextView txt_gift;
	private TextView invite_center_title;
	private Button invite_confirm;
	View view;
	private int type = 1;
	Serch_Bean.Data mlotteryBean = null;

	/**
	 * data may be null; the gift image and text then keep whatever the layout defines.
	 */
	public SignDialog(Context context, Serch_Bean.Data data, OnInvitePersonListener onInvitePersonListener, int type) {
		super(context, R.style.center_dialog);
		this.mContext = context;
		this.mOnInvitePersonListener = onInvitePersonListener;
		this.type = type;
		this.mlotteryBean=data;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_invite_sign);
		// Must follow setContentView, because ButterKnife looks the ids up in the window's view
		// tree. It must also come before initWindow and the btn_get listener, which use the fields
		// it fills.
		ButterKnife.bind(this);
		initWindow();
		img_sign.setOnClickListener(v ->mOnInvitePersonListener.onInvite(SignDialog.this));
		btn_get.setOnClickListener(v ->mOnInvitePersonListener.onInvite(SignDialog.this));
	}

	private void initWindow() {
		// Inflated with no parent. The views found in it are held in fields, while the gift data
		// below goes into the ButterKnife-bound views of the content layout.
		view= LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_person, null);
		invite_center_title=(TextView)view.findViewById(R.id.invite_center_title);
		invite_center_icon=(ImageView)view.findViewById(R.id.invite_center_icon);
		invite_center_layout=(ConstraintLayout)view.findViewById(R.id.invite_center_layout);
		img_sign = (ImageView)view.findViewById(R.id.img_sign);
		invite_confirm=(Button)view.findViewById(R.id.invite_confirm);

		if(mlotteryBean!=null){
			// The item image path from the data is appended to this fixed base before loading.
			String url="https://images.shop.example/";
			GlideManager.getInstance().loadImgAnim(mContext, url+mlotteryBean.getItemImg(),img_gift);
			txt_gift.setText(mlotteryBean.getItemName());
		}

		// Centers the window and stretches it to full width, with the height following the
		// content.
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
	}


	/**
	 * SignDialog_ViewBinding binds this to img_sign in the content layout; the view argument is
	 * not read.
	 */
	@OnClick(R.id.img_sign)
	public void invite(View v){
		mOnInvitePersonListener.onInvite(this);
	}

}
