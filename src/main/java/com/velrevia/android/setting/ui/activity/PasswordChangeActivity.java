/*
 * Lets a logged-in staff member change their password. Three text fields are checked locally in
 * attemptConfirm, and only when every check passes does changePassword post the old and new
 * passwords, each passed through MD5Util.encode. The confirm button and the confirm field's editor
 * action both lead to attemptConfirm, while the three eye icons toggle visibility through
 * showHidePassword and showHide. On success code "1000" the cached Staff has its password and id
 * blanked and saved, the login screen opens, this page finishes, and a PassEvent with message "1"
 * is posted so a subscribing settings page closes too. The views and the api code string are
 * filled in by the generated binding during ButterKnife.bind.
 */
package com.velrevia.android.setting.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.weldevex.base.util.MD5Util;
import com.velrevia.android.R;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.OtherUtils;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.domain.PassEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码修改主页面
 */

public class PasswordChangeActivity extends CommonWithToolbarActivity {

    /**
     * The binding class assigns these during ButterKnife.bind in onCreate and sets them back to
     * null on unbind, so they are unusable before binding and after unbinding.
     */
    EditText passwordOldEt;
    ImageView PasswordOldImg;
    EditText passwordNewEt;
    ImageView PasswordNewImg;
    EditText passwordConfirmEt;
    ImageView PasswordConfirmImg;

    /**
     * Filled by the binding from R.string.changepassword_apicode, and compared against each
     * incoming api code in OnMessageResponse.
     */
    String passwordChangeApiCode;
    private String token;

    /**
     * Visibility state for each field, where true means the text is masked so the next tap reveals
     * it; showHide returns the flipped value, which is stored back here.
     */
    private boolean passwordOldBoolean = true;
    private boolean passwordNewBoolean = true;
    private boolean passwordConfirmBoolean = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_setting_password_change_activity);
        // Must follow setContentView so the binding can find the views, and must precede initView,
        // which attaches a listener to passwordConfirmEt.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //设置标题头
        setTitle(getResources().getString(R.string.password_change_str));
        setSupportActionBar(toolbar);

        passwordConfirmEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Fires when the action id equals R.id.password_confirm_et or is IME_NULL, which
                // is what Enter on a hardware keyboard reports; returning true consumes the event,
                // and any other action falls through to default handling.
                if (id == R.id.password_confirm_et || id == EditorInfo.IME_NULL) {
                    attemptConfirm();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void OnMessageResponse(String apiCode, String responseStr) {
        // Only the password-change api code leads to changeSuccess; responses for any other code
        // are ignored.
        if (apiCode.equals(passwordChangeApiCode)) {
            changeSuccess();
        }
    }

    /**
     * 修改密码
     */
    public void attemptConfirm() {
        // Clears errors from the previous attempt so that only problems found in this pass are
        // shown.
        passwordOldEt.setError(null);
        passwordNewEt.setError(null);
        passwordConfirmEt.setError(null);

        String OldPw = passwordOldEt.getText().toString();
        String NewPw = passwordNewEt.getText().toString();
        String ConfirmPw = passwordConfirmEt.getText().toString();
        // cancel records whether any check failed; focusView ends up on the field of the last
        // failing check, because each later failure overwrites it.
        boolean cancel = false;
        View focusView = null;

        // isPasswordValid requires the old password to have at least 6 characters.
        if (TextUtils.isEmpty(OldPw) || !isPasswordValid(OldPw)) {
            passwordOldEt.setError(getString(R.string.error_invalid_password));
            focusView = passwordOldEt;
            cancel = true;
        }
        // isPassword8Valid requires the new password to have at least 8 characters.
        if (TextUtils.isEmpty(NewPw) || !isPassword8Valid(NewPw)) {
            passwordNewEt.setError(getString(R.string.error_invalid_passwordnew));
            focusView = passwordNewEt;
            cancel = true;
        }
        if (TextUtils.isEmpty(NewPw) || !isPassword8Valid(NewPw)) {
            passwordNewEt.setError(getString(R.string.error_invalid_passwordnew));
            focusView = passwordNewEt;
            cancel = true;
        }
        // OtherUtils.isStrongPassword decides strength; the message here states 8 to 16 characters
        // with special characters, digits and upper and lower case.
        if (!OtherUtils.isStrongPassword(ConfirmPw)) {
            passwordConfirmEt.setError("密码为8-16位,且包含特殊字符、数字和大小写字母");
            focusView = passwordConfirmEt;
            cancel = true;
        }
        // Rejects reusing the old password: for example, old "Abc#1234" and new "Abc#1234" fail
        // this check.
        if (OldPw.equals(NewPw)) {
            passwordNewEt.setError("不能与旧密码一致");
            focusView = passwordNewEt;
            cancel = true;
        }
        // The length check comes first, and the mismatch comparison runs only in the else branch,
        // so a short confirmation shows the length error rather than the mismatch error.
        if (TextUtils.isEmpty(ConfirmPw) || !isPassword8Valid(ConfirmPw)) {
            passwordConfirmEt.setError(getString(R.string.error_invalid_passwordnew));
            focusView = passwordConfirmEt;
            cancel = true;
        } else if (!ConfirmPw.equals(NewPw)) {
            passwordConfirmEt.setError(getString(R.string.err_difference_password));
            focusView = passwordConfirmEt;
            cancel = true;
        }
        // Runs after the old-equals-new check, so a weak new password replaces that message with
        // the strength message on the same field.
        if (!OtherUtils.isStrongPassword(NewPw)) {
            passwordNewEt.setError("密码为8-16位，且包含特殊字符、数字和大小写字母");
            focusView = passwordNewEt;
            cancel = true;
        }

        // The old password is compared as plain text against the password held in the cached Staff
        // config.
        Staff mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        if (!OldPw.equals(mStaff.getPassword())) {
            passwordOldEt.setError("旧密码输入错误");
            focusView = passwordOldEt;
            cancel = true;
        }
        // Focus moves to the last failing field; the request is sent only when no check failed.
        if (cancel) {
            focusView.requestFocus();
        } else {
            changePassword();

        }
    }

    private String getStaffId() {
        return getAPP().getAppConfig().getConfig(Staff.class).getId();
    }

    /**
     * 提交修改密码请求，成功后清除密码和staffID并跳转登录页
     */
    private void changePassword() {

        pd.show();
        final Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        // Form parameters are the previous and new passwords (trimmed, then passed through
        // MD5Util.encode), the staff id, and _method set to PUT, while the request itself goes out
        // as a post.
        HashMap<String, Object> map = new HashMap<>();
        map.put("prePassword", MD5Util.encode(passwordOldEt.getText().toString().trim()));
        map.put("password", MD5Util.encode(passwordNewEt.getText().toString().trim()));
        map.put("clientStaffId", staff.getId());
        map.put("_method", "PUT");

        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.service.example/rest/system/app/putPwd")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<ErrorInfo>() {
            @Override
            public void onSuccess(ErrorInfo response) {
                // "1000" is treated as success and "1001" gets its own message; any other code
                // shows a generic failure. The progress dialog is dismissed afterwards in every
                // case.
                if (response.getCode().equals("1000")) {
                    ToastUtils.showLongToast("密码修改成功");
                    // Blanking password and id and saving the Staff forces a fresh login, because
                    // SettingActivity.passwordChange sends a user whose password is empty to the
                    // login screen.
                    staff.setPassword("");
                    staff.setId("");
                    ProjectNameApp.getInstance().getAppConfig().setConfig(staff);
                    startActivity(LoginActivity.class);
                    finish();
                    // SettingActivity finishes when it receives message "1", so the settings page
                    // closes as well; the first argument carries the trimmed new password.
                    EventBus.getDefault().post(new PassEvent(passwordNewEt.getText().toString().trim(), "1"));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else if (response.getCode().equals("1001")) {
                    ToastUtils.showLongToast("执行异常");
                } else {
                    ToastUtils.showLongToast("密码修改失败");
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Shows the failure's own message; the dialog is then dismissed, just as in
                // onSuccess.
                Toast.makeText(PasswordChangeActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * 判断密码长度是否不少于6位
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 6;
    }

    private boolean isPassword8Valid(String password) {
        return password.length() >= 8;
    }

    private boolean isPassword17Valid(String password) {
        return password.length() <= 17;
    }


    /**
     * Called by the binding's click listeners. The clicked view's id selects which field and icon
     * pair to toggle, and the flag returned by showHide is saved in the matching boolean.
     */
    public void showHidePassword(View v) {
        switch (v.getId()) {
            case R.id.show_password_confirm_img:
                passwordConfirmBoolean = showHide(passwordConfirmEt, PasswordConfirmImg, passwordConfirmBoolean);
                break;
            case R.id.show_password_new_img:
                passwordNewBoolean = showHide(passwordNewEt, PasswordNewImg, passwordNewBoolean);
                break;
            case R.id.show_password_old_img:
                passwordOldBoolean = showHide(passwordOldEt, PasswordOldImg, passwordOldBoolean);
                break;
        }
    }

    // 切换密码的显示与隐藏
    public boolean showHide(EditText et, ImageView img, boolean boo) {
        // When the flag is true, the field switches to visible text with the R.mipmap.mima icon;
        // when false, it is masked again with R.mipmap.mima_mm. TYPE_CLASS_TEXT is OR'ed in
        // because a variation alone is not a complete input type.
        if (boo) {
            et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            img.setImageResource(R.mipmap.mima);
            boo = false;
        } else {
            img.setImageResource(R.mipmap.mima_mm);
            et.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            boo = true;
        }
        // Puts the cursor after the last character once the input type changes; for an 8-character
        // password that is position 8.
        et.setSelection(et.getText().toString().length());
        return boo;
    }

    /**
     * 修改成功后，保存新密码并返回上一页
     */
    private void changeSuccess() {
        // Sets the untrimmed field text as the password on the Staff object returned by getConfig,
        // then closes the page.
        getAPP().getAppConfig().getConfig(Staff.class).setPassword(passwordNewEt.getText().toString());
        this.finish();
    }
}
