/*
 * Parcelable result that pairs a Status with a list, reports the status through the w interface,
 * and leaves parcel writing to od.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class hl$b
  implements w, SafeParcelable
{
  public static final od CREATOR = new od();
  // Parcel format version
  final int c;
  public Status a;
  public List b;
  
  /**
   * Starts at parcel version 1, with the status and list left null until assigned.
   */
  public hl$b()
  {
    this.c = 1;
  }
  
  hl$b(int versionCode, Status status, List items)
  {
    this.c = versionCode;
    this.a = status;
    this.b = items;
  }
  
  @Override
  public Status a()
  {
    return this.a;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The od class, which also backs CREATOR, writes the fields.
    od.a(this, parcel, flags);
  }
}
