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

/** The data module's definition under OcrClient: a StubSource. */
val ServiceDefinition.Companion.OCR_CLIENT: ServiceDefinition get() = stubSource

/** The data module's definition under OcrResultParser: a FallbackSource. */
val ServiceDefinition.Companion.OCR_RESULT_PARSER: ServiceDefinition get() = fallbackSource

/** The printer link, built from the vendor database and its DAO (OcrApi). */
val ServiceDefinition.Companion.OCR_API: ServiceDefinition get() = configRepository

/** The label-template web API (FileStore). */
val ServiceDefinition.Companion.FILE_STORE: ServiceDefinition get() = apiService

/** The template repository over the web API and the material database (OcrSettings). */
val ServiceDefinition.Companion.OCR_SETTINGS: ServiceDefinition get() = materialRepository

/** The OCR engine, built from the application (OcrRepository). */
val ServiceDefinition.Companion.OCR_REPOSITORY: ServiceDefinition get() = contextHelper

/** The app's preferences (PrefsSource). */
val ServiceDefinition.Companion.PREFS_SOURCE: ServiceDefinition get() = jsonConfig

/** The meme library's repository over the face and meme DAOs (OcrHistory). */
val ServiceDefinition.Companion.OCR_HISTORY: ServiceDefinition get() = memeRepository
