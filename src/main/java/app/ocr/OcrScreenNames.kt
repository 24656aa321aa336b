package app.ocr

import android.net.Uri

/** Decoding the picked picture into the OCR state ([LoadImageAction]), as the uri callbacks start it. */
fun LoadImageCoroutine(holder: ApiClient, uri: Uri): LoadImageAction = LoadImageAction(holder, uri, null)
