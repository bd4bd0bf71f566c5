/*
 * Registration body: the verify-code mobile and code plus a password.
 */
package com.cylano.usercenter.data.model;

public class RegisterRequest extends VerifyCodeRequest {

    public String password;
}
