/*
 * Single-method contract whose a method receives one k9 value.
 */
package com.esri.arcgisruntime.internal.jni;

public abstract interface s1 {
  public abstract void a(k9 value);
}
