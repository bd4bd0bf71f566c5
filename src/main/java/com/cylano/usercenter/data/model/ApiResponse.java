/*
 * Generic reply envelope: status code, typed payload data, and message text.
 */
package com.cylano.usercenter.data.model;

public class ApiResponse<T> {

    public int code;
    public T data;
    public String msg;
}
