/*
 * Checks that SelectionParameters survives a Parcel round trip. Writing DEFAULT and reading it
 * back through CREATOR gives an equal object with an equal hash code, while an instance built by
 * hand with other values compares unequal.
 */
package app.common;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionParametersTest {
    @Test
    public void parcelRoundTripEqualsDefault() {
        Parcel parcel = Parcel.obtain();
        SelectionParameters.DEFAULT.writeToParcel(parcel, 0);
        // Rewinds to the start of the parcel, or the read would begin after the data just written.
        parcel.setDataPosition(0);
        SelectionParameters read = SelectionParameters.CREATOR.createFromParcel(parcel);
        assertEquals(SelectionParameters.DEFAULT, read);
        assertEquals(SelectionParameters.DEFAULT.hashCode(), read.hashCode());
        FrozenList<String> no = FrozenArrayList.EMPTY;
        assertNotEquals(SelectionParameters.DEFAULT, new SelectionParameters(1, 1, 1, 1, 0, 0, 0, 0, true, false, true, 1, 1, true, no, no, 0, 1, 1, true, false, false, false, no, no, 0, false, 0, false, false, true, false, true, new SparseArray<>(), new SparseBooleanArray()));
    }
}
