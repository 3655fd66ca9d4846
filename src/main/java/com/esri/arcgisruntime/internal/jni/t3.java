/*
 * Wraps a raw pointer in this renderer subtype; b(long) returns null for 0, otherwise stores it in
 * a_3.
 */
package com.esri.arcgisruntime.internal.jni;

public class t3 extends CoreRenderer {
  private t3() {}

  public static t3 b(long pointer) {
    t3 renderer = null;
    if (pointer != 0) {
      renderer = new t3();
      if (renderer.a_3 != 0) {
        nativeDestroy(renderer.a_3);
      }
      renderer.a_3 = pointer;
    }
    return renderer;
  }
}
