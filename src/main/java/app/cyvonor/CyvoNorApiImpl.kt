/*
 * Builds the GET requests behind three CyvoNorApi calls and hands them to a Ktorfit converter
 * helper, which runs them and decodes the responses. Each method puts its arguments into an
 * HttpRequestBuilder extension lambda that sets the method, URL and parameters. It pairs that
 * lambda with TypeData describing the expected body and calls suspendRequest. _converter must be
 * assigned before any call, since every request reads its baseUrl.
 */
package app.cyvonor

import app.material.BaseResponse
import app.material.LabelListResponse
import app.material.Material
import app.material.MaterialItem
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

class CyvoNorApiImpl : CyvoNorApi {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; it supplies
     * both the base URL prefix and the request execution.
     */
    lateinit var _converter: KtorfitConverterHelper

    override suspend fun getMaterials(
        keyword: String,
        fiatCurrency: String
    ): BaseResponse<List<Material?>?> {
        // The lambda is not run here; suspendRequest applies it to the builder. The keyword
        // argument is sent as country_code. The path is joined to baseUrl by plain string
        // concatenation, so baseUrl must end with a slash.
        val ext: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Companion.parse(method = "GET")
            url.takeFrom(_converter.baseUrl + "public/label_list")
            parameter(key = "fiat_currency", value = fiatCurrency)
            parameter(key = "country_code", value = keyword)
        }
        // The type name string and typeInfo together tell the converter what to decode the body
        // into.
        val typeData = TypeData.createTypeData(
            qualifiedTypename = "com.example.common.`data`.remote.cyvonor.BaseResponse<kotlin.collections.List<com.example.common.`data`.remote.cyvonor.Material?>?>",
            typeInfo = typeInfo<BaseResponse<List<Material?>?>>()
        )
        // The !! turns a null result from the helper into a NullPointerException for the caller.
        return _converter.suspendRequest<BaseResponse<List<Material?>?>, BaseResponse<List<Material?>?>>(typeData, ext)!!
    }

    override suspend fun getMaterialItems(
        materialId: Int,
        page: Int,
        perPage: Int,
        keyword: String,
        language: String?
    ): BaseResponse<List<MaterialItem?>?> {
        val ext: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Companion.parse(method = "GET")
            url.takeFrom(_converter.baseUrl + "public/material_list")
            this.parameter(key = "material_id", value = materialId.toString())
            parameter(key = "page", value = page.toString())
            parameter(key = "per_page", value = perPage.toString())
            if (language != null) {
                // This is added only for a non-null language, so a null language sends no lang
                // parameter at all.
                parameter(key = "lang", value = language)
            }
            headers {
                // Here keyword is not a query parameter; it becomes the Accept-Language header
                // value, next to the optional lang parameter.
                append(HttpHeaders.AcceptLanguage, keyword)
            }
        }
        val typeData = TypeData.createTypeData(
            qualifiedTypename = "com.example.common.`data`.remote.cyvonor.BaseResponse<kotlin.collections.List<com.example.common.`data`.remote.cyvonor.MaterialItem?>?>",
            typeInfo = typeInfo<BaseResponse<List<MaterialItem?>?>>()
        )
        return _converter.suspendRequest<BaseResponse<List<MaterialItem?>?>, BaseResponse<List<MaterialItem?>?>>(typeData, ext)!!
    }

    override suspend fun getLabelList(
        classification: Int,
        page: Int,
        perPage: Int,
        keyword: String,
        language: String?
    ): LabelListResponse {
        // This is the same request shape as getMaterialItems, but against public/label_list with
        // classification in place of material_id, and it is decoded as one LabelListResponse.
        val ext: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.Companion.parse(method = "GET")
            url.takeFrom(_converter.baseUrl + "public/label_list")
            this.parameter(key = "classification", value = classification.toString())
            parameter(key = "page", value = page.toString())
            parameter(key = "per_page", value = perPage.toString())
            if (language != null) {
                parameter(key = "lang", value = language)
            }
            headers {
                append(HttpHeaders.AcceptLanguage, keyword)
            }
        }
        val typeData = TypeData.createTypeData(
            qualifiedTypename = "com.example.common.`data`.remote.cyvonor.LabelListResponse",
            typeInfo = typeInfo<LabelListResponse>()
        )
        return _converter.suspendRequest<LabelListResponse, LabelListResponse>(typeData, ext)!!
    }
}
