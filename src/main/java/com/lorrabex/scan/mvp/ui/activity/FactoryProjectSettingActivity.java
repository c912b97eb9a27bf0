/*
 * Edits the settings of one factory project: phone number, background music, description, opened
 * and online switches, and tags. The project is looked up by the "projectId" extra and handed to
 * the presenter in initData, and every later read goes through mPresenter.getWorkingProject().
 * User edits go to presenter setters, and the presenter calls back through the contract methods to
 * refresh the text views or to set the switches without re-triggering them. The same layout holds
 * the main panel and a background-music selection panel that replace each other, and back
 * navigation closes the music panel before it leaves the screen. Tags come from the presenter at
 * start and are replaced when the tag editor returns.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorrabex.scan.R;
import com.lorrabex.scan.custom.MyAlertDialog;
import com.lorrabex.scan.di.component.DaggerFactoryProjectSettingComponent;
import com.lorrabex.scan.di.module.FactoryProjectSettingModule;
import com.lorrabex.scan.greendao.FactoryProjectDb;
import com.lorrabex.scan.mvp.contract.FactoryProjectSettingContract;
import com.lorrabex.scan.mvp.presenter.FactoryProjectSettingPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the contract's View for the presenter and as the search bar's listener for the music
 * search.
 */
public class FactoryProjectSettingActivity extends BaseActivity<FactoryProjectSettingPresenter>
        implements FactoryProjectSettingContract.View, MaterialSearchBar.OnSearchActionListener
{
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_background_music)
    TextView tvBackgroundMusic;
    @BindView(R.id.rl_background_music_select)
    RelativeLayout rlBackgroundMusicSelect;
    @BindView(R.id.tv_selected_music)
    TextView tvSelectedMusic;
    @BindView(R.id.ll_selected_music)
    LinearLayout llSelectedMusic;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_project_description)
    TextView tvProjectDescription;
    @BindView(R.id.search_bar)
    MaterialSearchBar searchBar;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.switch_project_opened)
    Switch switchProjectOpened;
    @BindView(R.id.switch_project_online)
    Switch switchProjectOnline;
    @BindView(R.id.tv_tags)
    TextView tvTags;

    /**
     * Created lazily on the first showLoading() and reused after that.
     */
    private ProgressDialog mProgressDialog;
    /**
     * One-shot flags: while true, the next change event from the matching switch is ignored rather
     * than sent to the presenter.
     */
    private boolean mIsOnlyChangeOpenedDispStatus = false;
    private boolean mIsOnlyChangeOnlineDispStatus = false;
    /**
     * Last tag list shown; passed to the tag editor and replaced by its result.
     */
    private List<String> mTagList;

    /**
     * Request code for the tag editor; onActivityResult matches it to recognise that editor's
     * result.
     */
    final static public int PROJECT_SETTING_REQUEST_CODE = 101;

    /**
     * Keeps inserted text that contains at least one digit and replaces any other insertion with
     * an empty string. For example, typing "5" is kept and typing "a" is dropped, but pasting "a5"
     * is kept whole because find() needs only one digit.
     */
    private InputFilter mNumFilter = new InputFilter() {
        Pattern mPattern=Pattern.compile("[0123456789]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = mPattern.matcher(source.toString());
            if(matcher.find())
            {
                // Returning null tells the framework to accept the source text unchanged.
                return null;
            }
            return "";
        }
    };

    /**
     * Supplies mPresenter through injection; every later method dereferences it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {
        DaggerFactoryProjectSettingComponent
                .builder()
                .appComponent(appComponent)
                .factoryProjectSettingModule(new FactoryProjectSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_factory_project_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        Intent intent = getIntent();
        // getLongExtra returns 0 when the extra is missing; whatever findProjectById returns
        // becomes the working project that initView reads straight away.
        mPresenter.setWorkingProject(new FactoryProjectDb()
                .findProjectById(intent.getLongExtra("projectId",0)));

        // The adapter is attached before initView so the list exists before the presenter starts
        // filling views.
        initRecyclerViewAdapter();
        searchBar.setOnSearchActionListener(this);
        initView();
    }

    private void initView()
    {
        tvPhoneNum.setText(mPresenter.getWorkingProject().getPhoneNum());
        tvBackgroundMusic.setText(mPresenter.getWorkingProject().getBgmSongName());
        tvProjectDescription.setText(mPresenter.getWorkingProject().getProjectDescription());

        // The switch is set before its listener is attached, so restoring the saved state does not
        // call setProjectOpened.
        switchProjectOpened.setChecked(mPresenter.getWorkingProject().getIsOpened());
        switchProjectOpened.setOnCheckedChangeListener((view,isChecked)->{
            // The flag is raised by setProjectOpenedViewStatusOnly; clearing it here means only
            // that one programmatic change is skipped.
            if(mIsOnlyChangeOpenedDispStatus)
            {
                mIsOnlyChangeOpenedDispStatus = false;
                return;
            }
            mPresenter.setProjectOpened(isChecked);
        });
        // Same ordering as the opened switch: state first, listener afterwards.
        switchProjectOnline.setChecked(mPresenter.getWorkingProject().getIsOnline());
        switchProjectOnline.setOnCheckedChangeListener((view,isChecked)->{
            if(mIsOnlyChangeOnlineDispStatus)
            {
                mIsOnlyChangeOnlineDispStatus = false;
                return;
            }
            mPresenter.setProjectOnline(isChecked);
        });

        //标签
        mPresenter.initProjectTags();
    }

    private void initRecyclerViewAdapter()
    {
        // Vertical list backed by the adapter that the presenter owns.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mPresenter.getAdapter());
    }

    @Override
    public void showLoading()
    {
        // Created only once; later calls just show the same dialog again.
        if(mProgressDialog == null)
        {
            mProgressDialog = MyAlertDialog.progressDialog(this, 0,null);
            // Cancelling with back stops the presenter's running task; a touch outside does not
            // cancel because of the setting below.
            mProgressDialog.setOnCancelListener(d->{
                mPresenter.terminateRunningTask ();
            });
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading()
    {
        // Does nothing if the dialog was never created or is already hidden.
        if(mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    @OnClick({R.id.btn_back/*返回主页面*/
            , R.id.ll_phone_num
            , R.id.ll_background_music
            , R.id.btn_cancel
            , R.id.tv_scene_correlation_setting
            , R.id.ll_project_description
            , R.id.ll_project_label})
    public void OnClick(View view)
    {
        // The ids come from the @OnClick list above; any other id falls to default and is ignored.
        switch(view.getId())
        {
            case R.id.btn_back:
            // Back and cancel both go through onBackPressed, so an open music panel is closed
            // before the activity is finished.
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.ll_phone_num:
                // The input is prefilled with the current number and limited to 11 characters and
                // digits, and mNumFilter is set on the edit text only after show().
                new MaterialDialog.Builder(this)
                        .input(null, mPresenter.getWorkingProject().getPhoneNum(), true, (dialog, input) -> {
                        }).inputRange(0, 11)
                        .inputType(InputType.TYPE_CLASS_NUMBER)
                        .positiveText(getString(R.string.dialog_positive_button))
                        .onPositive((dialog, which) -> {
                            if (dialog.getInputEditText() != null)
                            {
                                String phoneNum = dialog.getInputEditText().getText().toString();
                                // Only empty input (clearing the number) or exactly 11 digits is
                                // saved; for example, 10 digits shows edit_error and leaves the
                                // number unchanged.
                                if(phoneNum.length() == 0 || phoneNum.length() == 11)
                                {
                                    mPresenter.setPhoneNum(phoneNum);
                                }
                                else
                                {
                                    showMessage(getString(R.string.edit_error));
                                }
                            }

                        }).show().getInputEditText().setFilters(new InputFilter[]{mNumFilter});
                break;
            case R.id.ll_background_music:
                showBgmSelectPage();
                break;
            case R.id.tv_scene_correlation_setting:
            {

                // The scene correlation screen receives the project's uid, not the projectId used
                // here.
                startActivity(new Intent(this,SceneCorrelationActivity.class)
                        .putExtra("uid", mPresenter.getWorkingProject().getUid()));
            }
            break;
            case R.id.ll_project_description:
            {
                // The description may be up to 4096 characters; empty input is saved as null
                // rather than as an empty string.
                new MaterialDialog.Builder(this)
                    .input(null, mPresenter.getWorkingProject().getProjectDescription(), true, (dialog, input) -> {
                    }).inputRange(0, 4096)
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .positiveText(getString(R.string.dialog_positive_button))
                    .onPositive((dialog, which) -> {
                        if (dialog.getInputEditText() != null)
                        {
                            String description = dialog.getInputEditText().getText().toString();
                            mPresenter.setProjectDescription( TextUtils.isEmpty(description) ? null : description);
                        }

                    }).show();
            }
            break;
            case R.id.ll_project_label:
                {
                    Intent intent = new Intent(this,
                            ProjectEditTagsActivity.class);
                    intent.putExtra("modelUid", mPresenter.getWorkingProject().getUid());
                    // The "tags" extra is added only when tags have been loaded; the list is
                    // copied into an ArrayList because the extra requires that type.
                    if(mTagList != null)
                    {
                        intent.putStringArrayListExtra("tags",new ArrayList<String>(mTagList));
                    }
                    startActivityForResult(intent,
                            PROJECT_SETTING_REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    //背景音乐选择页面显示
    private void showBgmSelectPage()
    {
        // The music panel takes the main panel's place; the current song row is shown only when
        // the project has a song name.
        llMain.setVisibility(View.GONE);
        rlBackgroundMusicSelect.setVisibility(View.VISIBLE);
        tvSelectedMusic.setText(mPresenter.getWorkingProject().getBgmSongName());
        llSelectedMusic.setVisibility(mPresenter.getWorkingProject().getBgmSongName() != null ? View.VISIBLE : View.GONE);
        // A null query loads the first page of the unfiltered list.
        mPresenter.getBgmListFirstPage(null);
    }

    @Override
    public void onBackPressed()
    {
        // Closing the music panel refreshes the main label from the project, because a choice made
        // in the panel may have changed the song, and then clears the loaded list.
        if(rlBackgroundMusicSelect.getVisibility() == View.VISIBLE)
        {
            tvBackgroundMusic.setText(mPresenter.getWorkingProject().getBgmSongName());
            llMain.setVisibility(View.VISIBLE);
            rlBackgroundMusicSelect.setVisibility(View.GONE);
            mPresenter.clearBgmList();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onSearchStateChanged(boolean enabled)
    {

    }

    @Override
    public void onSearchConfirmed(CharSequence text)
    {
        // Each confirmed search restarts from the first page using the typed text.
        mPresenter.getBgmListFirstPage(text.toString());
    }

    @Override
    public void onButtonClicked(int buttonCode)
    {
        // The search bar's buttons are only logged; none of them changes state.
        switch(buttonCode)
        {
            case MaterialSearchBar.BUTTON_BACK:
                KLog.e("BUTTON_BACK");
                break;
            case MaterialSearchBar.BUTTON_NAVIGATION:
                KLog.e("BUTTON_NAVIGATION");
                break;
            case MaterialSearchBar.BUTTON_SPEECH:
                KLog.e("BUTTON_SPEECH");
                break;
        }
    }

    @Override
    public void getProjectTagsRet(List<String> tagList)
    {
        // Stored even when null so that the next tag editor launch sends no stale tags.
        mTagList = tagList;
        if(mTagList != null && mTagList.size() > 0)
        {
            // Tags are joined with a trailing space after each one; for example, ["a","b"] shows
            // "a b ".
            StringBuilder builder = new StringBuilder();
            for(String tag : mTagList)
            {
                builder.append(tag);
                builder.append(" ");
            }
            tvTags.setText(builder.toString());
        }
        else
        {
            // A null or empty list blanks the label.
            tvTags.setText("");
        }
    }

    @Override
    public void setProjectDescription(String description)
    {
        tvProjectDescription.setText(description);
    }

    //根據需求僅修改 UI 顯示狀態
    @Override
    public void setProjectOpenedViewStatusOnly(boolean opened)
    {
        // Set before setChecked, because setChecked fires the listener synchronously when the
        // state changes; an unchanged state fires nothing, so the flag is not set then.
        mIsOnlyChangeOpenedDispStatus = switchProjectOpened.isChecked() != opened;
        switchProjectOpened.setChecked(opened);
    }

    //根據需求僅修改 UI 顯示狀態
    @Override
    public void setProjectOnlineViewStatusOnly(boolean online)
    {
        // Mirrors the opened switch: the flag is raised only when setChecked will really change
        // the state and fire the listener.
        mIsOnlyChangeOnlineDispStatus = switchProjectOnline.isChecked() != online;
        switchProjectOnline.setChecked(online);
    }

    @Override
    public void setProjectPhoneNum()
    {
        // Reads the number back from the project rather than taking a parameter, so it shows
        // whatever the presenter saved.
        tvPhoneNum.setText(mPresenter.getWorkingProject().getPhoneNum());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case PROJECT_SETTING_REQUEST_CODE:
                switch (resultCode)
                {
                    // tags were saved in the tag editor
                    case 104:
                        // Only result code 104 carries tags; other result codes, such as a
                        // cancelled editor, leave the current tags unchanged.
                        getProjectTagsRet(data.getStringArrayListExtra("tags"));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
