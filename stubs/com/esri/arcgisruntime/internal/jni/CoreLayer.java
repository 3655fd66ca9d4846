package com.esri.arcgisruntime.internal.jni;

/**
 * Stand-in for the SDK's native core type CoreLayer: no native library is loaded, so a
 * handle is only held, never created or freed.
 */
public class CoreLayer {
  protected long a_3;

  protected CoreLayer() {}

  protected static void nativeDestroy(long handle) {}
}
