/*
 * Converts between three constants and codes 0 to 2; a(1) returns JUNCTIONS, a(3) throws
 * UnsupportedOperationException, and a() returns the stored code.
 */
package com.esri.arcgisruntime.internal.jni;

public enum sc {
  JUNCTIONSANDEDGES(0),
  JUNCTIONS(1),
  EDGES(2);

  private final int mValue;

  sc(int value) {
    mValue = value;
  }

  public static sc a(int value) {
    sc matching = null;
    for (sc enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreUtilityTraversabilityScope.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
