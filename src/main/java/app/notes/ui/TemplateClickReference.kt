/*
 * Function reference bound to a BorderSpec that reacts to a clicked LabelTemplate. Variant 1
 * reports the to-do-list click name and any other value reports the label click name. Invoking it
 * runs onTemplateClick.
 */
package app.notes.ui

import app.actions.DeferredAction
import app.defaults.OfferwallLauncher
import app.material.LabelTemplate
import kotlin.jvm.internal.FunctionReference

class TemplateClickReference(receiver: BorderSpec, private val variant: Int) : FunctionReference(
    1, 
    receiver, 
    BorderSpec::class.java,
    when (variant) {
        1 -> "doOnToDoListTemplateClick"
        else -> "doOnLabelTemplateClick"
    },
    when (variant) {
        1 -> "doOnToDoListTemplateClick(Lcom/example/common/data/remote/labels/LabelListResponse\$LabelTemplate;)V"
        else -> "doOnLabelTemplateClick(Lcom/example/common/data/remote/labels/LabelListResponse\$LabelTemplate;)V"
    },
    0
), Function1<LabelTemplate, Any?> {

    override fun invoke(template: LabelTemplate) {
        onTemplateClick(template)
    }

    fun onTemplateClick(template: LabelTemplate) {
        when (variant) {
            // Variant 0 stores the template's cover on labelState before the offerwall opens, and
            // a template with null media stores a null cover. Its callback is EventDispatchLambda
            // variant 1, which dispatches Print.INSTANCE.
            0 -> {
                val receiver = this.receiver as BorderSpec
                receiver.labelState.setCover(template.media?.cover)
                OfferwallLauncher.showOfferwall(false, EventDispatchLambda(receiver, 1), 3)
            }
            else -> {
                val receiver = this.receiver as BorderSpec
                OfferwallLauncher.showOfferwall(false, DeferredAction(19, receiver, template), 3)
            }
        }
    }
}
