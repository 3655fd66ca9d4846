/*
 * Resolves codes -1 to 9 into constants by scanning values(); a(-1) gives UNKNOWN and a(9) gives
 * HATCHFILLSYMBOLLAYER.
 */
package com.esri.arcgisruntime.internal.jni;

public enum ra {
  UNKNOWN(-1),
  SYMBOLLAYER(0),
  MARKERSYMBOLLAYER(1),
  VECTORMARKERSYMBOLLAYER(2),
  STROKESYMBOLLAYER(3),
  SOLIDSTROKESYMBOLLAYER(4),
  PICTUREMARKERSYMBOLLAYER(5),
  FILLSYMBOLLAYER(6),
  SOLIDFILLSYMBOLLAYER(7),
  PICTUREFILLSYMBOLLAYER(8),
  HATCHFILLSYMBOLLAYER(9);

  private final int mValue;

  ra(int value) {
    mValue = value;
  }

  public static ra a(int value) {
    ra matching = null;
    for (ra enm : values()) {
      if (value == enm.mValue) {
        matching = enm;
        break;
      }
    }

    // Reached only when no constant matched, for instance a(10); the caller gets
    // UnsupportedOperationException, never a null result.
    if (matching == null) {
      throw new UnsupportedOperationException("Value " + value + " not found in CoreSymbolLayerType.values()");
    }
    return matching;
  }

}
