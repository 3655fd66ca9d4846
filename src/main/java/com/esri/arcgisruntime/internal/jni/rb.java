/*
 * Looks up one of four constants by code from -1 to 2; a(2) returns AREAUNIT, and a(3) throws
 * UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum rb {
  UNKNOWN(-1),
  LINEARUNIT(0),
  ANGULARUNIT(1),
  AREAUNIT(2);

  private final int mValue;

  rb(int value) {
    mValue = value;
  }

  public static rb a(int value) {
    rb matching = null;
    for (rb enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreUnitType.values()");
    }
    return matching;
  }

}
