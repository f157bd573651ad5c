/*
 * Builds a fixed set of shared constants once, at class initialization, and exposes them as static
 * final fields: one value combining two others, two Scope objects and five implementation
 * instances.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.i;
import com.google.android.gms.internal.to;
import com.google.android.gms.internal.tp;
import com.google.android.gms.internal.tr;
import com.google.android.gms.internal.ts;
import com.google.android.gms.internal.tt;

public final class d {
	public static final i a;
	/**
	 * Package-private, so code outside this package reaches it only through c.
	 */
	static final com.google.android.gms.common.api.h b;
	public static final a c;
	public static final Scope d;
	public static final Scope e;
	public static final b f;
	public static final c g;
	public static final a_2 h;
	public static final h i;
	public static final g j;
	
	static  {
		a = new i();
		b = new e();
		// Reads a and b, so those assignments must stay above this line; otherwise both would
		// still be null here.
		c = new a(com.google.android.gms.plus.d.b, com.google.android.gms.plus.d.a);
		d = new Scope("https://www.googleapis.com/auth/plus.login");
		e = new Scope("https://www.googleapis.com/auth/plus.me");
		f = new ts();
		g = new tt();
		h = new to();
		i = new tr();
		j = new tp();
	}
}
