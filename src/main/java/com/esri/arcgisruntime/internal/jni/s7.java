/*
 * Converts between three constants and codes 0 to 2; a(2) gives AUTO, a(3) throws
 * UnsupportedOperationException, and a() yields the stored integer.
 */
package com.esri.arcgisruntime.internal.jni;

public enum s7 {
  LIST(0),
  PREVIEW(1),
  AUTO(2);

  private final int mValue;

  s7(int value) {
    mValue = value;
  }

  public static s7 a(int value) {
    s7 matching = null;
    for (s7 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CorePopupAttachmentsDisplayType.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
