/*
 * Keeps one int in a static field shared by all callers for the life of the process. 0 is the
 * empty value, so a request code of 0 cannot be told apart from none.
 */
package com.bramezo.shortvdo.utilsfs;

/**
 * Holds the request code of the last screen that sent the user to log in, for the login screen.
 */
public class DataHolderFs {
    public static int data;

    private DataHolderFs() {
    }

    public static int getData() {
        return data;
    }

    /** A request code is waiting for the login result (0 means none). */
    public static boolean hasData() {
        return data != 0;
    }

    public static void setData(int data) {
        DataHolderFs.data = data;
    }
}
