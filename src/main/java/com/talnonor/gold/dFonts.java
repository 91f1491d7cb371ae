/*
 * Downloads font files in the background into the fonts folder, one URL at a time, with a progress
 * dialog, and then lists the folder into the font adapter. Before any download, the folder is
 * checked: with exactly 92 entries the task skips downloading, and with any other count it deletes
 * the folder first. Each file is named after the last path segment of its URL and streamed in
 * 4096-byte chunks under a partial wake lock. A null result starts a getFonts task over the
 * folder; any other string is an error message, which is logged and shown as a toast.
 */
package com.talnonor.gold;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class dFonts extends AsyncTask<String, Integer, String> {
    private Activity context;
    FontsAd fontsAd;
    ProgressDialog mProgressDialog;

    File fontsFolder;

    public dFonts(Activity context, ProgressDialog progressDialog, FontsAd fontsAd) {
        this.context = context;
        this.mProgressDialog = progressDialog;
        this.fontsAd = fontsAd;
        this.fontsFolder = new File(GoldInfo.getFontsFolderPath());
    }

    @Override
    protected String doInBackground(String... sUrl) {
        // listFiles returns null when the folder does not exist, so a first run goes straight to
        // downloading.
        File[] listFiles = fontsFolder.listFiles();
        if(listFiles != null){
            if(listFiles.length == 92){
                Gold.printLog("GoldFonts/listFiles.length="+listFiles.length);
                return null;
            } else {
                Gold.printLog("GoldFonts/delete fonts");
                Gold.DeleteDirectory(fontsFolder);
            }
        }
        for (String fontUrl : sUrl) {
            Gold.printLog("GoldFonts/sUrl="+fontUrl);
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A new partial wake lock for each URL keeps the CPU running while that file
            // downloads. It is released in the finally block, or before rethrowing when the file
            // name cannot be resolved.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            wakeLock.acquire();
            HttpURLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            File file;
            // Failures while resolving the target file are rethrown, not reported as a result
            try {
                // The file name is the URL's last path segment; for example, a URL ending in
                // /fonts/a.ttf gives a.ttf.
                file = getFile(Uri.parse(fontUrl).getLastPathSegment());
            } catch (RuntimeException | Error e) {
                wakeLock.release();
                throw e;
            }
            try {
                connection = (HttpURLConnection) new URL(fontUrl).openConnection();
                connection.connect();
                // A non-200 response ends the whole loop: the remaining URLs are not fetched, and
                // this message becomes the result.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // getContentLength is -1 when the server sends no length, so progress is published
                // only when the length is positive.
                int fileLength = connection.getContentLength();
                input = connection.getInputStream();
                output = new FileOutputStream(file);
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    if (isCancelled()) {
                        return null;
                    }
                    total += count;
                    if (fileLength > 0) {
                        // Percent of the current file: for example, 2048 of 8192 bytes gives 25.
                        // The multiply is done in long, so large files do not overflow it.
                        publishProgress((int) (total * 100 / fileLength));
                    }
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // An exception becomes its text, which makes onPostExecute take the error branch.
                return e.toString();
            } finally {
                // Streams are closed before disconnecting; close errors are ignored because the
                // result is already decided.
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }

                if (connection != null) {
                    connection.disconnect();
                }
                wakeLock.release();
            }
        }
        return null;
    }

    /**
     * Creates the fonts folder when it is missing and returns a File for fontName inside it.
     */
    public File getFile(String fontName) {
        File file = new File(GoldInfo.getFontsFolderPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        int count = 0;
        File f;
        do {
            count += 1;
            f = new File(file, fontName);
        } while (f.exists());
        return f;
    }

    @Override
    protected void onPostExecute(String result) {
        try {
            // Dismiss failures are printed, so the result below is still handled.
            this.mProgressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result == null) {
            Gold.printLog("GoldFonts/getFonts");
            // The folder is listed again here, after downloading, so the adapter receives the
            // files now present.
            new getFonts(fontsAd,fontsFolder.listFiles()).execute();
        } else {
            Gold.printLog("GoldFonts/result="+result);
            Toast.makeText(this.context, Gold.getString("errorbackup"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // The first update switches the dialog from indeterminate to a scale of 0 to 100.
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgress(progress[0]);
    }
}
