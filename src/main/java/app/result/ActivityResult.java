/*
 * Holds the result code and optional data intent that an activity hands back, and flattens the
 * pair into a Parcel so that CREATOR can rebuild it later.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelableCreator;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelableCreator(13);
    public final int resultCode;
    public final Intent data;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final String toString() {
        String resultCodeName;
        // Any other code prints as a number.
        switch (this.resultCode) {
            case Activity.RESULT_OK:
                resultCodeName = "RESULT_OK";
                break;
            case Activity.RESULT_CANCELED:
                resultCodeName = "RESULT_CANCELED";
                break;
            default:
                resultCodeName = String.valueOf(this.resultCode);
        }

        // For example, resultCode -1 matches Activity.RESULT_OK and prints as
        // resultCode=RESULT_OK, while 5 prints as resultCode=5; data uses the intent's own
        // toString, or null.
        return "ActivityResult{resultCode=" + resultCodeName + ", data=" + this.data + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The layout is resultCode, then a 0/1 flag, then the intent only when the flag is 1, so
        // the reading side has to check the flag before it reads an intent.
        dest.writeInt(this.resultCode);
        // Presence flag for the optional data intent
        dest.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(dest, flags);
        }

    }
}
