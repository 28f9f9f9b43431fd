/*
 * Parcelable pair of a page title and its URL; the test reads one from the adPic extra of the
 * intent that opens WebViewActivity.
 */
package com.example.dada114.ui.main.login.advertising.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 网页详情：标题和地址
 */
public class AdPic implements Parcelable {
    private String detailsTitle;
    private String detailsUrl;

    public AdPic() {
    }

    /**
     * Reads in the same order writeToParcel writes, title then URL; changing one order without the
     * other swaps the two values.
     */
    protected AdPic(Parcel in) {
        detailsTitle = in.readString();
        detailsUrl = in.readString();
    }

    public static final Creator<AdPic> CREATOR = new Creator<AdPic>() {
        @Override
        public AdPic createFromParcel(Parcel in) {
            return new AdPic(in);
        }

        @Override
        public AdPic[] newArray(int size) {
            return new AdPic[size];
        }
    };

    /**
     * 0 because the parcel holds only strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(detailsTitle);
        dest.writeString(detailsUrl);
    }

    public String getDetailsTitle() {
        return detailsTitle;
    }

    public void setDetailsTitle(String detailsTitle) {
        this.detailsTitle = detailsTitle;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }
}
