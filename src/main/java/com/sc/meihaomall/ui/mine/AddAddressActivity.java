/*
 * Edits or creates one delivery address. The screen opens in edit mode when an AddressBean arrives
 * as the "bean" extra, and in add mode otherwise. A region comes from a three-column picker built
 * from the bundled province.json asset, or from a one-shot AMap location fix; both write the
 * display text into tvAddress and set areaId, the only region code sent on save. Saving validates
 * the form, packs the fields into an AddAddressBean sent as JSON with the stored token, and
 * finishes on success. Delete sends the edited address's addrCode.
 */
package com.sc.meihaomall.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sc.meihaomall.R;
import com.sc.meihaomall.bean.AddAddressBean;
import com.sc.meihaomall.bean.AddressPickBean;
import com.sc.meihaomall.bean.AreaBean;
import com.sc.meihaomall.bean.CityBean;
import com.sc.meihaomall.bean.ProvinceBean;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityAddAddressBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.AddressBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.GsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAddressActivity extends BaseActivity {
    ActivityAddAddressBinding binding;

    /**
     * The picker callback fills all three codes. Only areaId is sent by addAddress; it is preset
     * from the bean in edit mode and overwritten by the picker or a location fix.
     */
    private String provinceId;
    private String cityId;
    private String areaId;

    /**
     * Parallel picker columns built by initAddressData: options2Items.get(p) lists the city names
     * of province p, and options3Items.get(p).get(c) lists the area names of city c in that
     * province, so one (p, c, a) index triple names one region.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    private OptionsPickerView pickerView;
    /**
     * Full parsed region tree with codes, kept so that picked or located names can be mapped back
     * to area codes.
     */
    private List<ProvinceBean> provinceList;
    /**
     * Replaced on every location request and released in onDestroy; null until the first request.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 1 for the man option and 0 for the woman option, sent as the string "1" or "0".
     */
    private int sex = 1;
    /**
     * Address being edited, taken from the "bean" extra, or null in add mode. It decides the
     * title, the delete view, the addrCode sent and the success message.
     */
    private AddressBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        getSupportActionBar().hide();
        init();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client, if one was started, before the activity goes
        // away, then clears the field.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * True only when both names are non-empty and the located name contains the local one. For
     * example, located "Xyz Province" with local "Xyz" gives true, while an empty local name gives
     * false instead of the match that contains("") would give.
     */
    private static boolean nameMatches(String located, String local) {
        return !TextUtils.isEmpty(located) && !TextUtils.isEmpty(local) && located.contains(local);
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
        // AddressListActivity puts the tapped AddressBean here under "bean" when its edit button
        // is pressed; the extra is absent in add mode.
        mBean = (AddressBean) getIntent().getSerializableExtra("bean");
        initData();
    }

    private void initData() {
        if (mBean != null) {
            binding.etName.setText(mBean.getUserName());
            binding.etPhone.setText(mBean.getUserMobile());
            // Slashes are removed so the text has the same run-together form that the picker and
            // location handler write, e.g. "A/B/C" shows as "ABC".
            binding.tvAddress.setText(mBean.getAreaNames().replaceAll("/", ""));
            binding.etAddress1.setText(mBean.getAddrAddr());
            // Only an isDefault of "1" turns the switch on; any other value leaves it at its
            // layout state.
            if (!TextUtils.isEmpty(mBean.getIsDefault())) {
                if (mBean.getIsDefault().equals("1")) {
                    binding.swAddress.setChecked(true);
                }
            }
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("修改收货地址");
            binding.button.setText("修改");
            // Preloading the stored code lets a save made without touching the picker keep the
            // same region.
            areaId = mBean.getAreaCode();

            // Any gender other than "1", null included, selects the woman option and sets sex to
            // 0.
            if ("1".equals(mBean.getUserGender())) {
                sex = 1;
                binding.imgMan.setImageResource(R.mipmap.ic_order_select);
                binding.imgWoman.setImageResource(R.mipmap.ic_order_unselect);
            } else {
                sex = 0;
                binding.imgWoman.setImageResource(R.mipmap.ic_order_select);
                binding.imgMan.setImageResource(R.mipmap.ic_order_unselect);
            }
        }

        // Runs in both modes, so the picker columns are filled before onCreate calls initEvent and
        // any click handler can open the picker.
        initAddressData();

    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check in validateParams passes.
                if (validateParams()) {
                    addAddress();
                }
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddress();
            }
        });

        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCity();
            }
        });
        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a fresh one-shot location request.
                initLocation();
            }
        });
        binding.llMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 1;
                binding.imgMan.setImageResource(R.mipmap.ic_order_select);
                binding.imgWoman.setImageResource(R.mipmap.ic_order_unselect);
            }
        });
        binding.llWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 0;
                binding.imgWoman.setImageResource(R.mipmap.ic_order_select);
                binding.imgMan.setImageResource(R.mipmap.ic_order_unselect);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name, phone present, phone
     * exactly 11 characters, then an address chosen. Only the length of the phone is checked, so
     * "1380013800" (10 characters) fails while any 11-character text passes.
     */
    private boolean validateParams() {
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            Toast.makeText(mConetxt, "请填写收货人姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            Toast.makeText(mConetxt, "请填写收货人手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.etPhone.getText().toString().length() != 11) {
            Toast.makeText(mConetxt, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }

        // If the address view holds exactly this fixed string, neither the picker nor a location
        // fix has written a region into it.
        if ("点击选择收货地址".equals(binding.tvAddress.getText().toString())) {
            Toast.makeText(mConetxt, "请填写收货地址", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * One addAddress request serves both modes; the bean carries the existing addrCode only when
     * editing. The switch maps to isDefault "1" or "0", and sex + "" gives "1" or "0".
     */
    private void addAddress() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        AddAddressBean bean = new AddAddressBean();
        if (mBean != null) {
            bean.setAddrCode(mBean.getAddrCode());
        }
        bean.setAreaCode(areaId);
        bean.setUserName(binding.etName.getText().toString());
        bean.setUserMobile(binding.etPhone.getText().toString());
        bean.setAddrAddr(binding.etAddress1.getText().toString());
        // The shown text, not a slash-separated form, is sent as areaNames.
        bean.setAreaNames(binding.tvAddress.getText().toString());
        bean.setUserGender(sex + "");
        if (binding.swAddress.isChecked()) {
            bean.setIsDefault("1");
        } else {
            bean.setIsDefault("0");
        }
        Log.i("TAG", GsonUtils.getInstance().gsonToString(bean));
        // The token comes from shared preferences, with "" as the default when none is stored.
        subscribe.addAddress(this, GsonUtils.getInstance().gsonToString(bean), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object msg, String hint) {
                // The message depends on the mode. Finishing returns to the previous screen, and
                // AddressListActivity reloads its list in onResume.
                if (mBean != null) {
                    Toast.makeText(mConetxt, "修改成功", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(mConetxt, "添加成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void deleteAddress() {
        ApiSubscribe subscribe = new ApiSubscribe(this);
        Map<String, String> map = new HashMap<>();
        // Needs mBean; initData makes the delete view visible only when mBean is set.
        map.put("id", mBean.getAddrCode());
        subscribe.deleteAddress(this, map, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<Object>() {
            @Override
            public void onNetFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int code) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(Object msg, String hint) {
                Toast.makeText(mConetxt, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Parses province.json into provinceList and fills the three picker columns in matching order:
     * each province's name, a list of its city names, and for each city a list of its area names.
     * Example: with provinces P0 and P1, options3Items.get(1).get(0) holds the area names of the
     * first city of P1.
     */
    private void initAddressData() {
        try (InputStream inputStream = getResources().getAssets().open("province.json")) {
            // 解析省市区数据
            // The buffer is sized by available() and filled in a single read call.
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            inputStream.read(buffer);
            String json = new String(buffer, "UTF-8");
            AddressPickBean obj = FJsonUtils.fromJson(json, AddressPickBean.class);
            provinceList = obj.getProvinces();

            for (ProvinceBean sepProvince : provinceList) {
                options1Items.add(sepProvince.getName());

                List<String> options2ItemsTemp = new ArrayList<>();
                List<List<String>> options3ItemsTemp = new ArrayList<>();
                for (CityBean sepCity : sepProvince.getCitys()) {
                    options2ItemsTemp.add(sepCity.getName());

                    List<String> options3ItemsTempTemp = new ArrayList<>();
                    for (AreaBean sepArea : sepCity.getAreas()) {

                        // Areas with this exact name are left out of the third column. As a
                        // result, option3 indexes no longer match positions in getAreas(), which
                        // is why the picker callback maps back by name.
                        if (!"市辖区".equals(sepArea.getName())) {
                            options3ItemsTempTemp.add(sepArea.getName());
                        }
                    }
                    // Added even when empty, so the city and area lists stay index-aligned.
                    options3ItemsTemp.add(options3ItemsTempTemp);
                }
                options2Items.add(options2ItemsTemp);
                options3Items.add(options3ItemsTemp);
            }

        } catch (IOException e) {
            // On an IOException the trace is printed and the columns keep whatever was added
            // before the failure.
            e.printStackTrace();
        }
    }

    private void showCity() {
        initCityPicker();
        pickerView.show();
    }

    /**
     * A new picker is built on every call and fed the three columns in the same order they were
     * built.
     */
    private void initCityPicker() {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // The three indexes give names, which are then matched against provinceList to
                // recover provinceId, cityId and areaId.
                String province = options1Items.get(option1);
                String city = options2Items.get(option1).get(option2);
                String area = options3Items.get(option1).get(option2).get(option3);

                for (ProvinceBean sepProvince : provinceList) {
                    if (province.equals(sepProvince.getName())) {
                        provinceId = sepProvince.getCode();

                        for (CityBean sepCity : sepProvince.getCitys()) {
                            // If a name finds no match, the earlier id is kept; with duplicate
                            // names the last match wins.
                            if (!TextUtils.isEmpty(city) && city.equals(sepCity.getName())) {
                                cityId = sepCity.getCode();

                                for (AreaBean sepArea : sepCity.getAreas()) {
                                    if (!TextUtils.isEmpty(area) && area.equals(sepArea.getName())) {
                                        areaId = sepArea.getCode();

                                    }
                                }

                            }

                        }

                    }

                }
                Log.i("TAG", "----" + areaId + "---" + cityId);

                // Names are joined without separators, e.g. "A" + "B" + "C" shows as "ABC".
                binding.tvAddress.setText(province + city + area);
            }
        })
                .setTitleText("选择地址")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setContentTextSize(16)
                .build();

        pickerView.setPicker(options1Items, options2Items, options3Items);

    }

    /**
     * Destroys any earlier client, then starts a single high-accuracy request with an 8000 ms HTTP
     * timeout and caching off. The result arrives in the listener, which fills tvAddress and
     * areaId.
     */
    private void initLocation() {
        //初始化定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Built on the application context rather than on the activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                Log.i("TAG", FJsonUtils.toJson(amapLocation));
                // A null location or a non-zero error code counts as a failure. Otherwise the
                // display text comes from the location itself.
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    binding.tvAddress.setText(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                    // The adCode is only a fallback. A local district in the located province and
                    // city whose name contains the located district overrides it, and the last
                    // match wins.
                    areaId = amapLocation.getAdCode();
                    for (ProvinceBean sepProvince : provinceList) {
                        if (!nameMatches(amapLocation.getProvince(), sepProvince.getName())) {
                            continue;
                        }
                        for (CityBean sepCity : sepProvince.getCitys()) {
                            if (!nameMatches(amapLocation.getCity(), sepCity.getName())) {
                                continue;
                            }
                            for (AreaBean sepArea : sepCity.getAreas()) {
                                // Here the local area name must contain the located district, the
                                // reverse of nameMatches; e.g. local "Xyz District" with located
                                // "Xyz" matches.
                                if (sepArea.getName().contains(amapLocation.getDistrict())) {
                                    areaId = sepArea.getCode();

                                }
                            }


                        }

                    }

                } else {
                    Toast.makeText(mConetxt, "定位失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);

        //单位是毫秒
        mLocationOption.setHttpTimeOut(8000);

        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }
}
