package models

/** A meme face, as the face cell reads it. */
typealias FaceEntry = app.material.entity.MemeFace

/** A gallery picture: its address and its title. */
interface FaceImage {
    val url: String?
    val title: String?
}
