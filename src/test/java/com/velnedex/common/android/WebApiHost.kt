package com.velnedex.common.android

import org.junit.AfterClass
import org.junit.BeforeClass
import webapi.WebApiServer

/**
 * A test of the app whose templates and materials come from the web API stand-in: the server runs
 * on 127.0.0.1 for the whole class, the client's base URL setting pointed at it.
 */
abstract class WebApiHost {
    companion object {
        lateinit var api: WebApiServer

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = WebApiServer.withRecords().start()
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            api.stop()
            System.clearProperty(WebApiServer.BASE_URL_PROPERTY)
        }
    }
}
