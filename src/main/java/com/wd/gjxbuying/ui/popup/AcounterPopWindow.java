/*
 * A bottom popup form for a consignee's name, phone, province/city/district and detailed address,
 * used either to create an address or to edit one. The constructor requests region data, inflates
 * the layout, wires listeners, then dims the host activity's window. Dismissing the popup restores
 * the brightness. When region data arrives, three cascading lists are built and a picker is
 * created. Picking stores three indices that the save path later uses to read names and ids from
 * the stored region response. Edit mode needs setEditAddress_bean called before saving, because
 * the edit path updates that bean in place.
 */
package com.wd.gjxbuying.ui.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * The mode is fixed by the status passed at construction; it selects both the texts set in
 * initView and the branch taken on save.
 */
public class AcounterPopWindow extends PopupWindow {

    private Button btn_save;
    private EditText et_name;
    private EditText et_mobile;
    private EditText et_area;
    private ImageView img_address_choose_area;
    private TextView tv_chooseArea;
    private Activity activity;
    private OptionsPickerView optionsPickerView;
    /**
     * Holds at most one region response, cleared and refilled on each success; every lookup reads
     * index 0.
     */
    private List<Region_Bean> regionBeanList = new ArrayList<>();
    /**
     * Parallel cascading picker data: options2Items.get(i) lists the city names of province i, and
     * options3Items.get(i).get(j) lists the district names of city j in that province.
     */
    private ArrayList<Region_Bean.ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ImageView img_cancel;
    // 当前状态   0（新建地址），1（编辑地址）
    private int status;
    private static final int ADDRESS_TO_ADD = 0;
    private static final int ADDRESS_TO_EDIT = 1;
    private TextView tv_title;
    /**
     * -1 means nothing has been picked yet; the edit path uses this to keep the bean's existing
     * region fields.
     */
    private int position1 = -1;
    private int position2 = -1;
    private int position3 = -1;
    private PopListener popListener;
    private Address_Bean address_bean;
    private View view;

    /**
     * initView must run before initListener and setContentView, since both use the views and root
     * view it inflates.
     */
    public AcounterPopWindow(Activity _activity, int _status, PopListener _popListener) {
        activity = _activity;
        status = _status;
        popListener = _popListener;
        initData();
        initView();
        initListener();

        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(null);
        // The host window is dimmed as soon as the popup is constructed, not when it is shown.
        backgroundAlpha(activity, 0.4f); // 阴暗度
        this.setAnimationStyle(R.style.bottom_anim);

        // Restores full brightness whenever the popup closes, including outside taps, since it is
        // outside-touchable and focusable.
        setOnDismissListener(() -> {
            backgroundAlpha(activity, 1f);
            dismiss();
        });

    }

    private void initListener() {
        // 省市区选择回调（地区数据加载完成前选择器为空）
        img_address_choose_area.setOnClickListener(view -> {
            if (optionsPickerView != null) {
                optionsPickerView.show();
            }
        });

        tv_chooseArea.setOnClickListener(view -> {
            if (optionsPickerView != null) {
                optionsPickerView.show();
            }
        });

        // Checks run in order (name, phone, region text, detail) and stop at the first failure
        // with a toast. The popup is not dismissed here; closing after save is left to the
        // listener. A status other than 0 or 1 sends nothing.
        btn_save.setOnClickListener(view -> {

            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Toast.makeText(activity, "请填写姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CheckUtils.getInstance().authPhone(et_mobile.getText().toString())) {
            } else {
                Toast.makeText(activity, "手机号不合法", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_chooseArea.getText().toString())) {
                Toast.makeText(activity, "请选择省、市、区", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(et_area.getText().toString())) {
                Toast.makeText(activity, "请填写详细地址", Toast.LENGTH_SHORT).show();
                return;
            }
            if (status == ADDRESS_TO_ADD) {
                popListener.saveNewAddress(generateAddressBean());
            } else if (status == ADDRESS_TO_EDIT) {
                popListener.editAddress(generateEditAddressBean());
            }
        });
        // Restores the dimmed host window before closing.
        img_cancel.setOnClickListener(view -> {
            backgroundAlpha(activity, 1f);
            dismiss();
        });
    }

    /**
     * Walks the stored response as data[position1].child[position2].child[position3]. For example,
     * picks 2, 0, 5 give the third province, its first city and that city's sixth district, each
     * with name and id. A fresh bean is built each time, and its values are written back into the
     * form.
     */
    private Address_Bean generateAddressBean() {
        Address_Bean address_bean = new Address_Bean();
        address_bean.setProvince(regionBeanList.get(0).getData().get(position1).getName());
        address_bean.setProvinceId(regionBeanList.get(0).getData().get(position1).getId());
        address_bean.setCity(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getName());
        address_bean.setCityId(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getId());
        address_bean.setDistrict(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getChild().get(position3).getName());
        address_bean.setDistrictId(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getChild().get(position3).getId());

        address_bean.setAddress(et_area.getText().toString());
        address_bean.setConsignee(et_name.getText().toString());
        address_bean.setMobile(et_mobile.getText().toString());

        et_name.setText("" + address_bean.getConsignee());
        et_mobile.setText("" + address_bean.getMobile());
        et_area.setText("" + address_bean.getAddress());
        tv_chooseArea.setText(address_bean.getProvince() + " " + address_bean.getCity() + " " + address_bean.getDistrict());

        tv_chooseArea.setTextColor(activity.getResources().getColor(R.color.address_write_user_name_3A3A3A));
        Log.e("ceshi", "generateAddressBean: " + address_bean.toString());
        return address_bean;
    }

    /**
     * Mutates the bean given to setEditAddress_bean rather than copying it, so getAddress_bean
     * returns the same updated object. The region fields are replaced only after a new pick;
     * otherwise the original names and ids are kept.
     */
    private Address_Bean generateEditAddressBean() {

        if (position1 != -1) {
            //修改地址  且 重新选了地址
            address_bean.setProvince(regionBeanList.get(0).getData().get(position1).getName());
            address_bean.setProvinceId(regionBeanList.get(0).getData().get(position1).getId());
            address_bean.setCity(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getName());
            address_bean.setCityId(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getId());
            address_bean.setDistrict(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getChild().get(position3).getName());
            address_bean.setDistrictId(regionBeanList.get(0).getData().get(position1).getChild().get(position2).getChild().get(position3).getId());
        }

        address_bean.setAddress(et_area.getText().toString());
        address_bean.setConsignee(et_name.getText().toString());
        address_bean.setMobile(et_mobile.getText().toString());

        et_name.setText("" + address_bean.getConsignee());
        et_mobile.setText("" + address_bean.getMobile());
        et_area.setText("" + address_bean.getAddress());
        // Uses the same "province city district" single-space format as the picker callback.
        tv_chooseArea.setText(address_bean.getProvince() + " " + address_bean.getCity() + " " + address_bean.getDistrict());

        tv_chooseArea.setTextColor(activity.getResources().getColor(R.color.address_write_user_name_3A3A3A));
        Log.e("ceshi", "generateEditAddressBean: " + address_bean.toString());
        return address_bean;
    }

    /**
     * The bean is stored in both modes, but the form is prefilled only in edit mode.
     */
    public void setEditAddress_bean(Address_Bean address_bean) {
        this.address_bean = address_bean;
        if (status == ADDRESS_TO_EDIT) {
            et_name.setText("" + address_bean.getConsignee());
            et_mobile.setText("" + address_bean.getMobile());
            et_area.setText("" + address_bean.getAddress());
            tv_chooseArea.setText(address_bean.getProvince() + " " + address_bean.getCity() + " " + address_bean.getDistrict());

            tv_chooseArea.setTextColor(activity.getResources().getColor(R.color.address_write_user_name_3A3A3A));
        }
    }

    public Address_Bean getAddress_bean() {
        return address_bean;
    }

    /**
     * Sets the alpha of the activity's own window: 0.4 dims it behind the popup and 1 restores it.
     * FLAG_DIM_BEHIND is added on every call.
     */
    private void backgroundAlpha(Activity mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

    }

    private void initView() {

        view = LayoutInflater.from(activity).inflate(R.layout.popwindow_acounter_add_new_address, null);
        img_cancel = view.findViewById(R.id.img_new_address_back);
        img_address_choose_area = view.findViewById(R.id.img_address_choose_area);
        tv_chooseArea = view.findViewById(R.id.tv_new_address_user_area_2);
        tv_title = view.findViewById(R.id.tv_address_title);
        btn_save = view.findViewById(R.id.btn_address_save);

        et_name = view.findViewById(R.id.et_new_address_user_name);
        et_mobile = view.findViewById(R.id.et_mobile);
        et_area = view.findViewById(R.id.et_new_address_user_area_info);


        // Add and edit mode use different title and button strings.
        if (status == ADDRESS_TO_ADD) {
            btn_save.setText(R.string.address_add_new_address_save);
            tv_title.setText(R.string.address_add_new_address);
        } else if (status == ADDRESS_TO_EDIT) {
            tv_title.setText(R.string.address_add_new);
            btn_save.setText(R.string.address_to_change);
        }
    }

    /**
     * Starts the region request through the presenter; the anonymous view receives the result.
     * Network, verification, error and failure callbacks only show toasts, so the picker stays
     * null and the area controls do nothing.
     */
    private void initData() {
        new RegionSelectPImpl(activity, new RegionSelectV() {

            @Override
            public void onNetworkDisable() {
                Toast.makeText(activity, activity.getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {
                Log.d("nihao", "onLoading: ");
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(activity, (code + " " + message), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Region_Bean beanList) {
                // Clearing first keeps a repeated success from appending duplicate provinces,
                // cities or districts.
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                regionBeanList.clear();
                regionBeanList.add(beanList);
                // Provinces are copied in response order, so a picker index in column one equals
                // the index into regionBeanList.get(0).getData().
                for (int i = 0; i < regionBeanList.get(0).getData().size(); i++) {
                    options1Items.add(regionBeanList.get(0).getData().get(i));
                }
                // Example: a province whose two cities have 3 and 4 districts adds [city0, city1]
                // to options2Items and [[3 names], [4 names]] to options3Items. The list positions
                // stay aligned with the indices the generate methods use.
                for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                    ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                    for (int j = 0; j < options1Items.get(i).getChild().size(); j++) {//遍历该省份的所有城市
                        cityList.add(options1Items.get(i).getChild().get(j).getName());
                        ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                        for (int k = 0; k < options1Items.get(i).getChild().get(j).getChild().size(); k++) {
                            city_AreaList.add(options1Items.get(i).getChild().get(j).getChild().get(k).getName());
                        }
                        province_AreaList.add(city_AreaList);
                    }
                    /**
                     * 添加城市数据
                     */
                    options2Items.add(cityList);

                    /**
                     * 添加地区数据
                     */
                    options3Items.add(province_AreaList);
                }
                //条件选择器
                optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int _options1, int _options2, int _options3, View v) {
                        // These indices are the only link between the picker and the save path;
                        // the generate methods resolve names and ids from them.
                        position1 = _options1;
                        position2 = _options2;
                        position3 = _options3;

                        // Only the displayed text is built here; ids are looked up later from the
                        // stored indices.
                        String tx = options1Items.get(_options1).getPickerViewText()
                                + " " + options2Items.get(_options1).get(_options2)
                                + " " + options3Items.get(_options1).get(_options2).get(_options3);
                        tv_chooseArea.setText(tx);
                        tv_chooseArea.setTextColor(activity.getResources().getColor(R.color.address_write_user_name_3A3A3A));
                    }
                })
                        .isDialog(true)
                        .isRestoreItem(true)
                        .build();
                // The picker is created only inside this success callback, so it stays null until
                // region data has loaded.
                optionsPickerView.setPicker(options1Items, options2Items, options3Items);

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }
        }).onRequestRegion();
    }

    /**
     * Receives the finished bean on save: a new one in add mode, the edited one in edit mode.
     */
    public interface PopListener {
        void saveNewAddress(Address_Bean address_bean);

        void editAddress(Address_Bean address_bean);
    }
}
