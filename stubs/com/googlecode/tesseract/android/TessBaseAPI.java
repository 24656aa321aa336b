// Stand-in for Tesseract4Android's TessBaseAPI. The real engine is native code that is not served
// from the registry and can't run under Robolectric, and no served JVM library recognizes text
// without native Tesseract. It keeps what the app gives it (data path, language, picture) but
// recognizes nothing: the text it reads back is always null, so callers take their no-result path.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import java.io.File;

public class TessBaseAPI {
    private String dataPath;
    private String language;
    private Bitmap image;

    /**
     * Checks the language data as the engine would: the data path must hold a tessdata folder,
     * and the result tells whether it has the language's traineddata file.
     */
    public boolean init(String datapath, String language) {
        File tessdata = new File(datapath, "tessdata");
        if (!tessdata.isDirectory()) {
            throw new IllegalArgumentException("Data path must contain subfolder tessdata!");
        }
        if (!new File(tessdata, language + ".traineddata").isFile()) {
            return false;
        }
        this.dataPath = datapath;
        this.language = language;
        return true;
    }

    /** init under the name the app calls it by. */
    public boolean d(String datapath, String language) {
        return init(datapath, language);
    }

    /** The picture to read. */
    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
    }

    /** Runs recognition on the picture: there is no engine here, so nothing is found. */
    public void b() {
    }

    /** The text recognized in the picture: none without an engine. */
    public String c() {
        return null;
    }

    /** Clears the picture and the results. */
    public void a() {
        this.image = null;
    }
}
