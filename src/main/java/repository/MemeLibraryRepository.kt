package repository

import app.material.db.DatabaseRef
import app.material.db.DatabaseWrapper

/**
 * The meme library's data: the meme database's face DAO and its category DAO, which the library's
 * queries and paging sources run on.
 */
class MemeLibraryRepository(
    /** The faces (templateDao). */
    @JvmField val faceDao: DatabaseWrapper,
    /** The categories and the faces' categories (memeDao). */
    @JvmField val dao: DatabaseRef,
)
