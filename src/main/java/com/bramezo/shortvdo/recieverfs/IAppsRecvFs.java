/*
 * Listens for package-install broadcasts and reacts only to installs whose installer is one of two
 * store package names. onReceive stores the context, strips the "package:" prefix from the intent
 * data and passes the name to verifyInstallerId; on success appinstalled checks the UtilsFs flag
 * and time stamp, logs whether the install came within ten minutes, then clears the flag.
 */
package com.bramezo.shortvdo.recieverfs;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bramezo.shortvdo.utilsfs.UtilsFs;
import com.orhanobut.logger.Logger;

public class IAppsRecvFs extends BroadcastReceiver {
    /**
     * Set on every onReceive and read by appinstalled and isMyServiceRunning, so neither works
     * before a broadcast has arrived.
     */
    Context context;

    @Override
    public void onReceive(final Context context, Intent intent) {
        this.context=context;
        Logger.e("IAppsRecvIAppsRecv-----ayoooooooooooooooo");
        try {

            if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
                Logger.e("PACKAGE_ADDED-----ayoooooooooooooooo");
                // Intent data looks like "package:a.b.c", so replacing the prefix leaves "a.b.c".
                String packageName = intent.getData().toString().replace("package:", "");
                // The package manager throws IllegalArgumentException for an unknown package; the
                // catch below absorbs it and skips the install handling.
                boolean verify = verifyInstallerId(context,packageName);
               if(verify){
                   appinstalled(packageName);
               }
            }
            else if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
                //A package name has been removed from the device.
              String  packageName = intent.getData().toString().replace("package:", "");
            }
        }catch (IllegalArgumentException exception){
            exception.printStackTrace();
        }
    }

    private void appinstalled(String pkg) {
        Logger.e("REcever------->>>>> installed-----------------------------");
        // The flag must be true here; it is cleared below whether or not the time window matched.
        if (pkg!=null && !pkg.equals("") && new UtilsFs(context).getKaravoPcakge()) {
            long last = new UtilsFs(context).getLastTime();
            long currt = System.currentTimeMillis();
            Logger.e("last->"+last);
            Logger.e("current->"+currt);

            // Example: last=1000000 and currt=1500000 gives 500000, under 600000, so this branch
            // runs; last=0 always falls to "time over".
            if (last>0 && currt-last<600000) { //less than 10 min
                Logger.e( "☺☺☺" );
            }else
            {
                Logger.e( "time over" );
            }
            new UtilsFs(context).setKaravoPcakge(false);
        }else {
            Logger.e("pkg null");
        }

    }

    /**
     * Returns true only for a non-null installer equal to one of the two names; a null installer
     * returns false.
     */
    boolean verifyInstallerId(Context context,String packageName) {
        // The package name of the app that has installed your app
        final String installer = context.getPackageManager().getInstallerPackageName(packageName);

        // true if your app has been downloaded from Play Store
        if(installer!=null)
        return  installer != null && installer.equals("com.android.vending") || installer.equals("com.google.android.feedback");
        return false;
    }

    /**
     * Compares fully qualified class names; from Android 8.0 getRunningServices lists only the
     * caller's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
