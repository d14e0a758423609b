/*
 * Hilt_AllPreviewNotificationAct_JFs.inject() casts the activity's component to this type to fill
 * its fields.
 */
package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Component contract for AllPreviewNotificationAct_JFs field injection.
 */
public interface AllPreviewNotificationAct_JFs_GeneratedInjector {
  void injectAllPreviewNotificationAct_JFs(
      AllPreviewNotificationAct_JFs allPreviewNotificationAct_JFs);
}
