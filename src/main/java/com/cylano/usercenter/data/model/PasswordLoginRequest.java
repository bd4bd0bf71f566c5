/*
 * Password login body: mobile number, password, and a blowfish field.
 */
package com.cylano.usercenter.data.model;

public class PasswordLoginRequest {

    public String mobile;
    public String password;
    public String blowfish;
}
