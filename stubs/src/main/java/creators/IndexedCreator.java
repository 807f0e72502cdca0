package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedState;

/** Stands in for the merged Parcelable creators of androidx; kind 4 is AbsSavedState's: a parcel without a super state gives EMPTY_STATE. */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator<SavedState> {
    public IndexedCreator(int kind) {
    }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.EMPTY_STATE;
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
