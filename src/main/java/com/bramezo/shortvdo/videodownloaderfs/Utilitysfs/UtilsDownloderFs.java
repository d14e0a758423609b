/*
 * Builds the per-service download folders and runs downloads into them. Every path comes from
 * folder(), and both the getRootDirectory getters and GetServicesModel go through it, so they
 * agree on a service's folder. startDownload creates the folder, starts a PRDownloader request and
 * returns a local id at once. Only on completion does it ask the media scanner to index the file.
 */
package com.bramezo.shortvdo.videodownloaderfs.Utilitysfs;

import android.content.Context;
import android.os.Environment;

import com.bramezo.shortvdo.R;
import com.bramezo.shortvdo.videodownloaderfs.Models.SaveDataModel;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import java.io.File;

/**
 * The link downloader's folders (one per service, under Download/&lt;app name&gt;VDownloader) and
 * the download of a resolved media link into one of them.
 */
public class UtilsDownloderFs {
    /**
     * Static, so the count is shared by all instances. Ids start at 1 and are separate from
     * PRDownloader's own request ids.
     */
    private static long lastId = 0;
    private final Context context;

    public UtilsDownloderFs(Context context) {
        this.context = context;
    }

    /** The folder of a service: Download/&lt;app name&gt;VDownloader/&lt;service&gt;. */
    private File folder(String service) {
        // The app name is joined to VDownloader with no separator, so an app name Clip gives
        // Download/ClipVDownloader/TikTok for TIKTOK.
        return new File(Environment.getExternalStorageDirectory(), "Download/"
                + context.getString(R.string.app_name) + "VDownloader/" + service);
    }

    public String getRootDirectoryTikTok() { return folder("TikTok").getAbsolutePath(); }

    public String getRootDirectoryTwitter() { return folder("Twitter").getAbsolutePath(); }

    public String getRootDirectoryShareChat() { return folder("ShareChat").getAbsolutePath(); }

    public String getRootDirectoryChingari() { return folder("Chingari").getAbsolutePath(); }

    public String getRootDirectoryJosh() { return folder("Josh").getAbsolutePath(); }

    public String getRootDirectoryMitron() { return folder("Mitron").getAbsolutePath(); }

    public String getRootDirectoryTriller() { return folder("Triller").getAbsolutePath(); }

    public String getRootDirectoryDubsmash() { return folder("Dubsmash").getAbsolutePath(); }

    public String getRootDirectoryFunimate() { return folder("Funimate").getAbsolutePath(); }

    public String getRootDirectoryByte() { return folder("Byte").getAbsolutePath(); }

    public String getRootDirectoryraask() { return folder("Raask").getAbsolutePath(); }

    /** The folder where a service's downloads are kept (the gallery lists it). */
    public SaveDataModel GetServicesModel(ServicesFs service, Context context) {
        return new SaveDataModel(service, folder(folderName(service)));
    }

    private static String folderName(ServicesFs service) {
        // The mapped names match the getters' folders, so both ways lead to one path. Every other
        // service uses its enum name as it stands, so INSTAGRAM gets a folder named INSTAGRAM.
        // Dubsmash and Triller need no case because their enum names already equal their getters'
        // folder names.
        switch (service) {
            case TIKTOK: return "TikTok";
            case TWITTER: return "Twitter";
            case SHARECHAT: return "ShareChat";
            case CHINGARI: return "Chingari";
            case JOSH: return "Josh";
            case MITRON: return "Mitron";
            case FUNIMATE: return "Funimate";
            case BYTE: return "Byte";
            case RAASK: return "Raask";
            default: return service.name();
        }
    }

    /**
     * Downloads url into path/fileName and gives the download's number; the file is scanned
     * into the gallery when done.
     */
    public Long startDownload(String url, String path, Context context, String fileName) {
        // Also creates any missing parents, so a service's first download creates the VDownloader
        // root too.
        new File(path).mkdirs();
        // The id is assigned before the transfer starts and is returned straight away, so it says
        // nothing about whether the download succeeds.
        final long id = ++lastId;
        PRDownloader.download(url, path, fileName).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Indexing the finished file makes it visible to the gallery. With no MIME types
                // and no callback given, the scanner works out the type itself.
                android.media.MediaScannerConnection.scanFile(context,
                        new String[]{new File(path, fileName).getAbsolutePath()}, null, null);
            }

            @Override
            public void onError(Error error) {
            }
        });
        return id;
    }
}
