/*
 * Maps codes -1 to 15 to seventeen constants and back; LONGDATE and LONGMONTHDAYYEAR share a
 * source line but keep their separate codes 1 and 2.
 */
package com.esri.arcgisruntime.internal.jni;

public enum t7 {
  UNKNOWN(-1),
  DAYSHORTMONTHYEAR(0),
  LONGDATE(1), LONGMONTHDAYYEAR(2),
  LONGMONTHYEAR(3),
  SHORTDATE(4),
  SHORTDATELE(5),
  SHORTDATELELONGTIME(6),
  SHORTDATELELONGTIME24(7),
  SHORTDATELESHORTTIME(8),
  SHORTDATELESHORTTIME24(9),
  SHORTDATELONGTIME(10),
  SHORTDATELONGTIME24(11),
  SHORTDATESHORTTIME(12),
  SHORTDATESHORTTIME24(13),
  SHORTMONTHYEAR(14),
  YEAR(15);

  private final int mValue;

  t7(int value) {
    mValue = value;
  }

  /**
   * Walks values() in declaration order and stops at the first equal code, so a(15) returns YEAR
   * after scanning every constant, and a(16) throws UnsupportedOperationException.
   */
  public static t7 a(int value) {
    t7 matching = null;
    for (t7 enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CorePopupDateFormat.values()");
    }
    return matching;
  }

  public int a() {
    return mValue;
  }

}
