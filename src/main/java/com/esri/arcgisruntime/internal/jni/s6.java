/*
 * Links two constants to codes 0 and 1 in both directions; a(0) gives KILOMETERSMETERS, and
 * unmatched codes like -1 throw UnsupportedOperationException instead of returning null.
 */
package com.esri.arcgisruntime.internal.jni;

public enum s6 {
  KILOMETERSMETERS(0),
  METERS(1);

  private final int mValue;

  s6(int value) {
    mValue = value;
  }

  public static s6 a(int value) {
    s6 matching = null;
    for (s6 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreMGRSGridLabelUnit.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
