/*
 * Pairs DIPS and METERS with codes 0 and 1 in both directions; a(1) returns METERS, and every
 * other input throws UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum sa {
  DIPS(0),
  METERS(1);

  private final int mValue;

  sa(int value) {
    mValue = value;
  }

  public static sa a(int value) {
    sa matching = null;
    for (sa enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreSymbolSizeUnits.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
