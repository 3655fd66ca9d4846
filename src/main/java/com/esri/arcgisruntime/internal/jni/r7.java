/*
 * Wraps a raw pointer in this subtype; b(long) returns null for 0, otherwise stores the pointer in
 * a_3.
 */
package com.esri.arcgisruntime.internal.jni;

public class r7 extends CoreMultipart {
  private r7() {}

  public static r7 b(long pointer) {
    r7 multipart = null;
    if (pointer != 0) {
      multipart = new r7();
      // A handle already present on the fresh instance is destroyed before a_3 is overwritten.
      if (multipart.a_3 != 0) {
        CoreGeometry.nativeDestroy(multipart.a_3);
      }
      multipart.a_3 = pointer;
    }
    return multipart;
  }
}
