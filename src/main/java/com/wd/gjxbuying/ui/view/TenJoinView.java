/*
 * Shows up to five participant slots, each made of an avatar image and a name label taken from an
 * inflated layout. Every constructor inflates the layout into this view and then calls initView(),
 * which looks up the five image views and five text views, so those fields are set before any call
 * to setData. setData takes two parallel lists, one of image paths and one of names. It loads the
 * first n images as circular pictures through GlideManager using a fixed address prefix, sets the
 * matching names and makes those labels visible, where n is the size of the path list.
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

public class TenJoinView extends LinearLayout {


    /**
     * Holds the root returned by inflate. Because this view is passed as the parent, the root is
     * this layout itself, and every view lookup goes through it.
     */
    View view;

    private Context mContext;

    private List<String> list = new ArrayList<String>();

    TextView txt_join_1;
    TextView txt_join_2;
    TextView txt_join_3;
    TextView txt_join_4;
    TextView txt_join_5;

    ImageView img_join_1;
    ImageView img_join_2;
    ImageView img_join_3;
    ImageView img_join_4;
    ImageView img_join_5;

    public TenJoinView(Context context) {
        super(context);
        mContext =context;
        view = LayoutInflater.from(context).inflate(R.layout.activity_tenjoin, this);
        initView();

    }

    public TenJoinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext =context;
        view = LayoutInflater.from(context).inflate(R.layout.activity_tenjoin, this);
        initView();
    }

    public TenJoinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext =context;
        view = LayoutInflater.from(context).inflate(R.layout.activity_tenjoin, this);
        initView();
    }

    private  void  setInvisible(){

    }

    /**
     * This must run after inflation, because the ids resolve only once the layout's children are
     * attached. Calling it again just repeats the same lookups.
     */
    public void initView(){
        txt_join_1=view.findViewById(R.id.txt_join_1);
        txt_join_2=view.findViewById(R.id.txt_join_2);
        txt_join_3=view.findViewById(R.id.txt_join_3);
        txt_join_4=view.findViewById(R.id.txt_join_4);
        txt_join_5=view.findViewById(R.id.txt_join_5);



        img_join_1=view.findViewById(R.id.img_join_1);
        img_join_2=view.findViewById(R.id.img_join_2);
        img_join_3=view.findViewById(R.id.img_join_3);
        img_join_4=view.findViewById(R.id.img_join_4);
        img_join_5=view.findViewById(R.id.img_join_5);

    }

    /**
     * nameList must have at least as many entries as list, because names are read at the same
     * positions. The context given at construction must be an Activity, because it is cast for
     * every image load. Only sizes 1 to 5 match a case, so an empty list or one with more than
     * five entries falls through the switch and leaves every slot as it was.
     */
    public void setData(List<String> list,List<String> nameList) {
        int i = list.size();
        switch (i){
            case 1:
                // Each path is appended to the fixed prefix to form the full image address. For
                // example, a path of avatar/a.png becomes the prefix followed by avatar/a.png.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(0), img_join_1);
                txt_join_1.setText(nameList.get(0));
                // Only the name labels have their visibility changed here; the image views keep
                // whatever visibility the layout gives them.
                txt_join_1.setVisibility(VISIBLE);
                break;
            // Each larger case repeats all the loads of the smaller ones and adds one more slot.
            // With 3 entries, slots 1 to 3 are filled and slots 4 and 5 are not touched.
            case 2:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(0), img_join_1);
                txt_join_1.setText(nameList.get(0));

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(1), img_join_2);
                txt_join_2.setText(nameList.get(1));
                txt_join_1.setVisibility(VISIBLE);
                txt_join_2.setVisibility(VISIBLE);
                break;
            case 3:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(0), img_join_1);
                txt_join_1.setText(nameList.get(0));

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(1), img_join_2);
                txt_join_2.setText(nameList.get(1));

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(2), img_join_3);
                txt_join_3.setText(nameList.get(2));
                txt_join_1.setVisibility(VISIBLE);
                txt_join_2.setVisibility(VISIBLE);
                txt_join_3.setVisibility(VISIBLE);
                break;
            case 4:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(0), img_join_1);
                txt_join_1.setText(nameList.get(0));

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(1), img_join_2);
                txt_join_2.setText(nameList.get(1));


                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(2), img_join_3);
                txt_join_3.setText(nameList.get(2));

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(3), img_join_4);
                txt_join_4.setText(nameList.get(3));
                txt_join_1.setVisibility(VISIBLE);
                txt_join_2.setVisibility(VISIBLE);
                txt_join_3.setVisibility(VISIBLE);
                txt_join_4.setVisibility(VISIBLE);
                break;
            // This is the largest size handled: all five slots are filled from indices 0 to 4.
            case 5:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(0), img_join_1);
                txt_join_1.setText(nameList.get(0));

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(1), img_join_2);
                txt_join_2.setText(nameList.get(1));

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(2), img_join_3);
                txt_join_3.setText(nameList.get(2));

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(3), img_join_4);
                txt_join_4.setText(nameList.get(3));

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(4), img_join_5);
                txt_join_5.setText(nameList.get(4));
                txt_join_1.setVisibility(VISIBLE);
                txt_join_2.setVisibility(VISIBLE);
                txt_join_3.setVisibility(VISIBLE);
                txt_join_4.setVisibility(VISIBLE);
                txt_join_4.setVisibility(VISIBLE);
                txt_join_5.setVisibility(VISIBLE);
                break;
        }

    }
}
