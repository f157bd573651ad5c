/* Stand-in for libGDX: Net. A desktop without a browser call prints the address it would open. */
package com.badlogic.gdx;

public class Net {
	/** openURI */
	public boolean a(String uri) {
		System.out.println("openURI " + uri);
		return true;
	}
}
