/*
 * Shows up to five participant slots, each an avatar ImageView and a name TextView, taken from the
 * view_judge layout that the constructors inflate into this view. initView binds the ten child
 * views once. setData then fills the first N slots from two parallel lists, loading each avatar as
 * a circular cached image and making each name visible. Slots beyond the list size keep whatever
 * they showed before.
 */
package com.wd.gjxbuying.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class JoinJudgeView extends LinearLayout {
    /**
     * Name labels for slots 1 to 5; setData sets their text and makes them visible.
     */
    TextView txt_join_1,txt_join_2,txt_join_3,txt_join_4,txt_join_5;
    /**
     * Avatar targets for the same five slots, loaded as circles by setData.
     */
    ImageView img_join_1,img_join_2,img_join_3,img_join_4,img_join_5;

    private List<String> list = new ArrayList<>();
    private Context mContext;
    View view;
    public JoinJudgeView(Context context) {
        super(context);
        mContext = context;
        // Inflating with this view as root attaches the layout and returns the root, so view
        // refers to this LinearLayout itself.
        view = LayoutInflater.from(context).inflate(R.layout.view_judge,this);
        initView();
    }

    public JoinJudgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_judge,this);
        initView();
    }

    public JoinJudgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_judge,this);
        initView();
    }

    /**
     * Every constructor calls this right after inflation, so setData can rely on all ten fields
     * being bound.
     */
    public void initView() {
        txt_join_1 = view.findViewById(R.id.txt_join_1);
        txt_join_2 = view.findViewById(R.id.txt_join_2);
        txt_join_3 = view.findViewById(R.id.txt_join_3);
        txt_join_4 = view.findViewById(R.id.txt_join_4);
        txt_join_5 = view.findViewById(R.id.txt_join_5);
        img_join_1 = view.findViewById(R.id.img_join_1);
        img_join_2 = view.findViewById(R.id.img_join_2);
        img_join_3 = view.findViewById(R.id.img_join_3);
        img_join_4 = view.findViewById(R.id.img_join_4);
        img_join_5 = view.findViewById(R.id.img_join_5);
    }
    /**
     * The number of filled slots follows PicUrlList's size. NameList is read at the same indexes,
     * so it needs at least that many entries. Each image address is a fixed host prefix joined to
     * the list entry. mContext is cast to Activity for loading, so the view has to be created with
     * an Activity context.
     */
    public void setData(List<String> PicUrlList,  List<String> NameList) {
        // A size of 0 changes nothing, and a size above 5 matches no case, so nothing is updated
        // either.
        switch (PicUrlList.size()) {
            case 0:
                break;
            case 1:
                // Example with one entry: only slot 1 gets its image and name, and slots 2 to 5
                // are left as they were.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(0), img_join_1);
                txt_join_1.setText(NameList.get(0));
                txt_join_1.setVisibility(VISIBLE);
                break;
            // Each case repeats the one before and adds the next slot, so case 3 fills slots 1 to
            // 3 the same way.
            case 2:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(0), img_join_1);
                txt_join_1.setText(NameList.get(0));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(1), img_join_2);
                txt_join_2.setText(NameList.get(1));
                txt_join_1.setVisibility(VISIBLE);
                txt_join_2.setVisibility(VISIBLE);
                break;
            case 3:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(0), img_join_1);
                txt_join_1.setText(NameList.get(0));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(1), img_join_2);
                txt_join_2.setText(NameList.get(1));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(2), img_join_3);
                txt_join_3.setText(NameList.get(2));
                txt_join_1.setVisibility(VISIBLE);
                txt_join_2.setVisibility(VISIBLE);
                txt_join_3.setVisibility(VISIBLE);
                break;
            case 4:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(0), img_join_1);
                txt_join_1.setText(NameList.get(0));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(1), img_join_2);
                txt_join_2.setText(NameList.get(1));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(2), img_join_3);
                txt_join_3.setText(NameList.get(2));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(3), img_join_4);
                txt_join_4.setText(NameList.get(3));
                txt_join_1.setVisibility(VISIBLE);
                txt_join_2.setVisibility(VISIBLE);
                txt_join_3.setVisibility(VISIBLE);
                txt_join_4.setVisibility(VISIBLE);
                break;
            // The largest case fills all five slots.
            case 5:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(0), img_join_1);
                txt_join_1.setText(NameList.get(0));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(1), img_join_2);
                txt_join_2.setText(NameList.get(1));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(2), img_join_3);
                txt_join_3.setText(NameList.get(2));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(3), img_join_4);
                txt_join_4.setText(NameList.get(3));
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/"+ PicUrlList.get(4), img_join_5);
                txt_join_5.setText(NameList.get(4));
                txt_join_1.setVisibility(VISIBLE);
                txt_join_2.setVisibility(VISIBLE);
                txt_join_3.setVisibility(VISIBLE);
                txt_join_4.setVisibility(VISIBLE);
                txt_join_4.setVisibility(VISIBLE);
                txt_join_5.setVisibility(VISIBLE);
                break;
        }
    }
    private void setInvisible() {
    }
}
