/*
 * Stand-in for snatik Storage (com.snatik.storage; not served here): the file operations the app
 * calls, on the device's external storage.
 */
package com.snatik.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Storage {
    public Storage(Context context) {
    }

    public String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    public boolean isFileExist(String path) {
        return new File(path).exists();
    }

    public boolean deleteFile(String path) {
        return new File(path).delete();
    }

    public boolean copy(String fromPath, String toPath) {
        try {
            Files.copy(new File(fromPath).toPath(), new File(toPath).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
