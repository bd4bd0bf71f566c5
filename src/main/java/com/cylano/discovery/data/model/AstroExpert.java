/*
 * Expert profile with three roles: the Gson target for the expert list, an ActiveAndroid row in
 * the AstroExpert table, and a Parcelable handed between screens. localizeFields rewrites author
 * and remark in place through UiUtils.transformText.
 */
package com.cylano.discovery.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.cylano.commonresource.util.UiUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Astro expert, stored in the AstroExpert table and passed between screens as a parcel
 */
@Table(name = "AstroExpert")
public class AstroExpert extends Model implements Parcelable {
    @Column
    public String author;
    /**
     * Unique column with REPLACE on conflict, so saving a second expert with the same authorId
     * replaces the stored row instead of adding one. The JSON field id lands here, not in Model's
     * own row id.
     */
    @Column(unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    @SerializedName("id")
    public long authorId;
    @Column
    public String ico;
    @Column
    public String remark;
    @Column
    public int praises;

    @Column
    public long saveTime;

    public void localizeFields() {
        author = UiUtils.transformText(author);
        remark = UiUtils.transformText(remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads are positional, so this write order must match the Parcel constructor field
        // for field. Only these six fields are written; the Model row id is not among them.
        dest.writeLong(authorId);
        dest.writeString(author);
        dest.writeString(remark);
        dest.writeInt(praises);
        dest.writeString(ico);
        dest.writeLong(saveTime);
    }

    public static final Parcelable.Creator<AstroExpert> CREATOR = new Parcelable.Creator<AstroExpert>() {
        public AstroExpert createFromParcel(Parcel in) {
            return new AstroExpert(in);
        }

        public AstroExpert[] newArray(int size) {
            return new AstroExpert[size];
        }
    };

    public AstroExpert() {
        super();
    }

    public static AstroExpert findByAuthorId(long authorId) {
        // Looks up the stored row through the unique authorId column, so executeSingle can match
        // at most one row.
        return new Select().from(AstroExpert.class).where("authorId=?", authorId).executeSingle();
    }

    protected AstroExpert(Parcel in) {
        authorId = in.readLong();
        author = in.readString();
        remark = in.readString();
        praises = in.readInt();
        ico = in.readString();
        saveTime = in.readLong();
    }

}
