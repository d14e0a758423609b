/*
 * Declares one method that receives a StickerPackListActivityFs to inject.
 */
package com.bramezo.shortvdo.wastickersfs.stickersActivitiesfs;

public interface StickerPackListActivityFs_GeneratedInjector {
  void injectStickerPackListActivityFs(StickerPackListActivityFs stickerPackListActivityFs);
}
