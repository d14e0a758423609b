/*
 * The generated component implements this, and casting to it lets the activity's injected fields
 * be filled.
 */
package com.bramezo.shortvdo.sdownloaderfs.viewpagerfs;

public interface NotificationActivityFs_GeneratedInjector {
  void injectNotificationActivityFs(NotificationActivityFs notificationActivityFs);
}
