/*
 * Shows a bottom popup form for adding or editing a shipping address, with name, mobile, a
 * three-level province/city/district picker and a detail field. The constructor builds the form
 * and starts a region request; when that succeeds, the response is flattened into three
 * index-aligned lists for the picker. Picking a region stores the three indices and shows the
 * chosen names. Save checks each field, builds an Address_Bean from the stored indices and passes
 * it to PopListener, choosing the add or edit callback by status. The activity window is dimmed
 * while the popup is open and restored when it closes.
 */
package com.wd.gjxbuying.ui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.Region_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.RegionSelectPImpl;
import com.wd.gjxbuying.http.api.utils.CheckUtils;
import com.wd.gjxbuying.http.api.view.RegionSelectV;

import java.util.ArrayList;
import java.util.List;

public class AddressPopWindow extends PopupWindow {
    /**
     * Root of the inflated form layout; initView creates it, so initView must run before the
     * constructor calls setContentView(view).
     */
    private View view;
    //正在使用 http请求的实体类
    private List<Region_Bean> regionBeanList = new ArrayList<>();
    //和下面是一样的 ，，，这是点击item的时候循环使用的，然后给他们赋值的
    private ArrayList<Region_Bean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * For each province index i, the names of its cities; same outer index order as options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * For each province i and city c, the names of that city's districts, so
     * options3Items.get(i).get(c) lines up with options2Items.get(i).get(c).
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * The three picker indices stay -1 until the user confirms a choice; generateEditAddressBean
     * checks position1 against -1 to tell whether the region was re-picked.
     */
    private int position1 = -1;
    private int position2 = -1;
    private int position3 = -1;
    //状态码，， 0为添加，1位修改
    private int status;
    /**
     * The status passed to the constructor decides the title and button text in initView and which
     * PopListener method save calls; any other value makes save do nothing after validation.
     */
    private static final int ADDRESS_TO_ADD = 0;
    private static final int ADDRESS_TO_EDIT = 1;

    private TextView tv_title; //标题
    private ImageView img_cancel;  //返回
    private ImageView img_address_choose_area;   //选择省市区
    private TextView tv_chooseArea;  //选择地址后的值
    private Button btn_save;  //保存
    private EditText et_name;   //姓名
    private EditText et_mobile; //号码
    private EditText et_area; //详细地址

    /**
     * Stays null until the region request succeeds, which is why both click handlers check it
     * before show().
     */
    private OptionsPickerView optionsPickerView;
    private PopListener popListener;
    private Activity activity;

    private Address_Bean address_bean;

    /**
     * The caller sets status to ADDRESS_TO_ADD or ADDRESS_TO_EDIT; in edit mode it must also call
     * setEditAddress_bean before save, because generateEditAddressBean writes into that bean.
     */
    public AddressPopWindow(Activity activity, int status, PopListener popListener) {
        super();
        this.activity = activity;
        this.status = status;
        this.popListener = popListener;

        //请求数据
        initData();
        //初始化控件
        initView();
        //初始化监听
        initListener();

        setOutsideTouchable(true);
        setContentView(view);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the EditTexts inside the popup take keyboard input; with outside touch
        // enabled, a tap outside also closes it.
        setFocusable(true);
        setBackgroundDrawable(null);
        // 设置背景颜色渐变
        backgroundAlpha(activity, 0.4f);
        // 设置动画
        setAnimationStyle(R.style.bottom_anim);
        // 添加pop窗口关闭事件
        setOnDismissListener(() -> {
            // Runs on every close path, including outside taps, so the dimmed window always
            // returns to full opacity.
            backgroundAlpha(activity, 1f);
            dismiss();
        });
    }

    /**
     * 初始化监听
     */
    @SuppressLint("ResourceAsColor")
    private void initListener() {
        //选择省市区
        img_address_choose_area.setOnClickListener(view -> {
            // Taps before the region data has loaded are ignored rather than failing.
            if (optionsPickerView != null) optionsPickerView.show();
        });
        //选择省市区
        tv_chooseArea.setOnClickListener(view -> {
            if (optionsPickerView != null) optionsPickerView.show();
        });
        //保存地址
        btn_save.setOnClickListener(view -> {
            // 姓名不能为空
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                // Checks run in a fixed order (name, phone format, region, detail); the first
                // failure shows a toast and stops, so at most one message appears per tap.
                Toast.makeText(activity, "请填写姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            // 手机号码合法
            if (!CheckUtils.getInstance().authPhone(et_mobile.getText().toString())) {
                Toast.makeText(activity, "手机号不合法", Toast.LENGTH_SHORT).show();
                return;
            }
            // The region check only reads the label text, which is filled either by the picker or
            // by setEditAddress_bean in edit mode.
            if (TextUtils.isEmpty(tv_chooseArea.getText().toString())) {
                Toast.makeText(activity, "请选择省、市、区", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(et_area.getText().toString())) {
                Toast.makeText(activity, "请填写详细地址", Toast.LENGTH_SHORT).show();
                return;
            }
            // The popup does not close itself after saving; the listener decides what happens
            // next.
            if (status == ADDRESS_TO_ADD) {
                //添加状态下的点击事件
                //保存后整理成地址实体类
                popListener.saveNewAddress(generateAddressBean());
            } else if (status == ADDRESS_TO_EDIT) {
                //修改状态的点击事件
                //保存后整理成地址实体类
                popListener.editAddress(generateEditAddressBean());
            }
        });
        //关闭pop窗口
        img_cancel.setOnClickListener(view -> {
            backgroundAlpha(activity, 1f);
            dismiss();
        });
    }

    // 添加状态  根据用户的地址选择此处初始化Address_Bean的键值对
    private Address_Bean generateAddressBean() {
        // Walks the single stored region response by the three picker indices, for example
        // position1 = 2, position2 = 0, position3 = 5 gives the third province, its first city and
        // that city's sixth district, and copies each level's name and id.
        Address_Bean addressBean = new Address_Bean();
        addressBean.setProvince(regionBeanList.get(0).getData().get(position1).getName());//省名
        addressBean.setProvinceId(regionBeanList.get(0).getData().get(position1).getId());//省id

        addressBean.setCity(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getName());//市名
        addressBean.setCityId(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getId());//市id

        addressBean.setDistrict(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getChild().get(position3).getName());//区名
        addressBean.setDistrictId(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getChild().get(position3).getId());//区id

        addressBean.setAddress(et_area.getText().toString());
        addressBean.setConsignee(et_name.getText().toString());
        addressBean.setMobile(et_mobile.getText().toString());
        //重新赋值到地址编辑框中
        et_name.setText(addressBean.getConsignee() + "");
        et_mobile.setText(addressBean.getMobile() + "");
        et_area.setText(addressBean.getAddress() + "");
        //重新赋值到这里
        tv_chooseArea.setText(addressBean.getProvince() + " " + addressBean.getCity() + " " + addressBean.getDistrict());
        tv_chooseArea.setTextColor(activity.getResources().getColor(R.color.address_write_user_name_3A3A3A));

        Log.e("ceshi", "generateAddressBean: " + addressBean.toString());
        return addressBean;
    }

    // 编辑状态  ,如果用户没有选择
    private Address_Bean generateEditAddressBean() {
        // When the picker was not used, the province, city and district already in the bean from
        // setEditAddress_bean are kept unchanged.
        if (position1 != -1) {
            address_bean.setProvince(regionBeanList.get(0).getData().get(position1).getName());//省名
            address_bean.setProvinceId(regionBeanList.get(0).getData().get(position1).getId());//省id

            address_bean.setCity(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getName());//市名
            address_bean.setCityId(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getId());//市id

            address_bean.setDistrict(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getChild().get(position3).getName());//区名
            address_bean.setDistrictId(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getChild().get(position3).getId());//区id
        }
        // This updates the bean object the caller passed in, so any other reference to it sees the
        // new values too.
        address_bean.setAddress(et_area.getText().toString());
        address_bean.setConsignee(et_name.getText().toString());
        address_bean.setMobile(et_mobile.getText().toString());
        //重新赋值到地址编辑框中
        et_name.setText(address_bean.getConsignee() + "");
        et_mobile.setText(address_bean.getMobile() + "");
        et_area.setText(address_bean.getAddress() + "");
        //重新赋值到这里
        tv_chooseArea.setText(address_bean.getProvince() + " " + address_bean.getCity() + " " + address_bean.getDistrict());
        tv_chooseArea.setTextColor(activity.getResources().getColor(R.color.address_write_user_name_3A3A3A));

        Log.e("ceshi", "generateEditAddressBean: " + address_bean.toString());
        return address_bean;
    }

    //在窗口出现的时候赋值
    public void setEditAddress_bean(Address_Bean address_bean) {
        // The bean is stored in either mode, but the form is pre-filled only when editing.
        this.address_bean = address_bean;
        if (status == ADDRESS_TO_EDIT) {
            //编辑状态设置
            et_name.setText(address_bean.getConsignee() + "");
            et_mobile.setText(address_bean.getMobile() + "");
            et_area.setText(address_bean.getAddress() + "");
            tv_chooseArea.setText(address_bean.getProvince() + " " + address_bean.getCity() + " " + address_bean.getDistrict());
            tv_chooseArea.setTextColor(activity.getResources().getColor(R.color.address_write_user_name_3A3A3A));
        }
    }

    /**
     * 获得收货地址
     */
    public Address_Bean getAddress_bean() {
        // In edit mode this is the same object passed to setEditAddress_bean, carrying any changes
        // made by a save.
        return address_bean;
    }

    /**
     * 设置添加屏幕的背景透明度渐变
     */
    private void backgroundAlpha(Activity context, float bgAlpha) {
        // Changing the activity window's alpha fades the whole screen behind the popup; 0.4 dims
        // it while open and 1 restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Inflated with no parent because the PopupWindow supplies its own container and size via
        // setWidth and setHeight.
        view = LayoutInflater.from(activity).inflate(R.layout.popwindow_address_add_new_address, null);
        img_cancel = (ImageView) view.findViewById(R.id.img_new_address_back);
        img_address_choose_area = (ImageView) view.findViewById(R.id.img_address_choose_area);
        //选择地址
        tv_chooseArea = (TextView) view.findViewById(R.id.tv_new_address_user_area_2);
        //标题
        tv_title = (TextView) view.findViewById(R.id.tv_address_title);
        //保存按钮
        btn_save = (Button) view.findViewById(R.id.btn_address_save);

        et_name = (EditText) view.findViewById(R.id.et_new_address_user_name);
        et_mobile = (EditText) view.findViewById(R.id.et_mobile);
        et_area = (EditText) view.findViewById(R.id.et_new_address_user_area_info);

        // Title and save-button text come from string resources picked by status.
        if (status == ADDRESS_TO_ADD) {
            btn_save.setText(R.string.address_add_new_address_save);
            tv_title.setText(R.string.address_add_new_address);
        } else if (status == ADDRESS_TO_EDIT) {
            tv_title.setText(R.string.address_add_new);
            btn_save.setText(R.string.address_to_change);
        }
    }

    /**
     * 请求数据
     */
    private void initData() {
        // The anonymous view receives the request's outcome; error, failure, verification and
        // no-network results are shown as toasts, and onRequestRegion at the end starts the
        // request.
        new RegionSelectPImpl(activity, new RegionSelectV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(activity, activity.getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String verification) {
                Toast.makeText(activity, verification, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {
                Log.d("nihao", "onLoading: ");
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(activity, code + " " + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Region_Bean region_bean) {

                // All lists are cleared first, so a repeated success replaces the data instead of
                // appending to it.
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();

                regionBeanList.clear();
                // regionBeanList holds just the latest response, which is why every lookup in this
                // class uses get(0).
                regionBeanList.add(region_bean);
                for (int i = 0; i < regionBeanList.get(0).getData().size(); i++) {//遍历省份
                    options1Items.add(regionBeanList.get(0).getData().get(i));
                }

                // For each province this builds one list of city names and one list of district
                // lists; a province with two cities of 3 and 4 districts yields a city list of
                // size 2 and a district list shaped [3 names, 4 names].
                for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                    ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                    for (int c = 0; c < options1Items.get(i).getChild().size(); c++) {//遍历该省份的所有城市
                        cityList.add(options1Items.get(i).getChild().get(c).getName());

                        ArrayList<String> areaList = new ArrayList<>();//该城市的所有地区列表
                        for (int d = 0; d < options1Items.get(i).getChild().get(c).getChild().size(); d++) {//遍历该城市的所有地区
                            areaList.add(options1Items.get(i).getChild().get(c).getChild().get(d).getName());
                        }
                        provinceAreaList.add(areaList);//添加该省所有地区数据
                    }
                    options2Items.add(cityList);
                    options3Items.add(provinceAreaList);
                }

                //点击选择完地址后赋值
                optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Saved indices are later used against regionBeanList to read names and
                        // ids in the generate methods.
                        position1 = options1;
                        position2 = options2;
                        position3 = options3;
                        //返回的分别是三个级别的选中位置
                        String tx = options1Items.get(options1).getPickerViewText()
                                + " " + options2Items.get(options1).get(options2)
                                + " " + options3Items.get(options1).get(options2).get(options3);
                        tv_chooseArea.setText(tx);
                        tv_chooseArea.setTextColor(activity.getResources().getColor(R.color.address_write_user_name_3A3A3A));
                    }
                }).isDialog(true)
                        .isRestoreItem(true)
                        .build();
                // Passing the three linked lists makes the city and district columns follow the
                // selected province and city.
                optionsPickerView.setPicker(options1Items, options2Items, options3Items);
            }

            @Override
            public void onFinish() {

            }
        }).onRequestRegion();
    }

    /**
     * Implemented by the screen that opens the popup; it receives the built bean from save,
     * saveNewAddress in add mode and editAddress in edit mode.
     */
    public interface PopListener {
        void saveNewAddress(Address_Bean address_bean);

        void editAddress(Address_Bean address_bean);
    }

}
