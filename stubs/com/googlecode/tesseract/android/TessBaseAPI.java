// Stand-in for Tesseract4Android's TessBaseAPI (native code, not served from the registry). It
// hands on to Debian's Tesseract program (packages tesseract-ocr and tesseract-ocr-eng, which
// .ci/run installs): recognition runs `tesseract` on the picture with the data path and language
// the app gave init, and the text is what Tesseract reads.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class TessBaseAPI {
    private String dataPath;
    private String language;
    private Bitmap image;
    private String text;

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
        this.text = null;
    }

    /** Runs recognition on the picture with the language init loaded. */
    public void b() {
        File picture = null;
        try {
            picture = File.createTempFile("tess", ".png");
            try (OutputStream out = new FileOutputStream(picture)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", picture.getPath(), "stdout",
                    "--tessdata-dir", new File(dataPath, "tessdata").getPath(), "-l", language)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(read);
            }
            if (process.waitFor() != 0) {
                throw new IllegalStateException("tesseract exited with " + process.exitValue());
            }
            text = read.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } finally {
            if (picture != null) {
                picture.delete();
            }
        }
    }

    /** The text recognized in the picture. */
    public String c() {
        return text;
    }

    /** Clears the picture and the results. */
    public void a() {
        this.image = null;
        this.text = null;
    }
}
