package com.esri.arcgisruntime.internal.jni;

/**
 * Stand-in for the SDK's native core type CoreKMLNode: no native library is loaded, so a
 * handle is only held, never created or freed.
 */
public class CoreKMLNode {
  protected long a_3;

  protected CoreKMLNode() {}

  protected static void nativeDestroy(long handle) {}
}
