/*
 * Session identity pair, sid and uid; isLoggedIn depends on sid.
 */
package com.cylano.usercenter.data.model;

public class LoginSession {
    public String sid;
    public String uid;
}
