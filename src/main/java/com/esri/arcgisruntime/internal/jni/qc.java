/*
 * Converts between the three constants and their integer codes: a(int) scans values() in order, so
 * a(1) gives FUNCTIONOUTPUTS and a(3) throws UnsupportedOperationException; a() returns the code.
 */
package com.esri.arcgisruntime.internal.jni;

public enum qc {
  ELEMENTS(0),
  FUNCTIONOUTPUTS(1),
  GEOMETRY(2);

  private final int mValue;

  qc(int value) {
    mValue = value;
  }

  public static qc a(int value) {
    qc matching = null;
    for (qc enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException(
          "Value " + value + " not found in CoreUtilityTraceResultType.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
