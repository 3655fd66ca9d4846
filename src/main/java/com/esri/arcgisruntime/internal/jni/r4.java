/*
 * Resolves integer codes from -1 to 7 to constants; because UNKNOWN carries -1, a(-1) returns
 * UNKNOWN instead of failing, whereas a(8) finds no match and throws
 * UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum r4 {
  UNKNOWN(-1),
  KMLDOCUMENT(0),
  KMLFOLDER(1),
  KMLNETWORKLINK(2),
  KMLPLACEMARK(3),
  KMLPHOTOOVERLAY(4),
  KMLGROUNDOVERLAY(5),
  KMLSCREENOVERLAY(6),
  KMLTOUR(7);

  private final int mValue;

  r4(int value) {
    mValue = value;
  }

  public static r4 a(int value) {
    r4 matching = null;
    for (r4 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreKMLNodeType.values()");
    }
    return matching;
  }

}
