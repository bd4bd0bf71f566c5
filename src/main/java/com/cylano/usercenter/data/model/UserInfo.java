/*
 * Holds one user's profile as the user endpoints send and receive it, and carries it between
 * activity states as a Parcelable. It extends UserSettings, but writeToParcel and the Parcel
 * constructor cover only the fields declared here. Inherited switch and range values therefore
 * come back null after a parcel round trip. The write and read sequences must list the same fields
 * in the same order with matching types, because a Parcel holds no field names.
 */
package com.cylano.usercenter.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息质料
 */
public class UserInfo extends UserSettings implements Parcelable {

    public String uid;
    public String realname;     //约定名字
    public long regtime;          //注册时间
    public String sex;

    public String birthyear;    //生日
    public String birthmonth;
    public String birthday;

    public String residecountry;    //所在地
    public String resideprovince;
    public String residecity;

    public String industry;    //行业
    public String company;     //公司

    public String sign;        //标签
    public String haunt;       //常去
    public String office;      //官阶

    public String[] tags;                             //用户标记
    public List<InterestItem> interests;    // 兴趣
    public List<Object> questions;                 // 约啪三问

    public UserInfo() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.realname);
        dest.writeLong(this.regtime);
        dest.writeString(this.sex);
        dest.writeString(this.birthyear);
        dest.writeString(this.birthmonth);
        dest.writeString(this.birthday);
        dest.writeString(this.residecountry);
        dest.writeString(this.resideprovince);
        dest.writeString(this.residecity);
        dest.writeString(this.industry);
        dest.writeString(this.company);
        dest.writeString(this.sign);
        dest.writeString(this.haunt);
        dest.writeString(this.office);
        // A null tags array is written as a -1 length and read back as null by createStringArray.
        dest.writeStringArray(this.tags);
        // writeList stores each element through Parcel.writeValue. InterestItem entries therefore
        // go in as Serializable, and questions entries must be types that writeValue supports.
        dest.writeList(this.interests);
        dest.writeList(this.questions);
    }

    protected UserInfo(Parcel in) {
        this.uid = in.readString();
        this.realname = in.readString();
        this.regtime = in.readLong();
        this.sex = in.readString();
        this.birthyear = in.readString();
        this.birthmonth = in.readString();
        this.birthday = in.readString();
        this.residecountry = in.readString();
        this.resideprovince = in.readString();
        this.residecity = in.readString();
        this.industry = in.readString();
        this.company = in.readString();
        this.sign = in.readString();
        this.haunt = in.readString();
        this.office = in.readString();
        this.tags = in.createStringArray();
        // A null list was written as a -1 count, which readList treats as no items, so null
        // interests or questions come back as empty lists rather than null.
        this.interests = new ArrayList<>();
        in.readList(interests, UserInfo.class.getClassLoader());
        this.questions = new ArrayList<>();
        in.readList(questions, UserInfo.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild UserInfo objects from a Parcel, such
     * as the one AccountEditActivity restores.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

}
