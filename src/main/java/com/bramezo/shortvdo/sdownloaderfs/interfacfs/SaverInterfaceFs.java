/*
 * Declares a single-method callback that passes one int value to the implementer.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs;

public interface SaverInterfaceFs {
    void callback(int value);
}
