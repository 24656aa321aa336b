package app.ocr2

import app.material.db.AppStateHolder
import storage.Database

/** The materials DAO's database: the kind 0 holder keeps it in primary. */
val AppStateHolder.db: Database
    get() = primary as Database
