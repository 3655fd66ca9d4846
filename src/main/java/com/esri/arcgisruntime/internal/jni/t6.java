/*
 * Maps codes -1 to 9 to eleven constants in both directions; a(0) returns DEFAULT, a(-1) returns
 * UNKNOWN, and a(10) finds no match and throws UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum t6 {
  UNKNOWN(-1),
  DEFAULT(0),
  PNG(1),
  PNG8(2),
  PNG24(3),
  PNG32(4),
  JPG(5),
  JPGPNG(6),
  BMP(7),
  GIF(8),
  TIFF(9);

  private final int mValue;

  t6(int value) {
    mValue = value;
  }

  /**
   * The search is linear over values(), so a code of 9 is found only after checking all earlier
   * constants.
   */
  public static t6 a(int value) {
    t6 matching = null;
    for (t6 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreMapServiceImageFormat.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
