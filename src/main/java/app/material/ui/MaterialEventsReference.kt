/*
 * Routes a one-argument callback to one of three handlers on a ButtonComponents receiver, chosen
 * by kind. Kind 0 logs an item click, stores the entity's cover and opens the offerwall. Kind 1
 * logs the chosen material and loads its first child. Any other kind logs a sub-material id and
 * loads that id. The superclass gets the receiver plus a handler name and signature picked from
 * the same kind. Kinds 1 and 2 share the loader's loadJob slot, so a newer selection replaces the
 * older job.
 */
package app.material.ui

import analytics.MixpanelTracker
import async.CoroutineHelpers
import context.AppContext
import functions.Callback1
import kotlin.jvm.internal.j_2
import lang.KeyValue
import lang.UnitResult
import app.material.entity.MaterialItemEntity
import app.defaults.OfferwallLauncher
import app.material.Material
import app.ocr2.SwitchLambda
import util.ListUtils

// Ссылка на один из обработчиков ButtonComponents: kind 0 — doStuff, 1 — doOnSelectMaterialMain, 2 — onSelectMaterialId
class MaterialEventsReference(
    receiver: ButtonComponents,
    @JvmField val kind: Int
) : j_2(
    1,
    receiver,
    ButtonComponents::class.java,
    when (kind) {
        /**
         * Kinds 1 and 2 get their own handler name and descriptor. Every other kind, 0 included,
         * falls through to doStuff.
         */
        1 -> "doOnSelectMaterialMain"
        2 -> "onSelectMaterialId"
        else -> "doStuff"
    },
    when (kind) {
        1 -> "doOnSelectMaterialMain(Lcom/example/common/data/remote/catalog/Material;)V"
        2 -> "onSelectMaterialId(I)V"
        else -> "doStuff(Lcom/example/common/data/local/model/MaterialItemEntity;)V"
    },
    0
), Callback1 {

    // Casts the argument to the type the chosen branch expects. An argument of the wrong type
    // fails with ClassCastException. The method always returns the Unit result.
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val entity = o as MaterialItemEntity
                val receiver = this.receiver as ButtonComponents

                val instance = MixpanelTracker.instance
                // The value sent as item_id is the entity's sizeBytes field.
                val itemId = entity.sizeBytes

                MixpanelTracker.trackMap("click_material_item", AppContext.mapOf(KeyValue("item_id", itemId)))
                // The cover is written to coverState before the offerwall call is made.
                receiver.coverState.setValue(entity.mediaCover)
                OfferwallLauncher.showOfferwall(false, SwitchLambda(receiver, 8), 3)
            }
            1 -> {
                val material = o as Material
                val receiver = this.receiver as ButtonComponents

                val instance = MixpanelTracker.instance
                MixpanelTracker.trackMap("select_material_main", AppContext.mapOf(KeyValue("name", material.name)))

                val loader = receiver.loader

                // Загружается первый дочерний материал, если он есть
                val children = material.children
                // A null or empty children list gives no child id. In that case nothing loads and
                // only the analytics event is sent.
                val firstChild = children?.let { ListUtils.firstOrNull(it) as Material? }
                val childId = firstChild?.id

                if (childId != null) {
                    val job = loader.loadJob
                    // Cancels any running load before storing the new job, so only the newest load
                    // started here stays in loadJob. A null slot skips the cancel.
                    job?.cancel(null)
                    loader.loadJob = CoroutineHelpers.launchJob(loader, ApplyIndexContinuation(loader, childId, null))
                }
            }
            else -> {
                // Accepts any Number and truncates it to Int. For example, 5L and 5.9 both give 5.
                val intValue = (o as Number).toInt()
                val receiver = this.receiver as ButtonComponents

                val instance = MixpanelTracker.instance
                val integer = intValue

                MixpanelTracker.trackMap("select_material_sub", AppContext.mapOf(KeyValue("id", integer)))

                val loader = receiver.loader
                val job = loader.loadJob
                job?.cancel(null)
                // Uses the same cancel-then-replace step as kind 1, but loads the id itself
                // through ApplyIntContinuation.
                loader.loadJob = CoroutineHelpers.launchJob(loader, ApplyIntContinuation(loader, intValue, null))
            }
        }
        return UnitResult.INSTANCE
    }
}
