/* Stand-in for a Google Play services type that the plus and internal classes name; it holds nothing more. */
package com.google.android.gms.common.api;

public final class a {
	private final h builder;
	private final i key;

	public a(h builder, i key) {
		this.builder = builder;
		this.key = key;
	}
}
