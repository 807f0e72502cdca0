/*
 * Checks that a SavedState subclass written to a Parcel reads back with the shared EMPTY_STATE as
 * its super state, and that reading it consumes exactly what was written.
 */
package app.state;

import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    static final class ViewState extends SavedState {
        ViewState() {
            super(EMPTY_STATE);
        }

        ViewState(Parcel source) {
            super(source, ViewState.class.getClassLoader());
        }
    }

    @Test
    public void savedStateThroughParcelKeepsEmptySuperState() {
        Parcel parcel = Parcel.obtain();
        new ViewState().writeToParcel(parcel, 0);
        // A second value after the state shows where reading stops: had the subclass read too much
        // or too little, this read would not return EMPTY_STATE.
        parcel.writeParcelable(SavedState.EMPTY_STATE, 0);
        parcel.setDataPosition(0);

        assertSame(SavedState.EMPTY_STATE, new ViewState(parcel).superState);
        assertSame(SavedState.EMPTY_STATE, parcel.readParcelable(SavedState.class.getClassLoader()));
        parcel.recycle();
    }
}
