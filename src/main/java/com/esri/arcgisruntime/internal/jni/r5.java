/*
 * Holds three constants with fixed codes 0 to 2, read back through a().
 */
package com.esri.arcgisruntime.internal.jni;

public enum r5 {
  DECIMALDEGREES(0),
  DEGREESDECIMALMINUTES(1),
  DEGREESMINUTESSECONDS(2);

  private final int mValue;

  r5(int value) {
    mValue = value;
  }

  public int a() {
    return mValue;
  }

}
