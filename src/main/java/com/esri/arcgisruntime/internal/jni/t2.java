/*
 * Maps codes -1 to 2 to four constants and back; a(-1) returns UNKNOWN, a(2) returns USEFILTER,
 * a(3) throws UnsupportedOperationException, and UNKNOWN.a() yields -1.
 */
package com.esri.arcgisruntime.internal.jni;

public enum t2 {
  UNKNOWN(-1),
  ALL(0),
  NONE(1),
  USEFILTER(2);

  private final int mValue;

  t2(int value) {
    mValue = value;
  }

  public static t2 a(int value) {
    t2 matching = null;
    for (t2 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreGenerateLayerQueryOption.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
