/*
 * Builds and shows a share bottom sheet for a link. A fluent chain of of, shareInfo and the
 * optional listener setters stores the link, thumbnail URL, title, description and callbacks, and
 * show then opens the sheet. Each option dismisses the sheet and then does one of three things:
 * shares a web link with a thumbnail through the umeng socialize ShareAction to the WEIXIN or
 * WEIXIN_CIRCLE target, copies the link, or renders it as a QR bitmap and opens
 * PictureShareActivity with its bytes. The activity is held only weakly, so show and
 * generateQrCode do nothing once it has been collected.
 */
package com.lorrabex.scan.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.mvp.ui.activity.PictureShareActivity;
import com.lorrabex.scan.utils.ToolUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jess.arms.utils.ImageDispose;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.lang.ref.WeakReference;

public class ShareDialog {

    /**
     * Weak, so that a stored ShareDialog does not hold the activity in memory by itself.
     */
    private WeakReference<Activity> mActivityRef;
    private OnDismissListener mOnDismissListener;
    /**
     * These fields are read when an option is tapped, not when show runs, so values changed after
     * show affect the next tap.
     */
    private String mShareUrl, mShareImgUrl, mShareTitle, mShareDesc;
    private UMShareListener mShareListener;

    private ShareDialog(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
    }

    /**
     * The constructor is private, so of is the only way to get an instance, and each call returns
     * a new one.
     */
    public static ShareDialog of(Activity activity) {
        return new ShareDialog(activity);
    }

    public ShareDialog shareInfo(String shareUrl, String shareImgUrl, String shareTitle, String shareDesc) {
        mShareUrl = shareUrl;
        mShareImgUrl = shareImgUrl;
        mShareTitle = shareTitle;
        mShareDesc = shareDesc;
        return this;
    }

    public ShareDialog shareListener(UMShareListener shareListener) {
        mShareListener = shareListener;
        return this;
    }

    public ShareDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        final Activity activity = mActivityRef.get();
        // Without a live activity and non-empty link and image URLs, no sheet appears, and the
        // dismiss listener never fires.
        if (activity == null || TextUtils.isEmpty(mShareUrl) || TextUtils.isEmpty(mShareImgUrl)) {
            return;
        }

        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_panorama, null);
        TextView tvWechat = view.findViewById(R.id.tv_wechat);
        TextView tvWechatCircle = view.findViewById(R.id.tv_wechat_circle);
        TextView tvGenerateQr = view.findViewById(R.id.tv_generate_qr);
        TextView tvGenerateQrCur = view.findViewById(R.id.tv_generate_qr_cur);
        TextView tvCopyLink = view.findViewById(R.id.tv_copy_link);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes first for every option, including copy and cancel, so the
                // dismiss listener runs on any tap.
                dialog.dismiss();
                boolean qrCode = false;
                SHARE_MEDIA shareMedia = null;
                // Both QR buttons produce the same code from mShareUrl. An id not listed here
                // leaves both flags unset, so the tap only closes the sheet.
                switch (v.getId()) {
                    case R.id.tv_generate_qr:
                    case R.id.tv_generate_qr_cur:
                        qrCode = true;
                        break;
                    case R.id.tv_wechat:
                        shareMedia = SHARE_MEDIA.WEIXIN;
                        break;
                    case R.id.tv_wechat_circle:
                        shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                        break;
                    case R.id.tv_copy_link:
                        ToolUtils.copy(activity, mShareUrl);
                        ToastUtils.showShort("复制成功");
                        return;
                    case R.id.tv_cancel:
                        return;
                }
                if (qrCode) {
                    generateQrCode(mShareUrl);
                } else if (shareMedia != null) {
                    if (mShareImgUrl != null) {
                        final SHARE_MEDIA tempShareMedia = shareMedia;
                        // Loading through the application context ties the request to the app
                        // rather than the activity. With disk caching off, each share downloads
                        // the image again, and override limits the thumbnail bitmap to 300 by 300.
                        Glide.with(MyAppclication.getInstance().getApplicationContext())
                                .load(mShareImgUrl)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .override(300, 300)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // A null bitmap shares nothing and reports nothing to the
                                        // listener.
                                        if (resource != null) {
                                            UMImage thumbImage = new UMImage(activity, resource);
                                            UMWeb web = new UMWeb(mShareUrl);
                                            web.setTitle(mShareTitle);
                                            // An empty description is sent as a single space
                                            // rather than as empty text.
                                            web.setDescription(TextUtils.isEmpty(mShareDesc) ? " " : mShareDesc);
                                            web.setThumb(thumbImage);
                                            new ShareAction(activity)
                                                    .setPlatform(tempShareMedia)
                                                    .withMedia(web)
                                                    .setCallback(mShareListener)
                                                    .share();
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        // A failed thumbnail download is reported as an error for
                                        // the chosen target instead of sharing without a
                                        // thumbnail.
                                        mShareListener.onError(tempShareMedia, new Exception("缩略图下载失败"));
                                    }
                                });
                    } else {
                        UMWeb web = new UMWeb(mShareUrl);
                        web.setTitle(mShareTitle);
                        web.setDescription(TextUtils.isEmpty(mShareDesc) ? " " : mShareDesc);
                        new ShareAction(activity)
                                .setPlatform(shareMedia)
                                .withMedia(web)
                                .setCallback(mShareListener)
                                .share();
                    }
                }
            }
        };
        tvCancel.setOnClickListener(listener);
        tvWechat.setOnClickListener(listener);
        tvWechatCircle.setOnClickListener(listener);
        tvGenerateQr.setOnClickListener(listener);
        tvCopyLink.setOnClickListener(listener);
        tvGenerateQrCur.setOnClickListener(listener);

        if (mOnDismissListener != null) {
            // The listener is only attached when it was set before show; setting it later does not
            // reach a sheet that is already open.
            dialog.setOnDismissListener(d -> mOnDismissListener.onDismiss());
        }

        dialog.setContentView(view);
        dialog.show();
    }

    private void generateQrCode(final String url) {
        final Activity activity = mActivityRef.get();
        if (activity == null) return;

        // The dp_180 dimension is read in pixels and used for both sides, giving a square QR
        // bitmap.
        int size = (int) MyAppclication.getInstance().getResources().getDimension(R.dimen.dp_180);
        Bitmap qrCode = CodeCreator.createQRCode(url, size, size, null);
        // If no bitmap is produced, no activity is started.
        if (qrCode != null) {
            activity.startActivity(new Intent(
                    activity, PictureShareActivity.class)
                    .putExtra("bytes", ImageDispose.Bitmap2Bytes(qrCode)));
        }
    }

    /**
     * The host activity must forward its onActivityResult here so that UMShareAPI receives the
     * results of the share screens it opened.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(MyAppclication.getInstance()).onActivityResult(requestCode, resultCode, data);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
