/*
 * Routes four MemeLibraryCategoryController actions through one function reference, chosen by
 * kind. The constructor derives the reference's name and signature from kind through the
 * companion. Invoke then casts the bound receiver and the argument to the types that kind expects:
 * kinds 0 and 1 select or unselect a category id, kind 2 handles a meme face click, and any other
 * kind toggles a category.
 */
package app.locale

import app.data.ScreenCallbacks
import app.defaults.OfferwallLauncher
import app.material.entity.MemeCategory
import app.material.entity.MemeFace
import kotlin.jvm.internal.FunctionReference

class ViewModelEventFunction(
    owner: MemeLibraryCategoryController,
    val kind: Int,
) : FunctionReference(1, owner, MemeLibraryCategoryController::class.java, nameOf(kind), signatureOf(kind), 0),
    Function1<Any, Any?> {
    override fun invoke(p1: Any) {
        when (kind) {
            // The argument may be any Number; toLong truncates, so 3.9 becomes 3.
            0 -> (receiver as MemeLibraryCategoryController).doOnSelectCategory((p1 as Number).toLong())
            1 -> (receiver as MemeLibraryCategoryController).doOnUnselectCategory((p1 as Number).toLong())
            2 -> {
                val memeFace = p1 as MemeFace
                val receiver = this.receiver as MemeLibraryCategoryController
                // The face's drawable name goes into a fixed address ending in .png, which is
                // handed to the print executor before the offerwall opens with callbacks bound to
                // the controller.
                val url =
                    "https://ragefaces.example/faces/" + memeFace.drawable + ".png"
                receiver.printExecutor.execute(url)
                OfferwallLauncher.showOfferwall(
                    false,
                    ScreenCallbacks(receiver, 3),
                    3,
                )
            }
            else -> {
                val memeCategory = p1 as MemeCategory
                val receiver = this.receiver as MemeLibraryCategoryController
                // Membership is tested by id against the state at click time, so a category with
                // id 5 that is listed as selected gets unselected.
                val selected = (receiver.viewModel.currentState() as MemeLibraryState).selectedCategories
                // Clicking a selected category unselects it, otherwise it gets selected.
                if (selected.any { it.id == memeCategory.id }) {
                    receiver.doOnUnselectCategory(memeCategory.id)
                } else {
                    receiver.doOnSelectCategory(memeCategory.id)
                }
            }
        }
    }

    private companion object {
        /**
         * Kind 0 and any kind outside 1 to 3 get the select name and signature.
         */
        fun nameOf(kind: Int): String =
            when (kind) {
                1 -> "doOnUnselectCategory"
                2 -> "doOnClickMemeFace"
                3 -> "doOnClickCategory"
                else -> "doOnSelectCategory"
            }

        fun signatureOf(kind: Int): String =
            when (kind) {
                1 -> "doOnUnselectCategory(J)V"
                2 -> "doOnClickMemeFace(Lcom/velnedex/common/data/local/model/MemeFace;)V"
                3 -> "doOnClickCategory(Lcom/velnedex/common/data/local/model/MemeCategory;)V"
                else -> "doOnSelectCategory(J)V"
            }
    }
}
