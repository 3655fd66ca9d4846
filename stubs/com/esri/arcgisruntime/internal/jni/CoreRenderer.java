package com.esri.arcgisruntime.internal.jni;

/**
 * Stand-in for the SDK's native core type CoreRenderer: no native library is loaded, so a
 * handle is only held, never created or freed.
 */
public class CoreRenderer {
  protected long a_3;

  protected CoreRenderer() {}

  protected static void nativeDestroy(long handle) {}
}
