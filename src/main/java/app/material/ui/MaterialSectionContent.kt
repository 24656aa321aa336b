/*
 * Composable lambda that stores the arguments of one of two calls and replays them on invoke. Each
 * constructor fixes the mode. The loosely typed fields are cast back to the parameter types of the
 * chosen call, so each constructor's argument types must match the casts for that mode. Both modes
 * pass flags with bit 1 set through updateChangedFlags and hand extraFlags on unchanged.
 */
package app.material.ui

import app.util.CommonUtils
import components.TabRowWithBadges
import functions.Callback1
import functions.Callback2
import functions.Callback3
import immutable.ImmutableItems
import kotlin.jvm.internal.Lambda
import lang.AnyFunction
import lang.UnitResult
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.Modifier

// mode 0 — TabbedMaterialPicker, mode 1 — TabRowWithBadges
class MaterialSectionContent : Lambda<Any?>, Callback2 {

    @JvmField
    val mode: Int

    @JvmField
    val id: Int

    /**
     * Holds a Callback1 in mode 0 and a Callback3 in mode 1. secondaryAction and payload also
     * change type with the mode.
     */
    @JvmField
    val primaryAction: AnyFunction?

    @JvmField
    val secondaryAction: AnyFunction?

    @JvmField
    val payload: Any?

    @JvmField
    val modifier: Modifier?

    @JvmField
    val flags: Int

    /**
     * Passed to the target call as is, unlike flags.
     */
    @JvmField
    val extraFlags: Int

    constructor(
        id: Int,
        primaryAction: Callback1?,
        secondaryAction: Callback1?,
        payload: ImmutableItems?,
        modifier: Modifier?,
        flags: Int,
        extraFlags: Int
    ) : super(2) {
        this.mode = 0
        this.id = id
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.payload = payload
        this.modifier = modifier
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * In this constructor the modifier comes second, ahead of the callbacks.
     */
    constructor(
        id: Int,
        modifier: Modifier?,
        primaryAction: Callback3?,
        secondaryAction: Callback2?,
        payload: Callback2?,
        flags: Int,
        extraFlags: Int
    ) : super(2) {
        this.mode = 1
        this.id = id
        this.modifier = modifier
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.payload = payload
        this.flags = flags
        this.extraFlags = extraFlags
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The composer may be null. changedArg must be a Number, but its value is never used.
        invoke(composerArg as Composer?, (changedArg as Number).toInt())
        return UnitResult.INSTANCE
    }

    fun invoke(composer: Composer?, changed: Int) {
        // Built from the stored flags, not from the changed argument, so the outcome is the same
        // on every call.
        val updatedFlags = ChangedFlagsUtil.updateChangedFlags(flags or 1)
        when (mode) {
            0 -> {
                CommonUtils.TabbedMaterialPicker(
                    id,
                    primaryAction as Callback1?,
                    secondaryAction as Callback1?,
                    payload as ImmutableItems?,
                    modifier,
                    composer,
                    updatedFlags,
                    extraFlags
                )
            }
            else -> {
                TabRowWithBadges(
                    id,
                    modifier,
                    primaryAction as Callback3?,
                    secondaryAction as Callback2?,
                    payload as Callback2?,
                    composer,
                    updatedFlags,
                    extraFlags
                )
            }
        }
    }
}
