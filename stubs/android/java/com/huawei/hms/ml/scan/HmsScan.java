/* Stand-in for Huawei Scan Kit's HmsScan (a device scanner, not served by any registry): only the members this app calls. */
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/** One scanned code: the text it holds. Comes back in the scan result intent. */
public class HmsScan implements Parcelable {

    public static final int QRCODE_SCAN_TYPE = 1;

    public String originalValue;

    public HmsScan(int scanType, String originalValue) {
        this.originalValue = originalValue;
    }

    protected HmsScan(Parcel in) {
        originalValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in);
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
