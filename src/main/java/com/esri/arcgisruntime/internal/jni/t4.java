/*
 * Converts between three constants and codes 0 to 2; a(1) returns ONINTERVAL, any unmatched code
 * throws UnsupportedOperationException, and a() gives the code back.
 */
package com.esri.arcgisruntime.internal.jni;

public enum t4 {
  ONCHANGE(0),
  ONINTERVAL(1),
  ONEXPIRE(2);

  private final int mValue;

  t4(int value) {
    mValue = value;
  }

  public static t4 a(int value) {
    t4 matching = null;
    for (t4 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreKMLRefreshMode.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
