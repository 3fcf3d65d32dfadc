/*
 * Shows a swipeable gallery in a dialog, with one page per image path. The list constructor stores
 * the paths. getdialog builds a second ImageDialog with the center_dialog theme, inflates one page
 * per path, loads each image through GlideManager, puts the pages into a ViewPager and returns
 * that inner dialog for the caller to show. Tapping any image calls Cancel on this outer instance,
 * which closes both itself and the inner dialog held in the dialog field. getdialog reads mContext
 * and imgUrls, so call it on an instance built with the list constructor.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:查看图片对话框
 */
public class ImageDialog extends Dialog {

    private Context mContext;
    private String imageUrl;
    private List<String> imgUrls;
    ViewPager viewpager;
    /**
     * The pages are prebuilt here, indexed by position, and the adapter hands out these same views
     * instead of inflating one per position.
     */
    List<View> listview = new ArrayList<>();
    ImageDialog dialog;

    public ImageDialog(@NonNull Context context, String imageUrl) {
        super(context);
        mContext = context;
        this.imageUrl = imageUrl;
    }
    public ImageDialog(@NonNull Context context, List<String> imgUrls) {
        super(context);
        mContext = context;
        this.imgUrls = imgUrls;
    }

    public ImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    public ImageDialog getdialog() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The returned dialog is a separate object; this instance only builds it and later closes
        // it through Cancel.
        dialog = new ImageDialog (mContext,
                R.style.center_dialog);
        View view = inflater.inflate(R.layout.dialog_image, null);
        viewpager = view.findViewById(R.id.viewpager);
        listview = new ArrayList<>();
        // An empty list yields a pager with zero pages, because getCount also returns the list
        // size.
        for (int i = 0; i < imgUrls.size(); i++) {
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.image_item, null);
            ImageView imageView =view1.findViewById(R.id.img_shoptalk);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Cancel();
                }
            });
            // Each entry is treated as a path appended to a fixed base URL, so a path "a/b.jpg" is
            // requested as the base followed by "a/b.jpg".
            GlideManager.getInstance().loadImgAnim(mContext, "https://images.example/" + imgUrls.get(i), imageView);
            listview.add(view1);
        }
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrls.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The prebuilt view itself is returned as the page key, which isViewFromObject
                // then matches by identity.
                container.addView(listview.get(position));
                return listview.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(listview.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        });
        dialog.addContentView(view, new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        dialog.setContentView(view);
        return   dialog;
    }
    public void Cancel(){
        this.cancel();
        this.dismiss();
        this.hide();
        dialog.dismiss();
        dialog.cancel();
        dialog.hide();
    }
    /**
     * This shows the instance it is called on, not the one from getdialog. The centering and full
     * width are applied after show() for this window.
     */
    public void showDialog(){
        this.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public interface OnButtonClickListener {
        void onExitImgClick(View view);

        void onConfirmBtnClick(View view);

        void onCancelBtnClick(View view);
    }
}
