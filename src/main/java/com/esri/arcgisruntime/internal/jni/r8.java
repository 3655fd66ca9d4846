/*
 * Single-method contract that receives a CoreRequest through a(CoreRequest).
 */
package com.esri.arcgisruntime.internal.jni;

public abstract interface r8 {
  public abstract void a(CoreRequest request);
}
