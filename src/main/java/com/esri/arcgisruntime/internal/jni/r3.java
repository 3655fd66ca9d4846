/*
 * Maps codes 0 to 2 onto the three constants and back; a(int) throws UnsupportedOperationException
 * for unmatched input, for example a(5), while a(1) returns INHERITED.
 */
package com.esri.arcgisruntime.internal.jni;

public enum r3 {
  INDEPENDENT(0),
  INHERITED(1),
  EXCLUSIVE(2);

  private final int mValue;

  r3(int value) {
    mValue = value;
  }

  public static r3 a(int value) {
    r3 matching = null;
    for (r3 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreGroupVisibilityMode.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
