package repository

import app.material.db.DatabaseRef
import app.material.db.DatabaseWrapper

/**
 * The meme library's repository over the meme database's two DAOs: the face DAO and the meme DAO,
 * whose database the category and face queries run on.
 */
class MemeLibraryRepository(
    @JvmField val faceDao: DatabaseWrapper,
    @JvmField val dao: DatabaseRef,
)
