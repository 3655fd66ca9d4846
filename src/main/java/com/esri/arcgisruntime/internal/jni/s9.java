/*
 * Maps BEGIN, END and BEGINANDEND to codes 0 to 2 and back; a(2) returns BEGINANDEND, while a(3)
 * throws UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum s9 {
  BEGIN(0),
  END(1),
  BEGINANDEND(2);

  private final int mValue;

  s9(int value) {
    mValue = value;
  }

  public static s9 a(int value) {
    s9 matching = null;
    for (s9 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreSimpleLineSymbolMarkerPlacement.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
