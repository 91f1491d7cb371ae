/*
 * Acts as one Parcelable.Creator for eleven parcelable types, chosen by the integer passed to the
 * constructor. createFromParcel passes the Parcel to the chosen type's Parcel constructor, which
 * owns that type's field order. newArray allocates an array of the same type, so for any type
 * value the two methods agree on the class.
 */
package app.lookup;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 through 9 pick a specific class. Any other value, negatives included, falls to
     * ThumbnailEntry, so an unexpected code yields ThumbnailEntry objects instead of an error.
     */
    public final int type;

    public SimpleParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            default: {
                return new ThumbnailEntry(parcel);
            }
            case 0: {
                return new ProfileEntry(parcel);
            }
            case 1: {
                return new LabelEntry(parcel);
            }
            case 2: {
                return new LinkEntry(parcel);
            }
            case 3: {
                return new ShareTarget(parcel);
            }
            case 4: {
                return new ShareResult(parcel);
            }
            case 5: {
                return new ShareRequest(parcel);
            }
            case 6: {
                return new ShareState(parcel);
            }
            case 7: {
                return new ShareSession(parcel);
            }
            case 8: {
                return new PreviewEntry(parcel);
            }
            case 9: {
                return new MediaEntry(parcel);
            }
        }
    }

    /**
     * Must map each type value to the same class as createFromParcel, since Parcel's typed-array
     * readers fill this array with objects created there. For example, type 4 gives ShareResult in
     * both methods.
     */
    @Override
    public Object[] newArray(final int n) {
        switch (this.type) {
            default: {
                return new ThumbnailEntry[n];
            }
            case 0: {
                return new ProfileEntry[n];
            }
            case 1: {
                return new LabelEntry[n];
            }
            case 2: {
                return new LinkEntry[n];
            }
            case 3: {
                return new ShareTarget[n];
            }
            case 4: {
                return new ShareResult[n];
            }
            case 5: {
                return new ShareRequest[n];
            }
            case 6: {
                return new ShareState[n];
            }
            case 7: {
                return new ShareSession[n];
            }
            case 8: {
                return new PreviewEntry[n];
            }
            case 9: {
                return new MediaEntry[n];
            }
        }
    }
}
