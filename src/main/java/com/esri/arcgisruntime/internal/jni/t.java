/*
 * Pairs RESTRICTION and COSTADJUSTMENT with codes 0 and 1 both ways; a(int) throws
 * UnsupportedOperationException for any other code.
 */
package com.esri.arcgisruntime.internal.jni;

public enum t {
  RESTRICTION(0),
  COSTADJUSTMENT(1);

  private final int mValue;

  t(int value) {
    mValue = value;
  }

  public static t a(int value) {
    t matching = null;
    for (t enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreBarrierType.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
