// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ParcelCreator implements android.os.Parcelable.Creator {
    public ParcelCreator(byte p0) {
    }

    public Object createFromParcel(android.os.Parcel source) {
        throw new UnsupportedOperationException();
    }

    public Object[] newArray(int size) {
        return new Object[size];
    }
}
