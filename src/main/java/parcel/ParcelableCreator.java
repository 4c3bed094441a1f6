/*
 * One Parcelable.Creator class for two types: the id given at construction picks the type
 * createFromParcel builds and the array newArray makes.
 */
package parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;
import app.result.IntentSenderRequest;

/**
 * CREATOR of the parcelables by id: 13 is ActivityResult, 14 IntentSenderRequest. Each reads back
 * what its writeToParcel wrote, in the same order.
 */
@SuppressWarnings("unchecked")
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int id;

    public ParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public T createFromParcel(Parcel source) {
        // Only 13 is tested; every other id reads an IntentSenderRequest. An int flag comes before
        // the intent: 0 means null, and anything else means Intent.CREATOR reads the intent next.
        if (id == 13) {
            int resultCode = source.readInt();
            return (T) new ActivityResult(resultCode, source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source));
        }
        IntentSender intentSender = source.readParcelable(IntentSender.class.getClassLoader());
        Intent fillInIntent = source.readParcelable(Intent.class.getClassLoader());
        int flagsMask = source.readInt();
        return (T) new IntentSenderRequest(intentSender, fillInIntent, flagsMask, source.readInt());
    }

    @Override
    public T[] newArray(int size) {
        // The array has the concrete class, so the cast to T[] holds for either type.
        return (T[]) (id == 13 ? new ActivityResult[size] : new IntentSenderRequest[size]);
    }
}
