/*
 * Asks the server for a file's headers only and passes its Content-Length to onExecuteFinished on
 * the main thread. setStop cancels the task and also keeps a result that arrives anyway from being
 * delivered.
 */
package com.renviza.hdzg.task;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a remote file's size (Content-Length) in the background; null when it cannot be had.
 * After setStop the result is dropped.
 */
public abstract class GetFileSizeTask extends AsyncTask<Void, Void, Long> {
    private final String mUrl;
    private volatile boolean mStop = false;

    public GetFileSizeTask(String url) {
        mUrl = url;
    }

    public void setStop() {
        mStop = true;
        cancel(true);
    }

    @Override
    protected Long doInBackground(Void... params) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("HEAD");
            // Integer division tests the status class: 206 / 100 = 2 passes, while 404 / 100 = 4
            // gives null.
            if (conn.getResponseCode() / 100 != 2) return null;
            long size = conn.getContentLengthLong();
            // A missing length reads as -1 and also gives null.
            return size < 0 ? null : size;
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    @Override
    protected void onPostExecute(Long result) {
        if (!mStop) onExecuteFinished(result);
    }

    public abstract void onExecuteFinished(Long result);
}
