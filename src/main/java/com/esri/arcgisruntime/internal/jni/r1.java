/*
 * Turns an integer code into one of three constants by a linear search over values(): a(1) yields
 * ARCGISTILEDELEVATIONSOURCE, while a(-1) or a(3) throws UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum r1 {
  UNKNOWN(0),
  ARCGISTILEDELEVATIONSOURCE(1),
  RASTERELEVATIONSOURCE(2);

  private final int mValue;

  r1(int value) {
    mValue = value;
  }

  public static r1 a(int value) {
    r1 matching = null;
    for (r1 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreElevationSourceType.values()");
    }
    return matching;
  }

}
