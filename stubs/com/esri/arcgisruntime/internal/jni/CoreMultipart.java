package com.esri.arcgisruntime.internal.jni;

/** Stand-in for the SDK's native core type CoreMultipart: a geometry with no native library. */
public class CoreMultipart extends CoreGeometry {
  protected CoreMultipart() {}
}
