/*
 * Callback contract for login: notification of a new session, and self-reported completion.
 */
package com.cylano.usercenter;

import com.cylano.usercenter.data.model.LoginInfo;

public interface LoginListener {

    boolean isFinished();

    boolean onLogin(LoginInfo loginInfo);
}
