package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;

/**
 * Super state holder. EMPTY_STATE stands for "no super state" so that a state read from a parcel
 * never holds null.
 */
public abstract class SavedState implements Parcelable {
    /** Stands in for a missing super state. */
    public static final EmptyState EMPTY_STATE = new EmptyState();

    public static final Parcelable.Creator<SavedState> CREATOR = new IndexedCreator(4);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }

    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable parcelable = source.readParcelable(loader);
        // A null super state read from the parcel becomes EMPTY_STATE.
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is stored as null, so writeToParcel writes null and reading turns it back
        // into EMPTY_STATE.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }
}
