/*
 * Pairs ALL and RELATEDONLY with codes 0 and 1; a(int) returns the constant whose code matches,
 * and any other value, such as 2, throws UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum r0 {
  ALL(0),
  RELATEDONLY(1);

  private final int mValue;

  r0(int value) {
    mValue = value;
  }

  public static r0 a(int value) {
    r0 matching = null;
    for (r0 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreDestinationTableRowFilter.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
