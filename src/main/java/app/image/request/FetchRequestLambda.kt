/*
 * Runs one image request for a loader. It fills in the options the request left undefined,
 * executes the request on the loader's current engine, and wraps the result as a loader state,
 * with the drawable mapped at the loader's quality.
 */
package app.image.request

import androidx.compose.ui.layout.ContentScale

internal class FetchRequestLambda(private val loader: RequestLoader) :
  suspend (FetchRequest) -> LoaderState {
  override suspend fun invoke(param: FetchRequest): LoaderState {
  val engine: ImageEngine = loader.state.value
  // Fill in listener, size, scale and precision where the request leaves them undefined.
  val builder = param.newBuilder()
  builder.listener = RequestListener(loader, param)
  builder.resolvedSizeResolver = null
  builder.resolvedScale = null
  val defined = param.defined
  if (defined.sizeResolver == null) {
      builder.sizeResolver = LoaderSizeResolver(loader)
      builder.resolvedSizeResolver = null
      builder.resolvedScale = null
  }
  if (defined.scale == null) {
      // Only ContentScale.Fit or Inside give FIT; every other content scale, such as Crop, gives
      // FILL.
      builder.scale = if (loader.context == ContentScale.Fit || loader.context == ContentScale.Inside) {
          Scale.FIT
      } else {
          Scale.FILL
      }
  }
  // Precision left undefined, or set to anything other than EXACT, runs as INEXACT.
  if (defined.precision != Precision.EXACT) {
      builder.precision = Precision.INEXACT
  }
  val request: FetchRequest = builder.build()
  val result = engine.execute(request)

    return when (result) {
        is SuccessResult -> {
            FetchSuccess(mapDrawable(result.drawable, result.request.context, loader.quality), result)
        }
        is ErrorResult -> {
            // An error without a drawable yields a FetchError with a null drawable.
            FetchError(result.drawable?.let { mapDrawable(it, result.request.context, loader.quality) }, result)
        }
    }
  }
}
