/*
 * Declares one method that receives a WaStickerActivityFs to inject.
 */
package com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs;

public interface WaStickerActivityFs_GeneratedInjector {
  void injectWaStickerActivityFs(WaStickerActivityFs waStickerActivityFs);
}
