/* Stand-in for a Google Play services type that the plus and internal classes name; it holds nothing more. */
package com.google.android.gms.internal;

import android.os.Parcel;

public class od {
	/** Writes the parcel version of the result. */
	static void a(hl$b result, Parcel parcel, int flags) {
		parcel.writeInt(result.c);
	}
}
