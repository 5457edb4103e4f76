/*
 * Rebuilds a MediaState from a Parcel that holds a count followed by that many values, which are
 * read in order and collected through the default registry's list builder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListCreator implements Parcelable.ClassLoaderCreator {
    public static MediaState readFromParcel(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to the loader of this class.
        ClassLoader classLoader2 = classLoader == null ? ListCreator.class.getClassLoader() : classLoader;
        int readInt = parcel.readInt();
        // A count of zero returns an empty MediaState without touching the registry. A negative
        // count skips the loop and builds from an empty builder instead.
        if (readInt == 0) {
            return new MediaState();
        }
        ListBuilder builder = MediaRegistry.DEFAULT.builder();
        int i = 0;
        while (i < readInt) {
            i++;
            builder.add(parcel.readValue(classLoader2));
        }
        return new MediaState(builder.build());
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readFromParcel(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MediaState[i];
    }
}
