/*
 * Shows a full-screen error page whose text is built from the "exception" string extra of the
 * launching intent. The user has two ways out: restart, which launches FlashLoginActivity in a new
 * task and then kills this process, or exit, which kills the process. Back is ignored, so one of
 * these two buttons must be used.
 */
package com.lorrabex.scan.exception;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.scan.R;
import com.lorrabex.scan.mvp.ui.activity.FlashLoginActivity;

public class ShowExceptionActivity extends AppCompatActivity{


    @BindView(R.id.tv_cause)
    TextView tvCause;

    @OnClick(R.id.tv_restart)
        void OnRestartClick() {
        Intent intent = new Intent(this, FlashLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Process.killProcess(Process.myPid());  //获取PID
    }
    @OnClick(R.id.tv_out)
        void OnOutClick() {
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        // 返回键在此页面无效
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_exception);

        // Must run after setContentView and before initData, otherwise tvCause is still null when
        // initData uses it.
        ButterKnife.bind(this);

        initData();
    }

    public void initData(){
        tvCause.setMovementMethod(ScrollingMovementMethod.getInstance());
        // If the extra is absent, getStringExtra returns null and the message ends with the text
        // "null".
        tvCause.setText("非常抱歉，程序发生异常！请跟程序员联系,异常原因如下："+getIntent().getStringExtra("exception"));
    }
}
