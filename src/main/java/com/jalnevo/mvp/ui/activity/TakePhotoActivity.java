/*
 * Sends camera commands through the presenter's execute(command, parameters) and updates the
 * screen from the matching executeRet replies. At start it sets the height panel and asks for the
 * current options. Each setOptions reply triggers a new getOptions, so the labels and the
 * auto/manual panels show what the camera last reported rather than what was tapped. The menu
 * tables are read in parallel, one row per menu, and the self-timer row is handled on the phone. A
 * shot goes out at once or after the countdown, and its reply sets the activity's result with the
 * chosen height.
 */
package com.jalnevo.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrabex.scan.R;
import com.lorrabex.scan.base.CameraUrl;
import com.lorrabex.scan.custom.MJpegView;
import com.lorrabex.scan.di.component.DaggerTakePhoto2Component;
import com.lorrabex.scan.di.module.TakePhoto2Module;
import com.lorrabex.scan.dialog.AlpcerDialogs;
import com.lorrabex.scan.mvp.contract.TakePhoto2Contract;
import com.lorrabex.scan.mvp.presenter.TakePhoto2Presenter;
import com.lorrabex.scan.utils.ToolUtils;

/**
 * Remote shooting on the 360° camera's live preview: auto or manual exposure with their option
 * menus, a self-timer, and the camera height in mm (indoor, outdoor or custom). Each shot sets
 * RESULT_OK with the picture's "fileUrl" and the "height".
 */
public class TakePhotoActivity extends BaseActivity<TakePhoto2Presenter> implements TakePhoto2Contract.View {

    /** The menus: ll_* ids, camera option (null: the self-timer, kept here), labels, JSON values. */
    private static final int[] MENU_IDS = {R.id.ll_filter_mode, R.id.ll_exposure, R.id.ll_white_balance, R.id.ll_iso,
            R.id.ll_shutter_speed, R.id.ll_aperture, R.id.ll_self_timer};
    /**
     * Camera option names in menu order. The null entry must stay last, because executeRet's loop
     * stops at it and so covers only the six camera options.
     */
    private static final String[] OPTIONS = {"_filter", "exposureCompensation", "whiteBalance", "iso", "shutterSpeed", "aperture", null};
    /**
     * Labels share row and column with VALUES. The bottom sheet lists a row's labels in order, so
     * the index picked there selects VALUES[row][index].
     */
    private static final String[][] LABELS = {{"关闭", "降噪", "HDR"}, {"-1.0", "-0.7", "0.0", "+0.7", "+1.0"},
            {"自动", "日光", "阴天", "白炽灯"}, {"100", "200", "400", "800", "1600"}, {"1/1000", "1/250", "1/60", "1/15"},
            {"2.0", "3.5", "5.6"}, {"关闭", "3秒", "5秒", "10秒"}};
    /**
     * Each entry is JSON text for JsonParser: quoted entries become JSON strings and bare ones
     * numbers, so "0.7" goes out as the number 0.7. The self-timer row holds seconds for
     * Integer.parseInt.
     */
    private static final String[][] VALUES = {{"\"off\"", "\"Noise Reduction\"", "\"hdr\""}, {"-1.0", "-0.7", "0.0", "0.7", "1.0"},
            {"\"auto\"", "\"daylight\"", "\"cloudy-daylight\"", "\"incandescent\""}, {"100", "200", "400", "800", "1600"},
            {"0.001", "0.004", "0.0166", "0.0666"}, {"2.0", "3.5", "5.6"}, {"0", "3", "5", "10"}};
    /**
     * Preset camera heights in mm; any other height counts as custom.
     */
    private static final String INDOOR = "1500", OUTDOOR = "1800";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mjpeg_view)
    MJpegView mJpegView;
    @BindView(R.id.take_photo_btn)
    Button takePhotoBtn;
    @BindView(R.id.auto_check)
    CheckedTextView autoCheck;
    @BindView(R.id.menu_setting)
    ImageView setting;
    @BindView(R.id.count_down_page)
    RelativeLayout countDownPageLayout;
    @BindView(R.id.tv_count_down_number)
    TextView countDownNumberText;
    @BindView(R.id.btn_stop_count)
    Button btnStopCount;
    @BindView(R.id.rl_panel_bottom_main_menu)
    RelativeLayout rlPanelBottomMainMenu;
    @BindView(R.id.rl_panel_bottom_height_menu)
    RelativeLayout rlPanelBottomHeightMenu;
    @BindView(R.id.rl_panel_top_auto_menu)
    RelativeLayout rlPanelTopAutoMenu;
    @BindView(R.id.rl_panel_top_manual_menu)
    RelativeLayout rlPanelTopManualMenu;
    @BindView(R.id.rl_panel_top)
    RelativeLayout rlPanelTop;
    @BindView(R.id.tv_height_indoor)
    CheckedTextView ctvHeightIndoor;
    @BindView(R.id.tv_height_outdoor)
    CheckedTextView ctvHeightOutdoor;
    @BindView(R.id.tv_height_custom)
    CheckedTextView ctvHeightCustom;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_filter_mode)
    TextView tvFilterMode;
    @BindView(R.id.tv_exposure)
    TextView tvExposure;
    @BindView(R.id.tv_self_timer)
    TextView tvSelfTimer;
    @BindView(R.id.tv_white_balance)
    TextView tvWhiteBalance;
    @BindView(R.id.tv_iso)
    TextView tvIso;
    @BindView(R.id.tv_shutter_speed)
    TextView tvShutterSpeed;
    @BindView(R.id.tv_aperture)
    TextView tvAperture;
    @BindView(R.id.ctv_filter_mode_title)
    CheckedTextView ctvFilterModeTitle;
    @BindView(R.id.ctv_exposure_title)
    CheckedTextView ctvExposureTitle;
    @BindView(R.id.ctv_self_timer_title)
    CheckedTextView ctvSelfTimerTitle;
    @BindView(R.id.ctv_white_balance_title)
    CheckedTextView ctvWhiteBlanceTitle;
    @BindView(R.id.ctv_iso_title)
    CheckedTextView ctvIsoTitle;
    @BindView(R.id.ctv_shutter_speed_title)
    CheckedTextView ctvShutterSpeedTitle;
    @BindView(R.id.ctv_aperture_title)
    CheckedTextView ctvApertureTitle;

    /**
     * Both arrays are indexed like MENU_IDS and filled in initData: each menu's value text and its
     * title.
     */
    private TextView[] mValueViews;
    private CheckedTextView[] mTitles;
    /**
     * Self-timer seconds; 0 shoots at once.
     */
    private int mSelfTimer;
    /**
     * Camera height in mm as text, sent back with each picture.
     */
    private String mHeight = INDOOR;
    /**
     * The countdown in progress; null until the first timed shot.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Builds the Dagger component from the app-wide component and a module holding this view, then
     * injects mPresenter, which carries every camera command.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTakePhoto2Component.builder()
                .appComponent(appComponent)
                .takePhoto2Module(new TakePhoto2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order must match MENU_IDS so that menu index i reaches its own value text and title.
        mValueViews = new TextView[]{tvFilterMode, tvExposure, tvWhiteBalance, tvIso, tvShutterSpeed, tvAperture, tvSelfTimer};
        mTitles = new CheckedTextView[]{ctvFilterModeTitle, ctvExposureTitle, ctvWhiteBlanceTitle, ctvIsoTitle,
                ctvShutterSpeedTitle, ctvApertureTitle, ctvSelfTimerTitle};
        ivBack.setOnClickListener(v -> killMyself());
        // Checked means auto (exposure program 2); a tap asks the camera for the other program.
        autoCheck.setOnClickListener(v -> setOption("exposureProgram", autoCheck.isChecked() ? "1" : "2"));
        ctvHeightIndoor.setOnClickListener(v -> setHeight(INDOOR));
        ctvHeightOutdoor.setOnClickListener(v -> setHeight(OUTDOOR));
        // The dialog takes digits only and is prefilled with the current height. Empty input is
        // refused, and the typed text becomes the height as it stands.
        ctvHeightCustom.setOnClickListener(v -> new MaterialDialog.Builder(this)
                .title("自定义高度（mm）")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(null, mHeight, false, (dialog, input) -> setHeight(input.toString()))
                .show());
        // Sets the checks and the label for the starting height and shows the main bottom panel.
        setHeight(mHeight);
        // Fills the option labels and the auto/manual panels from the camera's reply.
        getOptions();
    }

    /**
     * Asks for exposureProgram and the six camera names of OPTIONS. executeRet reads each of these
     * names from the reply, so a name added to OPTIONS must be added here too.
     */
    private void getOptions() {
        mPresenter.execute("camera.getOptions", JsonParser.parseString("{\"optionNames\":[\"exposureProgram\",\"_filter\","
                + "\"exposureCompensation\",\"whiteBalance\",\"iso\",\"shutterSpeed\",\"aperture\"]}").getAsJsonObject());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts again on every resume because onPause stops it; startPlayback also ends
        // any earlier stream first.
        mJpegView.startPlayback(CameraUrl.URL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mJpegView.stopPlayback();
    }

    @OnClick({R.id.take_photo_btn, R.id.menu_setting, R.id.btn_stop_count, R.id.tv_height, R.id.ll_filter_mode,
            R.id.ll_exposure, R.id.ll_self_timer, R.id.ll_white_balance, R.id.ll_iso, R.id.ll_shutter_speed, R.id.ll_aperture})
    void clicks(View view) {
        switch (view.getId()) {
            case R.id.take_photo_btn:
                if (mSelfTimer == 0) {
                    mPresenter.execute("camera.takePicture", null);
                    break;
                }
                // Shows the countdown page; its stop button cancels this timer.
                countDownPageLayout.setVisibility(View.VISIBLE);
                // Counts mSelfTimer seconds with one tick per second; for example, 5 gives 5000
                // ms.
                mCountDownTimer = new CountDownTimer(mSelfTimer * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds up to whole seconds, so 2400 ms left shows 3 and any time still
                        // left shows at least 1.
                        countDownNumberText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Hides the page, then shoots; the picture's reply arrives in executeRet.
                        countDownPageLayout.setVisibility(View.GONE);
                        mPresenter.execute("camera.takePicture", null);
                    }
                }.start();
                break;
            case R.id.btn_stop_count:
                // Cancelling stops onFinish from taking the picture.
                mCountDownTimer.cancel();
                countDownPageLayout.setVisibility(View.GONE);
                break;
            case R.id.menu_setting:
                // Shows or hides the top option panel.
                rlPanelTop.setVisibility(rlPanelTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_height:
                // Swaps the main bottom panel for the height choices; setHeight swaps them back.
                rlPanelBottomMainMenu.setVisibility(View.GONE);
                rlPanelBottomHeightMenu.setVisibility(View.VISIBLE);
                break;
            default:
                // Each ll_* menu opens its bottom sheet through its index in MENU_IDS.
                for (int i = 0; i < MENU_IDS.length; i++) {
                    if (MENU_IDS[i] == view.getId()) {
                        showMenu(i);
                    }
                }
        }
    }

    /**
     * Marks the menu's title while its bottom sheet is open and clears it on a pick or a cancel.
     * For a camera option it sends the chosen value, and the label changes only when the new
     * options come back. The self-timer changes on the phone: picking index 2 sets mSelfTimer to 5
     * and shows that entry's label.
     */
    private void showMenu(int menu) {
        mTitles[menu].setChecked(true);
        AlpcerDialogs.showItemBottomSheet(this, mTitles[menu].getText().toString(), null, new AlpcerDialogs.ItemClickCallback() {
            @Override
            public void onItemClick(int index) {
                mTitles[menu].setChecked(false);
                if (OPTIONS[menu] != null) {
                    setOption(OPTIONS[menu], VALUES[menu][index]);
                    return;
                }
                mSelfTimer = Integer.parseInt(VALUES[menu][index]);
                tvSelfTimer.setText(LABELS[menu][index]);
            }

            @Override
            public void onCancel() {
                mTitles[menu].setChecked(false);
            }
        }, LABELS[menu]);
    }

    /**
     * Sends camera.setOptions with {"options":{name:value}}, where the value is parsed from JSON
     * text. For example, setOption("iso", "400") sends {"options":{"iso":400}}.
     */
    private void setOption(String name, String value) {
        JsonObject options = new JsonObject();
        options.add(name, JsonParser.parseString(value));
        JsonObject parameters = new JsonObject();
        parameters.add("options", options);
        mPresenter.execute("camera.setOptions", parameters);
    }

    /**
     * Stores the height and checks exactly one choice: the matching preset, or custom for anything
     * else, such as "1650". It then closes the height panel and shows the main panel with the new
     * label.
     */
    private void setHeight(String height) {
        mHeight = height;
        ctvHeightIndoor.setChecked(INDOOR.equals(height));
        ctvHeightOutdoor.setChecked(OUTDOOR.equals(height));
        ctvHeightCustom.setChecked(!INDOOR.equals(height) && !OUTDOOR.equals(height));
        tvHeight.setText("高度 " + height + "mm");
        rlPanelBottomHeightMenu.setVisibility(View.GONE);
        rlPanelBottomMainMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void getStateRet(JsonObject state) {
    }

    @Override
    public void executeRet(String command, JsonObject results) {
        if ("camera.setOptions".equals(command)) {
            // After any change the full option list is read again, so the screen shows the
            // camera's own values.
            getOptions();
        } else if ("camera.takePicture".equals(command)) {
            showMessage("拍摄成功");
            // Each later shot replaces this result, so the caller gets the last picture with the
            // height chosen when its reply came.
            setResult(RESULT_OK, new Intent().putExtra("fileUrl", results.get("fileUrl").getAsString()).putExtra("height", mHeight));
        } else if ("camera.getOptions".equals(command)) {
            JsonObject options = results.getAsJsonObject("options");
            // Program 2 means auto: autoCheck is checked and the auto panel shows. Any other value
            // shows the manual panel.
            boolean auto = options.get("exposureProgram").getAsInt() == 2;
            autoCheck.setChecked(auto);
            rlPanelTopAutoMenu.setVisibility(auto ? View.VISIBLE : View.GONE);
            rlPanelTopManualMenu.setVisibility(auto ? View.GONE : View.VISIBLE);
            // Runs over the camera options only, with mValueViews[i] belonging to OPTIONS[i].
            for (int i = 0; OPTIONS[i] != null; i++) {
                JsonElement value = options.get(OPTIONS[i]);
                // The raw value is written first, and a match in VALUES replaces it with its
                // label. A shutterSpeed of 0.004 shows "1/250", while a value outside the table
                // stays as the camera sent it.
                mValueViews[i].setText(value.getAsString());
                for (int j = 0; j < VALUES[i].length; j++) {
                    if (JsonParser.parseString(VALUES[i][j]).equals(value)) {
                        mValueViews[i].setText(LABELS[i][j]);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {
        ToolUtils.showLoadingCanCancel(this);
    }

    @Override
    public void hideLoading() {
        ToolUtils.hideLoadingCanCancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The application context keeps the toast from holding on to this activity.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending countdown so that it cannot shoot after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
