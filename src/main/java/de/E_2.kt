@file:Suppress("ClassName")

package de

/** OkHttp's response body under its short name. */
typealias E_2 = okhttp3.ResponseBody
