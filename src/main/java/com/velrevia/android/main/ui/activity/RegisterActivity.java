/*
 * Registration screen whose send-code text runs a 60-second countdown when tapped. A tap disables
 * the text and calls daoJiShi, which starts a worker thread. Once per second that thread lowers
 * count and posts message 0 to timeHandler, which redraws the label on the main thread. When count
 * drops below zero, the thread resets it to 0, stops, and posts message 1, which restores the
 * resend label and re-enables the view. onDestroy stops the loop and drops any queued messages.
 */
package com.velrevia.android.main.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrevia.android.R;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.ui.view.CustomEditText;

public class RegisterActivity extends CommonActivity {

    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.username_et)AutoCompleteTextView usernameEt;
    @BindView(R.id.valideCode_tv)AutoCompleteTextView valideCodeTv;
    @BindView(R.id.registerSendCode_tv)TextView registerSendCodeTv;
    @BindView(R.id.password_et)CustomEditText passwordEt;
    @BindView(R.id.password2_et)CustomEditText password2Et;
    @BindView(R.id.login_btn)Button loginBtn;
    @BindView(R.id.username_login_form)LinearLayout usernameLoginForm;
    @BindView(R.id.login_form)ScrollView loginForm;

    /**
     * Written by the worker thread and read by timeHandler when a message is handled, not when it
     * is sent.
     */
    private int count=0;
    /**
     * Volatile so the loop sees the false that onDestroy writes from the main thread.
     */
    private volatile boolean flag=true;
    private Thread timeThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_module_activity_register);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because init uses the bound toolbar.
        init();
    }

    private void init() {
        setTitle("注册");
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up item closes the screen; all other items go to the superclass.
        if(item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.registerSendCode_tv, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.registerSendCode_tv:
                // Disabling the view first keeps further taps from starting another countdown
                // thread until message 1 re-enables it.
                registerSendCodeTv.setEnabled(false);
                daoJiShi();
                break;
        }
    }

    //实现计时方法
    public void daoJiShi(){
        count=60;
        flag=true;
        // Trace: count starts at 60. Each tick sleeps, decrements and sends message 0, so the
        // label shows 59 down to 0. On tick 61, count reaches -1, is clamped to 0, and message 1
        // is sent about 61 seconds after the tap.
        timeThread=new Thread(){
            @Override
            public void run() {
                try {
                    while (flag){
                        sleep(1000);
                        count--;
                        timeHandler.sendEmptyMessage(0);
                        if(count<0){
                            count=0;
                            flag=false;
                            timeHandler.sendEmptyMessage(1);
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt from onDestroy during sleep ends up here, which ends run.
                    e.printStackTrace();
                }
            }
        };
        timeThread.start();
    }

    @Override
    protected void onDestroy() {
        // The order matters: clearing flag ends the loop, interrupt wakes a sleeping thread, and
        // removing queued messages keeps the handler from touching views after destruction.
        flag=false;
        if(timeThread!=null){
            timeThread.interrupt();
        }
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created along with the activity on the main thread, so handleMessage runs there and may
     * update views.
     */
    Handler timeHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // Fills the string resource's format placeholder with the current count.
                    registerSendCodeTv.setText(String.format(getString(R.string.personal_register_code_time),count));
                    break;
                case 1:
                    registerSendCodeTv.setText(R.string.personal_register_code_resend);
                    registerSendCodeTv.setEnabled(true);
                    break;
            }
        }
    };


}
