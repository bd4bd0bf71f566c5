package com.cylano.usercenter.data.model;

/**
 * Used by sendVerifyCode and checkVerifyCode, and extended by RegisterRequest.
 */
public class VerifyCodeRequest {

    public String mobile;
    public String code;
}
