/*
 * Request body carrying the old and new password for modifyPassword.
 */
package com.cylano.usercenter.data.model;

public class PasswordChangeRequest {
    public String newpwd;
    public String oldpwd;
}
