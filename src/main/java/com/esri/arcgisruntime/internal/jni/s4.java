/*
 * Wraps a raw pointer in this node subtype; b(long) returns null for 0, else keeps the pointer in
 * a_3.
 */
package com.esri.arcgisruntime.internal.jni;

public class s4 extends CoreKMLNode {
  private s4() {}

  public static s4 b(long pointer) {
    s4 kmlNode = null;
    if (pointer != 0) {
      kmlNode = new s4();
      if (kmlNode.a_3 != 0) {
        nativeDestroy(kmlNode.a_3);
      }
      kmlNode.a_3 = pointer;
    }
    return kmlNode;
  }
}
