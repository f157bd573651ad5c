/* Stand-in for a Google Play services type that the plus and internal classes name; it holds nothing more. */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Unlike the real interface, this doesn't extend Parcelable.
 */
public interface SafeParcelable {
	int describeContents();

	void writeToParcel(Parcel parcel, int flags);
}
