package com.esri.arcgisruntime.internal.jni;

/**
 * Stand-in for the SDK's native core type CoreGeometry: no native library is loaded, so a
 * handle is only held, never created or freed.
 */
public class CoreGeometry {
  protected long a_3;

  protected CoreGeometry() {}

  protected static void nativeDestroy(long handle) {}
}
