/*
 * Login reply: adds ticket and expiry text to sid and uid.
 */
package com.cylano.usercenter.data.model;

public class LoginInfo extends LoginSession {

    public String ticket;
    public String expire; //过期时间
}
