/*
 * Declares a name, sublayer contents, a task, a scale check, and several boolean getters and
 * setters.
 */
package com.esri.arcgisruntime.internal.jni;

public interface t5
{
  void a(boolean value);
  
  void b(boolean value);
  
  boolean b();
  
  boolean g();
  
  String getName();
  
  CoreArrayObservable getSubLayerContents();
  
  CoreTask h();
  
  boolean i();
  
  boolean isVisibleAtScale(double scale);
}
