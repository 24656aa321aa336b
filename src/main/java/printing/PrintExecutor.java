package printing;

import android.graphics.Bitmap;

/**
 * The print screen's view model (app.print.PrintViewModel) as the PDF and meme screens hand it a
 * picture to print.
 */
public interface PrintExecutor {
    /** Makes the picture (a PDF page) the one to print. */
    void submit(Bitmap bitmap);

    /** Fetches the picture at url (a meme face) and makes it the one to print. */
    void execute(String url);
}
