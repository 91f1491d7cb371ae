/*
 * Fills the font adapter with one FontsOb per file in the given array, using each file's name. It
 * then sorts the adapter by name and tells it to refresh, on the UI thread. A null array adds
 * nothing, but the sort and refresh still run.
 */
package com.talnonor.gold;

import android.os.AsyncTask;

import java.io.File;

public class getFonts extends AsyncTask<Void, File, Void> {

    FontsAd fontsAd;
    File[] listFiles;

    File file;
    public getFonts(FontsAd fontsAd,File[] listFiles) {
        this.fontsAd = fontsAd;
        this.listFiles = listFiles;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Gold.printLog("GoldFonts/getFonts/doInBackground");
        if (listFiles == null) {
            Gold.printLog("GoldFonts/getFonts/doInBackground null");
            return null;
        }
        for (File file : listFiles) {
            FontsOb fontsOb = new FontsOb();
            fontsOb.fontName = file.getName();
            // Adds happen on the background thread, and the adapter is told of the change only in
            // onPostExecute.
            fontsAd.add(fontsOb);
            publishProgress(file);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(File... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onPostExecute(Void result) {
        fontsAd.sortByName();
        fontsAd.notifyDataSetChanged();
        Gold.printLog("GoldFonts/getFonts/onPostExecute");
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
