package app.cyvonor

import app.material.BaseResponse
import app.material.LabelListResponse
import app.material.Material
import app.material.MaterialItem

/**
 * The label and material service (CyvoNorApiImpl makes its requests through Ktorfit): label
 * lists (public/label_list) and the items of a material (public/material_list). keyword goes in
 * Accept-Language, language in the lang parameter when given.
 */
interface CyvoNorApi {
    suspend fun getMaterials(keyword: String, fiatCurrency: String): BaseResponse<List<Material?>?>

    suspend fun getMaterialItems(
        materialId: Int,
        page: Int,
        perPage: Int,
        keyword: String,
        language: String?,
    ): BaseResponse<List<MaterialItem?>?>

    suspend fun getLabelList(
        classification: Int,
        page: Int,
        perPage: Int,
        keyword: String,
        language: String?,
    ): LabelListResponse
}
