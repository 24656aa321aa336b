package app.di

import app.material.db.DatabaseWrapper
import app.material.db.VendorDetailsLoader
import com.velnedex.common.data.local.AppDatabase
import com.velnedex.common.data.local.MemeDatabase

/** The Koin definitions the data and service modules name: ServiceDefinition, by id. */
typealias CoreDefinitionLambda = ServiceDefinition

/** The Koin definitions the feature module names by number: SingleDefinition, by kind. */
typealias FeatureDefinitionLambda = SingleDefinition

/** The vendor database. */
val ServiceDefinition.Companion.APP_DATABASE: ServiceDefinition get() = appDatabase

/** The vendor database's DAO. */
val ServiceDefinition.Companion.VENDOR_DETAILS_LOADER: ServiceDefinition get() = vendorDao

/** The material database. */
val ServiceDefinition.Companion.MATERIAL_DATABASE: ServiceDefinition get() = materialDatabase

/** The material database's DAO. */
val ServiceDefinition.Companion.APP_STATE_HOLDER: ServiceDefinition get() = materialDao

/** The meme database. */
val ServiceDefinition.Companion.MEME_DATABASE: ServiceDefinition get() = memeDatabase

/** The meme database's face DAO. */
val ServiceDefinition.Companion.DATABASE_WRAPPER: ServiceDefinition get() = faceDao

/** The meme database's meme DAO. */
val ServiceDefinition.Companion.DATABASE_REF: ServiceDefinition get() = memeDao

/** The HTTP interceptor. */
val ServiceDefinition.Companion.RESOURCE_PROVIDER: ServiceDefinition get() = interceptor

/** The HTTP client engine. */
val ServiceDefinition.Companion.SHARED_SERVICE: ServiceDefinition get() = httpEngine

/** The Ktorfit instance of the "luck_jingle" qualifier. */
val ServiceDefinition.Companion.LUCK_JINGLE_SERVICE: ServiceDefinition get() = ktorfitInstance

/** The vendor DAO, declared as cacheDao(). */
fun AppDatabase.vendorDao(): VendorDetailsLoader = cacheDao()

/** The face DAO, declared as templateDao(). */
fun MemeDatabase.faceDao(): DatabaseWrapper = templateDao()
