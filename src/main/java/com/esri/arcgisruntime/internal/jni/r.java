package com.esri.arcgisruntime.internal.jni;

public abstract interface r {
  public abstract void a();
}
