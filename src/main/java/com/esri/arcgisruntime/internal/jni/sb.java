/*
 * Wraps a raw pointer in this layer subtype; b(long) returns null for 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class sb extends CoreLayer {
  private sb() {}

  public static sb b(long pointer) {
    sb layer = null;
    if (pointer != 0) {
      layer = new sb();
      // Any handle the new instance already holds is released before a_3 takes the pointer.
      if (layer.a_3 != 0) {
        nativeDestroy(layer.a_3);
      }
      layer.a_3 = pointer;
    }
    return layer;
  }
}
