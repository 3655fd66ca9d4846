/*
 * Maps codes 0 to 7 to fill styles and back. The constant NULL has code 5, so a(5) returns that
 * constant rather than a Java null; only codes outside 0 to 7 throw UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum r9 {
  BACKWARDDIAGONAL(0),
  CROSS(1),
  DIAGONALCROSS(2),
  FORWARDDIAGONAL(3),
  HORIZONTAL(4),
  NULL(5),
  SOLID(6),
  VERTICAL(7);

  private final int mValue;

  r9(int value) {
    mValue = value;
  }

  public static r9 a(int value) {
    r9 matching = null;
    for (r9 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreSimpleFillSymbolStyle.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
