/*
 * Two constants with codes 0 and 1, read through a().
 */
package com.esri.arcgisruntime.internal.jni;

public enum s2 {
  LOWERLEFT(0),
  CENTER(1);

  private final int mValue;

  s2(int value) {
    mValue = value;
  }

  public int a() {
    return mValue;
  }

}
