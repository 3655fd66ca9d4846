/*
 * Single-method contract whose a method receives one m6 value.
 */
package com.esri.arcgisruntime.internal.jni;

public abstract interface s {
  public abstract void a(m6 value);
}
