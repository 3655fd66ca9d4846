/*
 * Converts between seven constants and codes 0 to 6 in both directions; a(6) returns SHORTESTPATH,
 * a(7) throws UnsupportedOperationException, and a() gives back the stored code.
 */
package com.esri.arcgisruntime.internal.jni;

public enum rc {
  CONNECTED(0),
  SUBNETWORK(1),
  UPSTREAM(2),
  DOWNSTREAM(3),
  ISOLATION(4),
  LOOPS(5),
  SHORTESTPATH(6);

  private final int mValue;

  rc(int value) {
    mValue = value;
  }

  public static rc a(int value) {
    rc matching = null;
    for (rc enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreUtilityTraceType.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
