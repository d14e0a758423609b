/*
 * Declares one void method that accepts a NotificationFullScreen_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface NotificationFullScreen_JFs_GeneratedInjector {
  void injectNotificationFullScreen_JFs(NotificationFullScreen_JFs notificationFullScreen_JFs);
}
