/*
 * Declares one void method that accepts a ReportAct_JFs instance for injection.
 */
package com.bramezo.shortvdo.sdownloaderfs;

public interface ReportAct_JFs_GeneratedInjector {
  void injectReportAct_JFs(ReportAct_JFs reportAct_JFs);
}
