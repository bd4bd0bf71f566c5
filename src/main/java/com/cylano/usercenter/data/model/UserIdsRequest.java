/*
 * Request body listing the uids whose infos getUserInfos fetches.
 */
package com.cylano.usercenter.data.model;

public class UserIdsRequest {

    public String[] uids;
}
