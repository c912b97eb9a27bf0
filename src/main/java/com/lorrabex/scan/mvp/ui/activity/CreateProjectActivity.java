/*
 * Drives the screen for creating a new project or editing an existing one, chosen by the "type"
 * string in the launching intent's "bundle" extra. initData reads that extra, and in edit mode
 * also the stored project fields and workers. It then loads the signed-in user's record and hands
 * both to the presenter before asking it for adapters, location and worker lists. The presenter
 * reports back through the View methods at the end, which fill the location text, install the
 * member and loop adapters, and flag changed data. Two flags, editMember and editData, decide what
 * the OK, cancel, back and toolbar navigation actions do.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrabex.scan.R;
import com.lorrabex.scan.base.BaseUrl;
import com.lorrabex.scan.base.Constant;
import com.lorrabex.scan.custom.RLoopRecyclerView;
import com.lorrabex.scan.di.component.DaggerCreateProjectComponent;
import com.lorrabex.scan.di.module.CreateProjectModule;
import com.lorrabex.scan.greendao.WorkerDao;
import com.lorrabex.scan.greendao.entity.ProjectWorker;
import com.lorrabex.scan.mvp.contract.CreateProjectContract;
import com.lorrabex.scan.mvp.presenter.CreateProjectPresenter;
import com.lorrabex.scan.mvp.ui.adapter.LoopAdapter;
import com.lorrabex.scan.utils.SpfManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DateTimeUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.SpaceItemDecoration;
import com.jess.arms.utils.UiUtils;
import com.socks.library.KLog;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * 创建项目
 */
public class CreateProjectActivity extends BaseActivity<CreateProjectPresenter> implements CreateProjectContract.View {
    @BindView(R.id.cancel_button)
    Button cancleBtn;
    private String companyName;
    @BindView(R.id.company_name)
    TextView companyTv;
    private String createName;
    @BindView(R.id.create_name)
    TextView createNameTv;
    private long createTime;
    private long createUserId;
    Disposable disposable;
    /**
     * Set once the presenter reports a change or a member edit succeeds; leaving by back or
     * navigation then goes through killMyself, so the caller gets result code 30.
     */
    private boolean editData;
    /**
     * True while the member grid is in edit mode; back, cancel and navigation leave that mode
     * instead of closing the screen.
     */
    private boolean editMember;
    private String location;
    //项目人员展示
    @BindView(R.id.loop_recycler)
    RLoopRecyclerView loopRecycler;
    private Constant mConstant;
    @BindView(R.id.switch_view)
    Switch mSwitch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.member_recycler)
    RecyclerView memberRecycler;
    @BindView(R.id.ok_button)
    Button okBtn;
    private ProgressDialog progressDialog;
    private long projectId;
    private String projectName;
    @BindView(R.id.et_project_name)
    EditText projectNameEdit;
    @BindView(R.id.tv_time)
    TextView timeText;
    //项目位置描述，点击后重新定位
    @BindView(R.id.tv_location)
    TextView tvLocation;
    private String type;
    /**
     * Filled only in edit mode, from the local worker store, and read by the OK check that a
     * non-creator belongs to the project.
     */
    private List<ProjectWorker> workers;


    /**
     * Builds the Dagger component around this activity, which the module receives as the contract
     * View, and injects mPresenter.
     */
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateProjectComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .createProjectModule(new CreateProjectModule(this))
                .build()
                .inject(this);
    }


    public void initData(Bundle savedInstanceState) {
        if (BaseUrl.APP_STATUS != 1) {
            BaseUrl.changeNet(this);
        }
        // Must run before initToolBar, which reads type to pick the title.
        initData();//初始化数据
        initToolBar();//初始化toolBar
        //读取当前app使用者信息
        try {
            // companyId, userName and userId are read from it below, so without it the screen closes.
            mConstant = (Constant) SpfManager.deSerialization(SpfManager.getObject(getApplication(), "USER"));
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "请重新登录", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // initView reads mConstant, so it runs only after the user record has loaded.
        initView();//初始化视图
        // Passes the mode, user record, creator id and project id to the presenter before any
        // other presenter call below.
        mPresenter.setInfo(type, mConstant, createUserId, projectId);//把一部分数据传递到presenter中备用
        mPresenter.initAdapter();//初始化Adapter
        if (type.equals("create")) {//如果是创建项目
            mPresenter.getLocation();
            mPresenter.getCompanyWorkers(mConstant.companyId);//第一次获取默认成员列表
            // In create mode the time field is a live clock: the first tick fires at once and then
            // every second, observed on the main thread so the TextView may be touched. onDestroy
            // disposes it.
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        timeText.setText(DateTimeUtil.getNowTime("yyyy/MM/dd HH:mm:ss"));
                    });
            okBtn.setText(R.string.create);//设置ok按钮文字
            createNameTv.setText(mConstant.userName);
        } else {//如果是重新编辑项目
            // Edit mode shows the stored location and creation time instead of fetching fresh
            // ones, and clears the hint so only the saved text appears.
            tvLocation.setHint("");
            tvLocation.setText(location);
            timeText.setText(DateTimeUtil.getTimeFromMillisecond(createTime, "yyyy/MM/dd HH:mm:ss"));
            okBtn.setText(R.string.save);
            mPresenter.setHaveWorker(workers);
            createNameTv.setText(createName);
            mPresenter.getProjectWorkersColor();
        }

    }

    /**
     * 读取传入的项目类型，编辑时取出已有的项目数据
     */
    private void initData() {
        // Expects a "bundle" extra whose "type" is "create" or "edit". Project fields are read
        // only for "edit", so in create mode projectId and createUserId stay 0.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        type = bundle.getString("type");
        if (type.equals("edit")) {//重新编辑
            //取出数据
            projectName = bundle.getString("projectName");
            companyName = bundle.getString("companyName");
            projectId = bundle.getLong("projectId");
            location = bundle.getString("location");
            createTime = bundle.getLong("createTime");
            createUserId = bundle.getLong("createUserId");
            createName = bundle.getString("createUserName");
            //附带已有的成员信息
            workers = new WorkerDao().getWorkersByProjectId(projectId);
        }
    }

    protected void onDestroy() {
        // The clock exists only in create mode, hence the null check.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 初始化toolBar
     */
    private void initToolBar() {
        setSupportActionBar(mToolbar);
        if (type.equals("create")) {
            setTitle(R.string.creat_project);
        } else {
            setTitle(R.string.edit_project);
        }
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Makes the same three-way decision as onBackPressed: leave member edit mode, else close
        // with result 30 if data changed, else just finish.
        mToolbar.setNavigationOnClickListener(v -> {//点击事件
            if (editMember) {//如编辑成员列表情况下点击
                mPresenter.changeMemberAdapter(false);//关闭编辑
                editMember = false;//设置状态
                if (type.equals("create")) {//更换文字
                    okBtn.setText(R.string.create);
                } else {
                    okBtn.setText(R.string.save);
                }
            } else if (editData) {//如果修改了数据
                killMyself();
            } else {
                finish();//正常情况下点击
            }
        });
    }

    public void onBackPressed() {
        if (editMember) {
            mPresenter.changeMemberAdapter(false);
            editMember = false;
            if (type.equals("create")) {
                okBtn.setText(R.string.create);
            } else {
                okBtn.setText(R.string.save);
            }
        } else if (editData) {
            killMyself();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //项目公开设置状态
        mSwitch.setChecked(true);
        if (type.equals("create")) {
            companyTv.setText(mConstant.companyName);
        } else {
            companyTv.setText(companyName);
            projectNameEdit.setText(projectName);
            // Only the creator may rename the project; for anyone else the name field is
            // read-only.
            if (mConstant.userId != createUserId) {//如果不是自己创建的　就没有编辑的权限
                projectNameEdit.setEnabled(false);
            }
        }
        KLog.d(companyTv.getText() + "  " + companyName);
        //添加间隔  设置3排
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_5);
        memberRecycler.addItemDecoration(new SpaceItemDecoration(3, space, false));
        memberRecycler.setLayoutManager(layoutManager);
        //展示项目员工Recycler初始化
        GridLayoutManager loopManager = new GridLayoutManager(getApplicationContext(), 1);
        loopManager.setOrientation(GridLayoutManager.HORIZONTAL);
        loopRecycler.setLayoutManager(loopManager);
    }


    @OnClick({R.id.tv_location, R.id.cancel_button, R.id.ok_button, R.id.edit_member})
    public void onClick(View view) {
        boolean exist;
        switch (view.getId()) {
            case R.id.cancel_button:
                // Cancel first backs out of member edit mode; otherwise it finishes without
                // setting result 30, even if data changed.
                if (editMember) {//取消点击事件视为关闭编辑视图
                    mPresenter.changeMemberAdapter(false);
                    editMember = false;
                    if (type.equals("create")) {
                        okBtn.setText(R.string.create);
                    } else {
                        okBtn.setText(R.string.save);
                    }
                } else {//正常情况直接退出
                    finish();
                }
                break;
            case R.id.ok_button:
                // In member edit mode OK confirms the member changes. When editing a saved project
                // it sends them through editWorkers and stays in edit mode here. For a new project
                // it only commits them to the adapter and returns the button to Create.
                if (editMember) {//保存编辑与定义编辑的功能
                    try {
                        if (type.equals("edit")) {
                            mPresenter.editWorkers();
                        } else {
                            mPresenter.changeMemberAdapter(true);
                            editMember = false;
                            okBtn.setText(R.string.create);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        KLog.e(e);
                    }
                } else {//保存项目前先验证数据
                    //编辑情况下--验证当前用户是不是添加人员
                    if (type.equals("edit")) {
                        // A user who neither created the project nor appears in its worker list
                        // may not save it. With workers 7 and 9 and user 8, the message shows and
                        // nothing is sent.
                        if (mConstant.userId != createUserId) {
                            exist = false;
                            for (ProjectWorker worker : workers) {
                                if (mConstant.userId == worker.getUserId()) {
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {
                                showMessage(getString(R.string.this_user_no));
                                return;
                            }
                        }
                    }
                    // After trimming, every line feed and carriage return is removed, so "
                    // North\nYard " becomes "NorthYard".
                    String name = projectNameEdit.getText().toString().trim().replaceAll("[\n]", "").replaceAll("[\r]", "");
                    // The company name always comes from the signed-in user's record, in both
                    // modes.
                    mPresenter.createProject(name, tvLocation.getText().toString(), mConstant.companyName, mSwitch.isChecked());
                }
                break;
            case R.id.tv_location:
                // Clearing the text first keeps the old description from lingering while a new
                // location is found; setLocationDesc writes a result back into this field.
                tvLocation.setText("");
                mPresenter.getLocation();
                break;
            case R.id.edit_member://编辑项目时必须是创建者
                if (type.equals("edit") && mConstant.userId != createUserId) {
                    showMessage(getString(R.string.create_can_edit));
                } else {
                    // Entering member edit mode hides the loop row and swaps the grid to its edit
                    // adapter; a repeat click while already editing does nothing.
                    if (!editMember) {
                        loopRecycler.setVisibility(View.INVISIBLE);
                        mPresenter.changeEditAdapter();
                        editMember = true;
                        okBtn.setText(R.string.define);
                    }
                }
                break;
            default:
        }
    }

    /**
     * Called after a successful member edit. It marks data as changed, so leaving returns result
     * 30, and it leaves member edit mode with the button label restored.
     */
    public void editSuccess() {
        showMessage("修改成功");
        editData = true;
        editMember = false;
        if (type.equals("create")) {
            okBtn.setText(R.string.create);
        } else {
            okBtn.setText(R.string.save);
        }
    }

    public void showLoading() {
        String message = getString(R.string.creating_project);
        if (type.equals("edit")) {
            message = getString(R.string.saving_project);
        }
        // The dialog is indeterminate and not cancelable, so the user cannot dismiss it and
        // hideLoading must close it.
        progressDialog = ProgressDialog.show(this, "", message, true, false, null);
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }


    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    public void killMyself() {
        // Within this class it is reached only when editData is set, and it tells the launching
        // activity through result code 30.
        setResult(30);
        finish();
    }


    public void setLocationDesc(String desc) {
        tvLocation.setText(desc);
    }

    @Override
    public <T> LifecycleTransformer<T> life() {
        // Streams composed with this transformer end at the lifecycle event opposite to the one in
        // which they were subscribed, so presenter work stops as the activity goes away.
        return bindToLifecycle();
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        memberRecycler.setAdapter(adapter);
    }

    public void setLoopAdapter(LoopAdapter adapter) {
        loopRecycler.setAdapter(adapter);
    }

    @Override
    public void showLoop() {
        // INVISIBLE keeps the row's space in the layout, so showing and hiding it does not shift
        // the views around it.
        loopRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void dissmissLoop() {
        loopRecycler.setVisibility(View.INVISIBLE);
    }

    @Override
    public void editData() {
        // Once this is set, back and toolbar navigation close through killMyself.
        editData = true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_project;
    }
}
