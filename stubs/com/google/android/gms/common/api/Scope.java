/* Stand-in for a Google Play services type that the plus and internal classes name; it holds nothing more. */
package com.google.android.gms.common.api;

/**
 * Unlike the real Scope, equals and hashCode don't compare URIs.
 */
public final class Scope {
	private final String uri;

	public Scope(String uri) {
		this.uri = uri;
	}

	@Override
	public String toString() {
		return uri;
	}
}
