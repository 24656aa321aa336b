package De

/** Koin's logger that writes to Android's log. */
typealias a_2 = org.koin.android.logger.AndroidLogger
