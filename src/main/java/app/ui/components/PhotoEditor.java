package app.ui.components;

import android.graphics.Bitmap;

import app.shape.StyleUpdate;

/**
 * The slip editor's photo editor: the photo editor library's editor (delegate), with the builder it
 * was made from, whose drawing view the editor switches to drawing.
 */
public class PhotoEditor {
    /** The builder the editor was made from: its view and drawing view. */
    public final ja.burhanrashid52.photoeditor.PhotoEditor.Builder builder;
    /** The library's editor. */
    public final ja.burhanrashid52.photoeditor.PhotoEditor delegate;

    public PhotoEditor(ja.burhanrashid52.photoeditor.PhotoEditor.Builder builder) {
        this.builder = builder;
        this.delegate = builder.build();
    }

    /** Adds the picture on the slip as an image the user can move, scale and remove. */
    public final void addImage(Bitmap bitmap) {
        delegate.addImage(bitmap);
    }

    /** The brush for what is drawn next: colour, size and kind of shape. */
    public final void setShape(StyleUpdate style) {
        delegate.setShape(style.toShapeBuilder());
    }

    /** Shows the picture as the slip's background. */
    public final void setBitmap(Bitmap bitmap) {
        builder.getPhotoEditorView().getSource().setImageBitmap(bitmap);
    }
}
