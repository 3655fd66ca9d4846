/*
 * Holds five constants with fixed codes 0 to 4, exposed only through a().
 */
package com.esri.arcgisruntime.internal.jni;

public enum r6 {
  AUTOMATIC(0),
  NEW180INZONE01(1),
  NEW180INZONE60(2),
  OLD180INZONE01(3),
  OLD180INZONE60(4);

  private final int mValue;

  r6(int value) {
    mValue = value;
  }

  public int a() {
    return mValue;
  }

}
