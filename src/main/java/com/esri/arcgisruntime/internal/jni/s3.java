/*
 * Resolves codes -1 to 3 to constants by linear search; a(2) yields MULTIPARTPOST, a(-1) yields
 * UNKNOWN, and a(4) throws UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.jni;

public enum s3 {
  UNKNOWN(-1),
  GET(0),
  POST(1),
  MULTIPARTPOST(2),
  RAWPOST(3);

  private final int mValue;

  s3(int value) {
    mValue = value;
  }

  public static s3 a(int value) {
    s3 matching = null;
    for (s3 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreHTTPOperation.values()");
    }
    return matching;
  }

}
