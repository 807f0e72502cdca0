/*
 * Carries a parent Parcelable through parceling, using the shared EMPTY_STATE sentinel to mean "no
 * super state". Writing stores superState, and a null super state is written as null. Reading
 * through the Parcel constructor turns a null read back into EMPTY_STATE. The Parcelable
 * constructor maps EMPTY_STATE back to null, so the sentinel itself is never written. CREATOR
 * accepts only parcels whose super state slot is null.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    /** Stands in for a missing super state. */
    public static final EmptyState EMPTY_STATE = new EmptyState();

    /** A parcel without a super state gives EMPTY_STATE. */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel source, ClassLoader loader) {
            // readParcelable consumes the super state slot. Only a null slot can be rebuilt here,
            // because the result is always the shared sentinel.
            if (source.readParcelable(loader) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return EMPTY_STATE;
        }

        @Override
        public SavedState createFromParcel(Parcel source) {
            // Delegates with a null loader, so the slot is read with the default class loader.
            return createFromParcel(source, null);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
    public final Parcelable superState;

    /**
     * With superState null, writeToParcel writes null, and CREATOR reads that back as EMPTY_STATE.
     */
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
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // The sentinel is stored as null, so writeToParcel writes a null parcelable instead of the
        // EmptyState object.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }
}
