package remote

import app.cyvonor.CyvoNorApiImpl

/** The web API's Ktorfit implementation, as the material repository casts its data source. */
typealias KtorMaterialDataSource = CyvoNorApiImpl

/** The material tree for a country code and currency: the API's getMaterials. */
suspend fun CyvoNorApiImpl.fetchMaterials(keyword: String, fiatCurrency: String) = getMaterials(keyword, fiatCurrency)
