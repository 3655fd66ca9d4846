/*
 * Resolves codes -1 to 7 to constants by scanning values(); UNKNOWN answers -1, RASTERREQUEST
 * answers 7, and any value outside that range throws UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum s8 {
  UNKNOWN(-1),
  LOADREQUEST(0),
  TILEREQUEST(1),
  IMAGEREQUEST(2),
  JOBREQUEST(3),
  FILEREQUEST(4),
  SCENEREQUEST(5),
  SERVICEREQUEST(6),
  RASTERREQUEST(7);

  private final int mValue;

  s8(int value) {
    mValue = value;
  }

  public static s8 a(int value) {
    s8 matching = null;
    for (s8 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreRequestType.values()");
    }
    return matching;
  }

}
