// Stand-in for a parcelable saved state (Compose's saveable state in a bundle) (compile-level; members no job reaches throw).
package unnamed;

public class SavedStateParcel implements android.os.Parcelable {
    public static final Creator<SavedStateParcel> CREATOR = new Creator<SavedStateParcel>() {
        @Override
        public SavedStateParcel createFromParcel(android.os.Parcel in) {
            return new SavedStateParcel();
        }

        @Override
        public SavedStateParcel[] newArray(int size) {
            return new SavedStateParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
