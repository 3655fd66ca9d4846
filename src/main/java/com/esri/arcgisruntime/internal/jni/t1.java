/*
 * Single-method contract with a no-argument a() returning nothing.
 */
package com.esri.arcgisruntime.internal.jni;

public abstract interface t1 {
  public abstract void a();
}
