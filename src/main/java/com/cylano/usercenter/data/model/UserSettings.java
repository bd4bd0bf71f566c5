/*
 * Per-user switch and bound values, all held as strings; UserInfo inherits them, so Gson reads and
 * writes them in the same JSON.
 */
package com.cylano.usercenter.data.model;

public class UserSettings {
    //消息提醒
    public String switch_reminder;

    //新消息提醒
    public String switch_video;

    //语言视频连连看
    public String switch_contacts;

    //限制女生
    public String switch_man;

    //限制男生
    public String switch_woman;

    public String age_min;
    public String age_max;
    public String range_min;
    public String range_max;

}
