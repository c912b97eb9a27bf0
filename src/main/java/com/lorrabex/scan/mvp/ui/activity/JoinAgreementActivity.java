/*
 * Shows a cooperation agreement, collects the user's handwritten signature and uploads an image of
 * the signed page. On start it requests the retained parameter list and the user's agreement
 * record. A null record shows the blank template with a sign button; otherwise it shows the saved
 * picture with a re-sign option. The signature returns from SignatureActivity through that class's
 * static bitmap field. Commit then renders the layout, scales it to 1080 pixels wide on an IO
 * thread, saves it as a PNG and passes the file to the presenter, and saveJoinAgreementRet closes
 * the screen.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.base.BaseUrl;
import com.lorrabex.scan.di.component.DaggerJoinAgreementComponent;
import com.lorrabex.scan.di.module.JoinAgreementModule;
import com.lorrabex.scan.dialog.AlpcerDialogs;
import com.lorrabex.scan.mvp.contract.JoinAgreementContract;
import com.lorrabex.scan.mvp.presenter.JoinAgreementPresenter;
import com.lorrabex.scan.mvp.ui.adapter.RetainedParamsAdapter;
import com.lorrabex.scan.retrofit.response.JoinAgreementBean;
import com.lorrabex.scan.retrofit.response.RetainedParamBean;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.utils.Util;
import com.lorrabex.scan.widget.PictureGenerateLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 合作协议 - 联合创始人/车圈合伙人
 */
public class JoinAgreementActivity extends BaseActivity<JoinAgreementPresenter> implements JoinAgreementContract.View {

    /**
     * Fallback template image address, used when the system property named by
     * BaseUrl.AGREEMENT_URL_SETTING is not set.
     */
    private static final String JOIN_AGREEMENT_URL = "https://cdn.vendor.example/panoramaWX/protocol/agency.png";
    /**
     * Request code for SignatureActivity; onActivityResult reacts only to results that carry it.
     */
    private static final int COOPERATION_AGREEMENT_REQUEST_CODE = 659;
    @BindView(R.id.tv_signature)
    TextView tvSignature;

    public interface BizType {
        String COMMON = "common";           // 普通用户
        String COLLABORATOR = "collaborator";   // 联合创始人
        String PHOTOGRAPHER = "camerist";   // 摄影师
        String AGENT = "agent";     // 车圈合伙人
    }

    @BindView(R.id.rv_retained_params)
    RecyclerView rvRetainedParams;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.tv_signature_again)
    TextView tvSignatureAgain;

    /**
     * Becomes true only after a signature bitmap has come back from SignatureActivity; commit
     * refuses to proceed while it is false.
     */
    private boolean mIsSigned;

    private RetainedParamsAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is refilled in place, so the adapter keeps the same
     * list reference.
     */
    private List<RetainedParamBean> mList = new ArrayList<>();
    private OSSAsyncTask mOSSAsyncTask;

    // 适配屏幕分辨率
    private static final float SIGNATURE_BASE_RESOLUTION_WIDTH = 1191.0f;
    /**
     * Latest agreement result, where null means the user has not signed.
     */
    private JoinAgreementBean mJoinAgreementBean;

    @BindView(R.id.picture_generate_layout)
    PictureGenerateLayout mPictureGenerateLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJoinAgreementComponent
                .builder()
                .appComponent(appComponent)
                .joinAgreementModule(new JoinAgreementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_joinagreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();

        // Requests go out only when a network is available; without one, the list and the
        // agreement image stay empty.
        if (Util.checkNetwork(this)) {
            showLoading();
            mPresenter.getRetainedParamList();
            mPresenter.getJoinAgreement();
        }

        // 适配屏幕分辨率
        float widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        float ratio = widthPixels / SIGNATURE_BASE_RESOLUTION_WIDTH;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivSignature.getLayoutParams();
        layoutParams.width = (int) (layoutParams.width * ratio);
        layoutParams.height = (int) (layoutParams.height * ratio);
        layoutParams.bottomMargin = (int) (layoutParams.bottomMargin * ratio);
        layoutParams.setMarginEnd((int) (layoutParams.getMarginEnd() * ratio));
        ivSignature.setLayoutParams(layoutParams);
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
    public void showMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    /**
     * Vertical list of retained parameters, backed by mList.
     */
    private void initRecyclerView() {
        mAdapter = new RetainedParamsAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRetainedParams.setLayoutManager(layoutManager);
        rvRetainedParams.setAdapter(mAdapter);
    }

    /**
     * 1、已签约用户返回图片地址
     * 2、未签约用户，展示合作协议
     */
    private void loadData(boolean isNotSigned) {
       if (isNotSigned) {
            // 展示合作协议
            showLoading();
            // The template is loaded with both memory and disk caching off, so each call fetches
            // it again; the loading dialog is hidden only when the bitmap arrives.
            Glide.with(this)
                    .load(System.getProperty(BaseUrl.AGREEMENT_URL_SETTING, JOIN_AGREEMENT_URL))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            ivContent.setImageBitmap(bitmap);
                            hideLoading();
                        }
                    });
            tvSignature.setVisibility(View.VISIBLE);
            tvSignatureAgain.setVisibility(View.GONE);
            rvRetainedParams.setVisibility(View.VISIBLE);
        } else {
            // 已签约用户展示图片地址
            Glide.with(this).load(mJoinAgreementBean.getPicUrl()).into(ivContent);
            tvSignature.setVisibility(View.GONE);
            tvSignatureAgain.setVisibility(View.VISIBLE);
           rvRetainedParams.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_commit, R.id.tv_signature_again, R.id.tv_signature})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_signature:
                // Opens the signature pad, whose bitmap comes back through onActivityResult.
                startActivityForResult(new Intent(this, SignatureActivity.class), COOPERATION_AGREEMENT_REQUEST_CODE);
                break;
            case R.id.tv_commit:
                if (!mIsSigned) {
                    showMessage("请先签名");
                    return;
                }
                showLoading();

                // The page bitmap is created here on the calling thread; only the scaling and
                // saving below run on the IO thread.
                Bitmap bitmap = mPictureGenerateLayout.createBitmap();
                mSubscription = Observable.create((ObservableEmitter<String> emitter) -> {
                    // 截图后，原始尺寸是手机原始分辨率，缩放到宽度1080
                    int srcWidth = bitmap.getWidth();// 截取后的宽高等于实际像素大小
                    int srcHeight = bitmap.getHeight();
                    // Scale factor that brings the width to 1080. A 720 by 1280 capture gives 1.5
                    // and becomes 1080 by 1920, while a 1440-wide capture gives 0.75.
                    float multiple = 1080 / (float) srcWidth;
                    Matrix matrix = new Matrix();
                    matrix.setScale(multiple, multiple);
                    Bitmap adjustBitmap = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
                    bitmap.recycle();
                    String filePath = saveImage(adjustBitmap);
                    adjustBitmap.recycle();
                    // 保存失败时发送空串，RxJava 不允许发送 null
                    emitter.onNext(filePath != null ? filePath : "");
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filePath -> {
                            // An empty path means saving failed. On success the upload starts and
                            // the loading dialog stays up.
                            if (filePath != null && !filePath.isEmpty()) {
                                uploadAgreement(filePath);
                            } else {
                                hideLoading();
                                showMessage("保存图片失败");
                            }
                        }, e -> {
                            hideLoading();
                            Log.e("JoinAgreement", String.valueOf(e.getMessage()));
                            showMessage(e.getMessage());
                        });
                break;
            case R.id.tv_signature_again:
                // 重新签约
                AlpcerDialogs.showConfirmDialogSingleton(this, "提示", "请确认是否重新签约", null, new AlpcerDialogs.ConfirmCallback() {
                    @Override
                    public void onConfirmClick() {
                        loadData(true);
                    }
                });
                break;
        }
    }


    /**
     * 上传协议图片
     */
    private void uploadAgreement(String filePath) {
        showLoading();
        // The presenter receives the saved PNG file, and success comes back through
        // saveJoinAgreementRet.
        mPresenter.saveJoinAgreement(new File(filePath));
    }

    /**
     * 获取签名后的Bitmap
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with this request code and result code 4334 are accepted. The bitmap is
        // read from SignatureActivity's static field, not from the intent.
        if (requestCode == COOPERATION_AGREEMENT_REQUEST_CODE && resultCode == 4334) {
            // If no bitmap is present, the signed state stays unchanged.
            if (SignatureActivity.mSignatureBitmap != null) {
                ivSignature.setImageBitmap(SignatureActivity.mSignatureBitmap);
                mIsSigned = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the pending save pipeline from calling back into a destroyed activity.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
            mSubscription = null;
        }
        // The shared signature bitmap is recycled and cleared here, so a later visit starts
        // without a signature.
        if (SignatureActivity.mSignatureBitmap != null) {
            SignatureActivity.mSignatureBitmap.recycle();
            SignatureActivity.mSignatureBitmap = null;
        }
        if (mOSSAsyncTask != null && !mOSSAsyncTask.isCompleted() && !mOSSAsyncTask.isCanceled()) {
            mOSSAsyncTask.cancel();
        }
        mOSSAsyncTask = null;

        super.onDestroy();
    }

    private Disposable mSubscription;

    private String saveImage(Bitmap bitmap) {
        // Saves into a Temp folder under the external storage root and creates the folder if it is
        // missing.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "VendorFactory" + File.separator + "Temp" + File.separator);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The millisecond timestamp makes each name distinct, and an existing file with the same
        // name is deleted first.
        String fileName = String.format(Locale.CHINA, "join_agreement_%d.png", System.currentTimeMillis());
        File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG ignores the quality argument. compress reports failure through its return value,
            // which becomes a null path.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            if (saved) {
                // Broadcasting the scan request lets the media index pick up the new file.
                Uri uri = Uri.fromFile(file);
                MyAppclication.getInstance().sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                return file.getPath();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 约束参数接口返回
     */
    @Override
    public void getRetainedParamListRet(List<RetainedParamBean> list) {
        // Only entries whose value parses as a number above zero are kept. "2.5" stays, while "0",
        // "-1", non-numeric text or a null value (whose parse throws and is caught) are dropped. A
        // null or empty list leaves the table empty.
        mList.clear();

        if (list != null && list.size() > 0) {
            for (RetainedParamBean bean : list) {
                try {
                    if (Double.valueOf(bean.getValue()) > 0) {
                        mList.add(bean);
                    }
                } catch (Exception e) {
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 服务协议接口返回
     */
    @Override
    public void getJoinAgreementRet(JoinAgreementBean bean) {
        mJoinAgreementBean = bean;
        // A null result is treated as not signed and shows the blank template.
        loadData(mJoinAgreementBean == null);
    }

    @Override
    public void saveJoinAgreementRet() {
        // After a successful upload the screen closes.
        showMessage("提交成功");
        finish();
    }
}
