/*
 * Holds the shared state of one link lookup: context, delegate, dialog, fetched page and found
 * media link. Only the AsyncTask types and the dialog handling live here; fetching and parsing are
 * left to subclasses.
 */
package com.bramezo.shortvdo.videodownloaderfs.Appsfs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.bramezo.shortvdo.R;
import com.bramezo.shortvdo.videodownloaderfs.interfacesfs.AsyncResponseFs;

import es.dmoral.toasty.Toasty;

import org.jsoup.nodes.Document;

/**
 * Base of the site resolvers: fetches the page of a link in the background (doInBackground),
 * then finds the media link in it and starts the download (onPostExecute), with a progress
 * dialog meanwhile. delegate hears the download's number.
 */
public abstract class BaseFs extends AsyncTask<String, Void, Document> {
    protected Context mainContext;
    protected AsyncResponseFs delegate;
    protected ProgressDialog progressDialog;
    protected Document roposoDoc;
    protected String videoUrl;

    /**
     * Builds the dialog at once, so an instance needs a live activity and the UI thread.
     * setCancelable(false) means only code can close it.
     */
    public BaseFs(Activity activity, AsyncResponseFs asyncResponse) {
        mainContext = activity;
        delegate = asyncResponse;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    @Override
    protected void onPreExecute() {
        // onPreExecute runs on the UI thread before doInBackground, so the dialog stays up for the
        // whole fetch.
        progressDialog.show();
    }

    /** Hides the dialog and tells the user the link gave no media. */
    protected void DownloadFailed() {
        // hide keeps the dialog object instead of dismissing it.
        progressDialog.hide();
        Toasty.error(mainContext, mainContext.getString(R.string.download_failed), Toasty.LENGTH_SHORT, true).show();
    }
}
