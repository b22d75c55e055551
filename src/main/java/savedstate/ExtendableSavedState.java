/*
 * Parcelable saved state that adds a set of string-keyed Bundles to the base state of u4.a_2. The
 * parcel constructor and writeToParcel must keep the same layout after the base data: an int
 * count, then that many keys as a string array, then that many Bundles as a typed array, matched
 * by position.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import q.j0_2;

public final class ExtendableSavedState
extends u4.a_2 {
    /**
     * Implementing ClassLoaderCreator lets the system pass a class loader on to the base class;
     * the plain overload passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public final ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
            return new ExtendableSavedState(parcel, loader);
        }

        @Override
        public final ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }

        @Override
        public final ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }
    };
    public final j0_2<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // The count is read first because readStringArray and readTypedArray fill arrays that must
        // already have the written length.
        int i3 = parcel.readInt();
        String[] strArr = new String[i3];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[i3];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new j0_2<>(i3);
        for (int i = 0; i < i3; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    /** Returns the string representation of the object. */
    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i3) {
        super.writeToParcel(parcel, i3);
        int i = this.states.h;
        parcel.writeInt(i);
        String[] strArr = new String[i];
        Bundle[] bundleArr = new Bundle[i];
        for (int i4 = 0; i4 < i; i4++) {
            strArr[i4] = this.states.i(i4);
            bundleArr[i4] = this.states.l(i4);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }
}
