package app.ocr2;

/** The meme repository as its users see it; ProgressSource, on the meme database's DAOs, implements it. */
public interface ProgressCallback {
}
