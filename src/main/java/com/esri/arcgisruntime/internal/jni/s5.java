/*
 * Maps DECIMALDEGREES and DEGREESMINUTESSECONDS to codes 0 and 1 both ways; a(int) scans values()
 * and throws UnsupportedOperationException for anything else, such as 2, while a() returns the
 * code.
 */
package com.esri.arcgisruntime.internal.jni;

public enum s5 {
  DECIMALDEGREES(0),
  DEGREESMINUTESSECONDS(1);

  private final int mValue;

  s5(int value) {
    mValue = value;
  }

  public static s5 a(int value) {
    s5 matching = null;
    for (s5 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreLatitudeLongitudeGridLabelFormat.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
