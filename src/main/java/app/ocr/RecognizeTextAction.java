/*
 * Marks the OCR state as loading for a chosen language, then asks the store's engine to download
 * that language's data. create stores the coroutine scope into a new instance, and invoke runs it
 * at once and returns Unit. invokeSuspend does the work against the shared ApiClient state. Two
 * StateUpdateAction objects on the same store, tagged 0 and 1, are handed to the download call as
 * its two callbacks.
 */
package app.ocr;

import kotlinx.coroutines.CoroutineScope;

import app.locale.iso.Language;

import app.ocr2.MemeRepository;
import app.ocr2.TessdataManager;

import app.util.CommonUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecognizeTextAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final ApiClient store;
   public final Language language;

   public RecognizeTextAction(ApiClient store, Language language, Continuation continuation) {
      super(2, continuation);
      this.store = store;
      this.language = language;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      RecognizeTextAction action = new RecognizeTextAction(store, language, continuation);
      // Kept so invokeSuspend can read the scope it was created with.
      action.scope = value;
      return action;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      RecognizeTextAction action = (RecognizeTextAction)this.create((CoroutineScope)coroutineScope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CommonUtils.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      ApiClient store = this.store;
      // Flags 87 keep bitmap, text and isRecognizing, set isLoading true and store the language.
      // This runs before the download call, so observers see the loading state first.
      store.setState(OcrTextState.copy((OcrTextState)store.getState(), null, null, true, false, this.language, 87));
      Language language = this.language;

      try {
         // The cast below expects ocrEngine to be a TessdataManager. Any other MemeRepository
         // throws ClassCastException, which the catch handles like any other failure.
         MemeRepository engine = store.ocrEngine;
         StateUpdateAction primaryUpdate = new StateUpdateAction(store, 0);
         StateUpdateAction secondaryUpdate = new StateUpdateAction(store, 1);
         ((TessdataManager)engine).downloadLanguage(language, primaryUpdate, secondaryUpdate);
      } catch (Throwable e) {
         CommonUtils.createFailure(e);
         // On any throwable, the same flags 87 set isLoading false while keeping the language, so
         // the screen leaves the loading state. The error is not rethrown, and invokeSuspend still
         // returns Unit.
         store.setState(OcrTextState.copy((OcrTextState)store.getState(), null, null, false, false, this.language, 87));
      }

      return Unit.INSTANCE;
   }
}
