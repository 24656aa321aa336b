package immutable;

/** The document's pages as pictures, under the name the document state holds them by: core.BitmapList. */
public interface BitmapList extends core.BitmapList {
}
