/* Stand-in for a Google Play services type that the plus and internal classes name; it holds nothing more. */
package com.google.android.gms.internal;

public final class tt implements com.google.android.gms.plus.c {
}
