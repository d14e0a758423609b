/*
 * Entry point the activity component implements; Hilt_GetIdActivityFs casts its generated
 * component to this type to inject the screen.
 */
package com.bramezo.shortvdo.activitiesfs;

public interface GetIdActivityFs_GeneratedInjector {
  void injectGetIdActivityFs(GetIdActivityFs getIdActivityFs);
}
