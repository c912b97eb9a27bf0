/*
 * Shows one image, given either as encoded bytes or as a URL, and lets the user share it to one of
 * two social platforms or save it to external storage. mBitmap decides the path: when the bytes
 * decode, sharing and saving use that bitmap directly. Otherwise they use mUrl, and saving
 * downloads the original file with Glide on an IO thread. Every successful save asks the media
 * scanner to index the new file. mSharing tracks a share in progress so that coming back to this
 * screen closes it. onDestroy disposes any pending download and recycles the bitmap.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrabex.scan.R;
import com.lorrabex.scan.utils.FileUtils;
import com.lorrabex.scan.utils.ToolUtils;
import com.lorrabex.scan.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class PictureShareActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView ivImage;

    /**
     * mBitmap is non-null only after the byte extra decodes; a Glide-loaded URL image leaves it
     * null.
     */
    private String mUrl;
    private Bitmap mBitmap;
    /**
     * Set when a share starts, cleared by every share callback, and checked in onResume.
     */
    private boolean mSharing;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pictureshare;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("url");
        byte[] bytes = getIntent().getByteArrayExtra("bytes");

        // Bytes take precedence over the URL; with neither, the image view stays empty. The URL
        // load skips both Glide caches, so it is fetched again each time.
        if (bytes != null) {
            getBitmap(bytes);
        } else if (!TextUtils.isEmpty(mUrl)) {
            Glide.with(this)
                    .load(mUrl)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivImage);
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.iv_image, R.id.ll_share_panel, R.id.tv_cancel, R.id.mask, R.id.tv_wechat, R.id.tv_wechat_circle, R.id.tv_save})
    public void onClick(View view) {
        // Returns early when ToolUtils.isInvalidClick reports that this click should be ignored.
        if (ToolUtils.isInvalidClick()) {
            return;
        }
        switch (view.getId()) {
            // Taps on the image and the panel are consumed without action, so only the mask and
            // the cancel button close the screen.
            case R.id.iv_image:
                break;
            case R.id.ll_share_panel:
                break;
            case R.id.tv_cancel:
            case R.id.mask:
                finish();
                break;
            case R.id.tv_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_wechat_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_save:
                // With no decoded bitmap, saving needs the network because the file must be
                // downloaded from mUrl.
                if (mBitmap == null) {
                    if (Util.checkNetwork(this)) {
                        saveImageFromUrl();
                    } else {
                        ToastUtils.showShort("网络连接超时");
                    }
                } else {
                    // The bitmap is written synchronously on the main thread, so the loading
                    // indicator is shown and hidden within this one click.
                    ToolUtils.showLoadingCanCancel(this);
                    //保存图片，并通过广播通知系统图库刷新
                    if (saveImage(mBitmap)) {
                        ToolUtils.hideLoadingCanCancel();
                        ToastUtils.showShort("保存成功");
                        finish();
                    } else {
                        ToolUtils.hideLoadingCanCancel();
                        ToastUtils.showShort("保存图片失败");
                    }
                }
                break;
        }
    }

    private void getBitmap(byte[] bytes) {
        if (bytes == null) return;
        // decodeByteArray returns null for data it cannot decode. In that case the view stays
        // empty and later actions fall back to mUrl.
        mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (mBitmap != null) {
            ivImage.setImageBitmap(mBitmap);
        }
    }

    private void share(SHARE_MEDIA platform) {
        if (platform == null) return;
        // Success and cancel both close the screen, but an error keeps it open and shows the
        // throwable's message.
        new ShareAction(this)
                .setPlatform(platform)//传入平台
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        ToolUtils.showLoadingCanCancel(PictureShareActivity.this);
                        mSharing = true;
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToolUtils.hideLoadingCanCancel();
                        mSharing = false;
                        finish();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToolUtils.hideLoadingCanCancel();
                        mSharing = false;
                        if (throwable != null) {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToolUtils.hideLoadingCanCancel();
                        mSharing = false;
                        finish();
                    }
                })
                .withMedia(mBitmap == null ? new UMImage(this, mUrl) : new UMImage(this, mBitmap))//分享内容
                .share();
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a new file. Returns true only when compress
     * reports success, after the scan broadcast. An IOException is printed and gives false.
     */
    private boolean saveImage(Bitmap bmp) {
        File file = getSaveFile();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean result = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (result) {
                Uri uri = Uri.fromFile(file);
                this.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void saveImageFromUrl() {
        ToolUtils.showLoadingCanCancel(this);
        // Glide's blocking get downloads the original-size file on the IO scheduler, and the file
        // is copied to a new save location whose Uri is emitted. The subscriber runs on the main
        // thread, where it triggers the media scan and closes the screen. Any exception along the
        // way shows its message instead. The subscription is added to mDisposables so onDestroy
        // can cancel it.
        mDisposables.add(Observable.create((ObservableEmitter<Object> emitter) -> {
            try {
                File src = Glide.with(PictureShareActivity.this)
                        .load(mUrl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                File dest = getSaveFile();
                FileUtils.copy(src, dest);
                emitter.onNext(Uri.fromFile(dest));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUri -> {
                    if (fileUri instanceof Uri) {
                        PictureShareActivity.this.getApplicationContext()
                                .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, (Uri) fileUri));
                    }
                    ToolUtils.hideLoadingCanCancel();
                    ToastUtils.showShort("保存成功");
                    finish();
                }, e -> {
                    ToolUtils.hideLoadingCanCancel();
                    ToastUtils.showShort(e.getMessage());
                    e.printStackTrace();
                }));
    }

    /**
     * Creates the share folder under external storage if needed. It names the file from the
     * current milliseconds, so a time of 1234 gives shareImage_1234.jpg. The fixed locale keeps
     * the digits independent of the device setting.
     */
    private File getSaveFile() {
        File appDir = new File(Environment
                .getExternalStorageDirectory() + File.separator + "AlpcerFactory" + File.separator + "Share" + File.separator);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = String.format(Locale.CHINA, "shareImage_%d.jpg", System.currentTimeMillis());
        File file = new File(appDir, fileName);
        // A file with the same name is removed so the write starts from an empty file.
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    @Override
    public void onResume() {
        // Returning here while a share is marked in progress counts as the share being finished:
        // the loading indicator is hidden and the screen closes.
        if (mSharing) {
            ToolUtils.hideLoadingCanCancel();
            mSharing = false;
            finish();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a download still in flight from reaching this destroyed activity.
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
            mDisposables = null;
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        mBitmap = null;
        super.onDestroy();
    }
}
