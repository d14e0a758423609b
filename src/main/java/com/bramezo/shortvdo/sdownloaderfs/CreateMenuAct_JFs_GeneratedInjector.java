/*
 * Hilt_CreateMenuAct_JFs.inject() casts its component to this type to fill the activity's fields.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface CreateMenuAct_JFs_GeneratedInjector {
  void injectCreateMenuAct_JFs(CreateMenuAct_JFs createMenuAct_JFs);
}
