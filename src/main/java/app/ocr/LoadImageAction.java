/*
 * Decodes the image at a given Uri into a bitmap and stores it in the shared OCR screen state.
 * create builds a fresh instance bound to the continuation, and invoke runs it at once, returning
 * Unit whatever invokeSuspend yields. invokeSuspend first rethrows a failed resume result. It then
 * decodes through ConfigRepository and writes a copied state back through store.setState.
 */
package app.ocr;

import kotlinx.coroutines.CoroutineScope;

import app.ocr2.ConfigRepository;

import app.util.CommonUtils;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ApiClient store;
   public final Uri imageUri;

   public LoadImageAction(ApiClient store, Uri imageUri, Continuation continuation) {
      super(2, continuation);
      this.store = store;
      this.imageUri = imageUri;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadImageAction(store, imageUri, continuation);
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      LoadImageAction action = (LoadImageAction)this.create((CoroutineScope)coroutineScope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CommonUtils.throwOnFailure(result);
      ApiClient store = this.store;
      store.imageLoader.getClass();
      Bitmap bitmap = ConfigRepository.decodeBitmap(imageUri);
      // Flags 125 set bits 4, 8, 16 and 32 but not 2, so copy replaces only the bitmap and keeps
      // text, both flags and the language from the current state.
      store.setState(OcrTextState.copy((OcrTextState)store.getState(), bitmap, null, false, false, null, 125));
      return Unit.INSTANCE;
   }
}
