/*
 * Edits the resale details of one listing: the screen asks the presenter for a detail bean by the
 * uid passed in the intent, fills the form from it, and lets the user type price, area and
 * property age while the other attributes are chosen in bottom-sheet pickers. initData builds the
 * floor labels, attaches the text watchers and requests the detail only when the network check
 * passes. getSecondHandDetailRet stores the bean, and from then on every picker callback and the
 * confirm handler write into that same bean. On confirm the typed values are validated and parsed
 * into the bean, then all fields go to the presenter, whose setSecondHandDetailRet callback sets a
 * result code and closes the screen. updateConfirmState enables the confirm button only once price
 * and area are non-blank and room, hall and bath counts are all set.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrabex.scan.R;
import com.lorrabex.scan.di.component.DaggerSecondHandHouseComponent;
import com.lorrabex.scan.di.module.SecondHandHouseModule;
import com.lorrabex.scan.dialog.AlpcerDialogs;
import com.lorrabex.scan.mvp.contract.SecondHandHouseContract;
import com.lorrabex.scan.mvp.model.entity.SecondHandDetailBean;
import com.lorrabex.scan.mvp.presenter.SecondHandHousePresenter;
import com.lorrabex.scan.utils.KeyboardUtils;
import com.lorrabex.scan.utils.Util;
import com.lorrabex.scan.utils.WiFiUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.Locale;

public class SecondHandHouseActivity extends BaseActivity<SecondHandHousePresenter> implements SecondHandHouseContract.View {
    /**
     * Result code passed to setResult after a successful save, so the calling screen can tell the
     * details were saved.
     */
    public static final int SECOND_HAND_HOUSE_RESULT_CODE = 0x35a;

    @BindView(R.id.et_total_price) EditText etTotalPrice;
    @BindView(R.id.tv_total_price_unit) TextView tvTotalPriceUnit;
    @BindView(R.id.et_area) EditText etArea;
    @BindView(R.id.tv_area_unit) TextView tvAreaUnit;
    @BindView(R.id.tv_house_type) TextView tvHouseType;

    /**
     * Floor labels shown by the floor picker; static and not final, so initFloorArray fills it on
     * each initData and every instance shares the same array.
     */
    private static String FLOOR_ARRAY[] = null;
    /**
     * Number of floor entries: index 0 stands for floor -1 and indices 1 to 49 for floors 1 to 49,
     * so floor 0 is never offered.
     */
    private static final int MAX_FLOOR_NUM = 50;
    /**
     * Picker options; the selected index is read back into these arrays, so their order decides
     * the stored value, and room index i means i + 1 rooms while hall and bath indices equal their
     * counts.
     */
    private static final String HOUSE_TYPE_ROOM_ARRAY[] = {"1室", "2室", "3室", "4室", "5室"};
    private static final String HOUSE_TYPE_HALL_ARRAY[] = {"0厅", "1厅", "2厅", "3厅", "4厅"};
    private static final String HOUSE_TYPE_BATH_ARRAY[] = {"0卫", "1卫", "2卫", "3卫", "4卫"};
    /**
     * For these four arrays the chosen label itself is stored in the bean as orientation,
     * renovation, property right or property type.
     */
    private static final String ORIENTATION_ARRAY[] = {"东", "南", "西", "北", "南北"};
    private static final String DECORATION_ARRAY[] = {"毛坯", "简单装修", "精装修", "豪华装修"};
    private static final String PROPERTY_RIGHT_ARRAY[] = {"商品房", "经济适用房", "公房", "其他"};
    private static final String PROPERTY_TYPE_ARRAY[] = {"普通住宅", "公寓", "别墅", "平房", "新里洋房", "老公房", "四合院", "排屋", "其他"};
    @BindView(R.id.tv_orientation) TextView tvOrientation;
    @BindView(R.id.tv_floor) TextView tvFloor;
    @BindView(R.id.tv_property_right) TextView tvPropertyRight;
    @BindView(R.id.tv_property_type) TextView tvPropertyType;
    @BindView(R.id.tv_decoration) TextView tvDecoration;
    @BindView(R.id.et_property_age) EditText etPropertyAge;
    @BindView(R.id.tv_property_age_unit) TextView tvPropertyAgeUnit;
    @BindView(R.id.tv_confirm) TextView tvConfirm;

    /**
     * Each picker is created on its first tap and kept, so later taps call show on the same dialog
     * instead of building another.
     */
    private BottomSheetDialog mHouseTypePicker;
    private BottomSheetDialog mOrientationPicker;
    private BottomSheetDialog mFloorPicker;
    private BottomSheetDialog mPropertyRightPicker;
    private BottomSheetDialog mPropertyTypePicker;
    private BottomSheetDialog mDecorationPicker;

    /**
     * Detail being edited; null until getSecondHandDetailRet runs, and every picker tap returns
     * early while it is null.
     */
    private SecondHandDetailBean mSecondHandDetailBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module given this view, then
        // injects this activity.
        DaggerSecondHandHouseComponent
                .builder()
                .appComponent(appComponent)
                .secondHandHouseModule(new SecondHandHouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout for the screen; the @BindView fields and the click ids in onClick all refer to
        // views in it.
        return R.layout.activity_second_hand_house;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Floor labels must exist before the floor picker can be created from them.
        initFloorArray();
        initEditText();
        // A missing extra falls back to uid 0, which is still sent to the presenter when the
        // network check passes.
        long modelUid = getIntent().getLongExtra("modelUid", 0);
        // Without network the detail is never requested, so the bean stays null, picker taps are
        // ignored and updateConfirmState keeps confirm disabled.
        if (WiFiUtil.isOpenNetwork(this)) {
            mPresenter.getSecondHandDetail(modelUid);
        } else {
            showMessage("网络连接错误");
        }
    }

    private void initFloorArray() {
        // Fills 50 labels: index 0 gets "-1层" and any other index its own number plus the floor
        // suffix, e.g. index 12 gives "12层".
        FLOOR_ARRAY = new String[MAX_FLOOR_NUM];
        for (int i = 0; i < MAX_FLOOR_NUM; i++) {
            if (i == 0) {
                FLOOR_ARRAY[i] = "-1层";
            } else {
                FLOOR_ARRAY[i] = i + "层";
            }
        }
    }

    private void initEditText() {
        // Shows the price unit only while the field holds non-blank text, and re-checks confirm
        // because price is a required field.
        etTotalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etTotalPrice.getText().toString().trim().length() > 0) {
                    tvTotalPriceUnit.setVisibility(View.VISIBLE);
                } else {
                    tvTotalPriceUnit.setVisibility(View.GONE);
                }
                updateConfirmState();
            }
        });
        // Same pattern for area, which is also required, so it re-checks confirm too.
        etArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etArea.getText().toString().trim().length() > 0) {
                    tvAreaUnit.setVisibility(View.VISIBLE);
                } else {
                    tvAreaUnit.setVisibility(View.GONE);
                }
                updateConfirmState();
            }
        });
        // Property age is optional, so its watcher only toggles the unit label and never changes
        // the confirm state.
        etPropertyAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPropertyAge.getText().toString().trim().length() > 0) {
                    tvPropertyAgeUnit.setVisibility(View.VISIBLE);
                } else {
                    tvPropertyAgeUnit.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Single handler for all bound clicks; the view binding forwards each of these ids here.
     */
    @OnClick({R.id.btn_back, R.id.tv_confirm, R.id.ll_house_type, R.id.ll_orientation, R.id.ll_floor, R.id.ll_property_right, R.id.ll_property_type, R.id.ll_decoration})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                onBackPressed();
                break;
            case R.id.tv_confirm:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                // Price is checked with Util.isValidPrice before area; the first invalid value
                // shows its message and stops the save without parsing anything.
                String totalPrice = etTotalPrice.getText().toString().trim();
                if (!Util.isValidPrice(totalPrice)) {
                    showMessage("无效的价格，请重新输入");
                    return;
                }
                String area = etArea.getText().toString().trim();
                if (!Util.isValidPrice(area)) {
                    showMessage("无效的面积，请重新输入");
                    return;
                }
                String propertyAge = etPropertyAge.getText().toString().trim();
                // Parsing can still fail, for example an age too large for an int; any exception
                // shows its message and returns before anything is sent.
                try {
                    mSecondHandDetailBean.setTotalPrice(Float.valueOf(totalPrice));
                    mSecondHandDetailBean.setArea(Float.valueOf(area));
                    // A blank age leaves the bean's current age unchanged rather than clearing it.
                    if (!TextUtils.isEmpty(propertyAge)) {
                        mSecondHandDetailBean.setPropertyAge(Integer.valueOf(propertyAge));
                    }
                } catch (Exception e) {
                    showMessage(e.getMessage());
                    return;
                }
                // Picker choices were already written into the bean by their callbacks, so only
                // the typed fields are copied in above before everything is sent with the bean's
                // uid.
                mPresenter.setSecondHandDetail(mSecondHandDetailBean.getUid(), mSecondHandDetailBean.getTotalPrice(), mSecondHandDetailBean.getArea(), mSecondHandDetailBean.getRoomNum(), mSecondHandDetailBean.getHallNum(), mSecondHandDetailBean.getBathroomNum(), mSecondHandDetailBean.getOrientation(), mSecondHandDetailBean.getRenovation(), mSecondHandDetailBean.getFloor(), mSecondHandDetailBean.getPropertyRight(), mSecondHandDetailBean.getPropertyType(), mSecondHandDetailBean.getPropertyAge());

                break;
            case R.id.ll_house_type:
                // Picker callbacks write straight into the bean, so taps before the detail has
                // loaded do nothing.
                if (mSecondHandDetailBean == null) {
                    return;
                }
                if (mHouseTypePicker == null) {
                    // Indices map to counts as room index + 1, hall index and bath index, e.g.
                    // indices 2, 1, 0 store 3, 1, 0 and show "3室1厅0卫". This is the only picker
                    // that re-checks confirm, since the three counts are required.
                    mHouseTypePicker = AlpcerDialogs.showTriplePicker(this, new AlpcerDialogs.TriplePickerCallback() {
                        @Override
                        public void onConfirm(int index1, int index2, int index3) {
                            mSecondHandDetailBean.setRoomNum(index1 + 1);
                            mSecondHandDetailBean.setHallNum(index2);
                            mSecondHandDetailBean.setBathroomNum(index3);
                            tvHouseType.setText(String.format(Locale.CHINA, "%d室%d厅%d卫", mSecondHandDetailBean.getRoomNum(), mSecondHandDetailBean.getHallNum(), mSecondHandDetailBean.getBathroomNum()));
                            updateConfirmState();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, HOUSE_TYPE_ROOM_ARRAY, HOUSE_TYPE_HALL_ARRAY, HOUSE_TYPE_BATH_ARRAY);
                } else {
                    mHouseTypePicker.show();
                }
                break;
            case R.id.ll_orientation:
                if (mSecondHandDetailBean == null) {
                    return;
                }
                if (mOrientationPicker == null) {
                    mOrientationPicker = AlpcerDialogs.showSinglePicker(this, null, new AlpcerDialogs.PickerCallback() {
                        @Override
                        public void onConfirm(int selected) {
                            // Stores the label at the selected index as the orientation and shows
                            // the same text.
                            mSecondHandDetailBean.setOrientation(ORIENTATION_ARRAY[selected]);
                            tvOrientation.setText(mSecondHandDetailBean.getOrientation());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, ORIENTATION_ARRAY);
                } else {
                    mOrientationPicker.show();
                }
                break;
            case R.id.ll_decoration:
                if (mSecondHandDetailBean == null) {
                    return;
                }
                if (mDecorationPicker == null) {
                    mDecorationPicker = AlpcerDialogs.showSinglePicker(this, null, new AlpcerDialogs.PickerCallback() {
                        @Override
                        public void onConfirm(int selected) {
                            // Stores the chosen label as the bean's renovation value.
                            mSecondHandDetailBean.setRenovation(DECORATION_ARRAY[selected]);
                            tvDecoration.setText(mSecondHandDetailBean.getRenovation());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, DECORATION_ARRAY);
                } else {
                    mDecorationPicker.show();
                }
                break;
            case R.id.ll_floor:
                if (mSecondHandDetailBean == null) {
                    return;
                }
                if (mFloorPicker == null) {
                    mFloorPicker = AlpcerDialogs.showSinglePicker(this, null, new AlpcerDialogs.PickerCallback() {
                        @Override
                        public void onConfirm(int selected) {
                            // Index 0 becomes floor -1 and any other index its own number,
                            // matching FLOOR_ARRAY: index 0 stores -1 and shows "-1层", index 7
                            // stores 7 and shows "7层".
                            mSecondHandDetailBean.setFloor(selected == 0 ? -1 : selected);
                            tvFloor.setText(FLOOR_ARRAY[selected]);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, FLOOR_ARRAY);
                } else {
                    mFloorPicker.show();
                }
                break;
            case R.id.ll_property_right:
                if (mSecondHandDetailBean == null) {
                    return;
                }
                if (mPropertyRightPicker == null) {
                    mPropertyRightPicker = AlpcerDialogs.showSinglePicker(this, null, new AlpcerDialogs.PickerCallback() {
                        @Override
                        public void onConfirm(int selected) {
                            // Stores the chosen property-right label and shows it.
                            mSecondHandDetailBean.setPropertyRight(PROPERTY_RIGHT_ARRAY[selected]);
                            tvPropertyRight.setText(mSecondHandDetailBean.getPropertyRight());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, PROPERTY_RIGHT_ARRAY);
                } else {
                    mPropertyRightPicker.show();
                }
                break;
            case R.id.ll_property_type:
                if (mSecondHandDetailBean == null) {
                    return;
                }
                if (mPropertyTypePicker == null) {
                    mPropertyTypePicker = AlpcerDialogs.showSinglePicker(this, null, new AlpcerDialogs.PickerCallback() {
                        @Override
                        public void onConfirm(int selected) {
                            // Stores the chosen property-type label and shows it.
                            mSecondHandDetailBean.setPropertyType(PROPERTY_TYPE_ARRAY[selected]);
                            tvPropertyType.setText(mSecondHandDetailBean.getPropertyType());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, PROPERTY_TYPE_ARRAY);
                } else {
                    mPropertyTypePicker.show();
                }
                break;
        }
    }

    /**
     * Enables confirm only when the detail has loaded, price and area are non-blank and room, hall
     * and bath counts are all non-null; orientation, floor, decoration, property fields and age do
     * not matter here.
     */
    private void updateConfirmState() {
        if (mSecondHandDetailBean == null) {
            tvConfirm.setEnabled(false);
            return;
        }
        if (!TextUtils.isEmpty(etTotalPrice.getText().toString().trim()) && !TextUtils.isEmpty(etArea.getText().toString().trim())
                && mSecondHandDetailBean.getRoomNum() != null && mSecondHandDetailBean.getHallNum() != null && mSecondHandDetailBean.getBathroomNum() != null) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
    }


    @Override
    public void getSecondHandDetailRet(SecondHandDetailBean model) {
        // Keeps the loaded bean as the one all later edits write into; each null field below is
        // shown as empty text.
        mSecondHandDetailBean = model;
        // Price and area keep their float text, for example "123.7" and "89.5", so saving without
        // editing sends the loaded values.
        etTotalPrice.setText(model.getTotalPrice() == null ? "" : String.valueOf(model.getTotalPrice()));
        etArea.setText(model.getArea() == null ? "" : String.valueOf(model.getArea()));
        // The house type text is shown as the bean returns it; choosing in the picker replaces it
        // with text built from the three counts.
        tvHouseType.setText(model.getHouseType() == null ? "" : model.getHouseType());
        // A stored floor shows as its number plus the floor suffix, so -1 reads "-1层", the same
        // label the picker uses.
        tvFloor.setText(model.getFloor() == null ? "" : String.format(Locale.CHINA, "%d层", model.getFloor()));
        tvOrientation.setText(model.getOrientation() == null ? "" : model.getOrientation());
        tvPropertyRight.setText(model.getPropertyRight() == null ? "" : model.getPropertyRight());
        tvPropertyType.setText(model.getPropertyType() == null ? "" : model.getPropertyType());
        tvDecoration.setText(model.getRenovation() == null ? "" : model.getRenovation());
        // setText on the edit fields fires their watchers, so unit labels appear for loaded
        // values; the bean is already stored, so the check below sees it.
        etPropertyAge.setText(model.getPropertyAge() == null ? "" : String.valueOf(model.getPropertyAge()));
        updateConfirmState();
    }

    @Override
    public void setSecondHandDetailRet() {
        // The result code is set before finishing so the caller receives it when this screen
        // closes.
        setResult(SECOND_HAND_HOUSE_RESULT_CODE);
        killMyself();
    }

}
