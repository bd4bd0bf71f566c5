/*
 * Collects a phone-number login and a password, checks them as the user types, and sends them to
 * the user API. Each edit in either field re-runs isInputValid to turn the login button on or off.
 * Leaving a field shows the text from getUserNameError or getPasswordError. A click builds a
 * PasswordLoginRequest and encrypts the password inside an Rx chain on the io scheduler. The
 * response is unwrapped, and on the main thread the code either saves the session and closes the
 * screen or shows the error in a toast. When it closes, finish() purges the session manager's
 * finished listeners if it reports no login.
 */
package com.cylano.usercenter.ui.activity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.usercenter.AppResources;
import com.cylano.usercenter.UserSessionManager;
import com.cylano.usercenter.api.UserApi;
import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.data.model.LoginInfo;
import com.cylano.usercenter.data.model.PasswordLoginRequest;
import com.cylano.usercenter.utils.ApiClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity {
    /**
     * These are assigned in onCreate before any listener is attached, because the watchers, focus
     * listeners and click handler all read them.
     */
    private EditText userNameEdit;
    private EditText passwordEdit;
    private Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_login);
        setBackButton(AppResources.IdRes.toolbar);
        userNameEdit = (EditText) findViewById(AppResources.IdRes.etUserName);
        passwordEdit = (EditText) findViewById(AppResources.IdRes.etPassword);
        loginButton = (Button) findViewById(AppResources.IdRes.btnLogin);
        // Both watchers act only in onTextChanged, so validity is recomputed on every edit of
        // either field. The other two callbacks are required by TextWatcher and left empty.
        userNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginButton.setEnabled(isInputValid());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginButton.setEnabled(isInputValid());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read when the button is clicked. userName is final because the
                // success callback later passes it to saveSession.
                PasswordLoginRequest loginRequest = new PasswordLoginRequest();
                final String userName = userNameEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                loginRequest.mobile = userName;
                loginRequest.password = password;
                final UserApi userApi = ApiClient.getRetrofit().create(UserApi.class);
                // The password is encrypted inside flatMap rather than before it, so the work runs
                // on the io scheduler set below and not on the main thread. The request object is
                // changed in place, so its password field already holds the encrypted value when
                // userApi.login sends it.
                Observable<ApiResponse<LoginInfo>> observable =
                        Observable.just(loginRequest).flatMap(new Func1<PasswordLoginRequest, Observable<ApiResponse<LoginInfo>>>() {
                            @Override
                            public Observable<ApiResponse<LoginInfo>> call(PasswordLoginRequest passwordLoginRequest) {
                                passwordLoginRequest.password = ApiClient.encryptPassword(passwordLoginRequest.password);
                                return userApi.login(passwordLoginRequest);
                            }
                        });
                // unwrap turns the ApiResponse stream into LoginInfo values for the success
                // action. subscribeOn(io) takes the request work off the main thread, and
                // observeOn(mainThread) brings the callbacks back so Toast and finish() run on the
                // UI thread.
                ApiClient.unwrap(observable).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Action1<LoginInfo>() {
                            @Override
                            public void call(LoginInfo loginInfo) {
                                onLoginSuccess(loginInfo);
                            }

                            private void onLoginSuccess(LoginInfo loginInfo) {
                                Toast.makeText(LoginActivity.this, AppResources.StringRes.login_success, Toast.LENGTH_SHORT).show();
                                // The session is saved before finish() is called, so the
                                // isLoggedIn check in finish() runs after this session is stored.
                                UserSessionManager.getInstance().saveSession(loginInfo, userName);
                                finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onLoginError(throwable);
                            }

                            private void onLoginError(Throwable throwable) {
                                // Failures are logged and shown, and the activity stays open for
                                // another attempt.
                                throwable.printStackTrace();
                                Toast.makeText(LoginActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        // Errors appear only when focus leaves a field. A valid field returns null, and
        // setError(null) clears any error shown earlier.
        userNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    userNameEdit.setError(getUserNameError());
                }
            }
        });
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    passwordEdit.setError(getPasswordError());
                }
            }
        });
    }

    @Override
    public void finish() {
        // finish() runs on every close, including a back press. The purge is skipped whenever
        // isLoggedIn reports true.
        super.finish();
        UserSessionManager userSessionManager = UserSessionManager.getInstance();
        if (!userSessionManager.isLoggedIn()) {
            userSessionManager.purgeFinishedListeners();
        }
    }

    /**
     * Returns the message for an empty password, or null as soon as any text is present. No length
     * or content rule applies here.
     */
    public String getPasswordError() {
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            return getString(AppResources.StringRes.telphone_password_empty);
        }
        return null;
    }

    public String getUserNameError() {
        String userName = userNameEdit.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            return getString(AppResources.StringRes.telphone_num_empty);
        } else {
            // The pattern allows an optional leading plus, then 10 to 13 digits and nothing else.
            // For example, 0123456789 passes, while 123456789 (nine digits) and 012-3456789 fail.
            Pattern userNamePattern = Pattern.compile("^[+]?[0-9]{10,13}$");
            Matcher match = userNamePattern.matcher(userName);
            if (!match.matches()) {
                return getString(AppResources.StringRes.telphone_num_error);
            }
        }
        return null;
    }

    /**
     * Applies the same name rule as getUserNameError and also needs a non-empty password, but
     * returns a boolean for the button. The regex runs only on non-empty text, so an empty name
     * leaves userNameMatches false.
     */
    public boolean isInputValid() {
        String userName = userNameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        Pattern userNamePattern = Pattern.compile("^[+]?[0-9]{10,13}$");

        boolean userNameMatches = false;
        if (!TextUtils.isEmpty(userName)) {
            Matcher match = userNamePattern.matcher(userName);
            userNameMatches = match.matches();
        }

        return (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password) && userNameMatches);
    }
}
