/*
 * Acts as a one-argument lambda whose behavior depends on mode and on the show6x4 flag. Mode 0
 * takes a NavGraphBuilder and makes 23 calls on it, one per route type, each given the route's
 * class, its serializer and the screen or nested graph content for it; mode 1 takes a nullable
 * String and returns a Boolean; other modes take a SemanticsPropertyReceiver and forward show6x4
 * with it. The return type is Any because modes return either Unit or Boolean.
 */
package app.nav

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavGraphBuilder
import app.navigation.Authentication
import app.navigation.ChangeLanguage
import app.navigation.Crop
import app.navigation.DialogMaterialDatePicker
import app.navigation.Document
import app.navigation.ExtraRoute
import app.navigation.Intro
import app.navigation.LastRoute
import app.navigation.MemeLibrary
import app.navigation.Print
import app.navigation.Print2
import app.navigation.PrintStart
import app.navigation.PrintText
import app.navigation.PrinterInfo
import app.navigation.Receipt
import app.navigation.ResourceLabels
import app.navigation.ResourceTexts
import app.navigation.RichTextState
import app.navigation.SheetStyle
import app.navigation.SheetValue
import app.navigation.SheetValueStart
import app.navigation.SpecHolder2
import app.navigation.TransitionData
import app.navigation.VendorsCatalog
import app.navigation.Website

// mode 0 registers the navigation graph, mode 1 checks a text input, other modes set a semantics flag.
internal class NavRegistrar(private val show6x4: Boolean, private val mode: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val builder = arg as NavGraphBuilder
                // Only this SheetStyle screen is built per instance, wrapping
                // ToggleableScreenContent(show6x4) in a composable lambda with key 1393632205, so
                // it depends on the flag; every other screen comes from the shared NavScreens or
                // NestedGraphs fields.
                U2.f_2.Q1(builder, SheetStyle::class, SheetStyle.INSTANCE.serializer(), composableLambdaInstance(1393632205, true, ToggleableScreenContent(show6x4)))
                U2.f_2.Q1(builder, Intro::class, Intro.INSTANCE.serializer(), NavScreens.intro)
                U2.f_2.Q1(builder, ResourceTexts::class, ResourceTexts.INSTANCE.serializer(), NavScreens.resourceTexts)
                U2.f_2.Q1(builder, Authentication::class, Authentication.INSTANCE.serializer(), NavScreens.authentication)
                U2.f_2.Q1(builder, TransitionData::class, TransitionData.INSTANCE.serializer(), NavScreens.transitionData)
                // ChangeLanguage, PrinterInfo, PrintText and DialogMaterialDatePicker obtain their
                // serializer from a Companion instead of INSTANCE.
                U2.f_2.Q1(builder, ChangeLanguage::class, ChangeLanguage.Companion.serializer(), NavScreens.changeLanguage)
                // The Print and SheetValue calls also receive the serializer of PrintStart or
                // SheetValueStart, passed through U5.b_2.a0.
                U2.f_2.J2(builder, Print::class, Print.INSTANCE.serializer(), U5.b_2.a0(PrintStart.INSTANCE.serializer()), NestedGraphs.print)
                U2.f_2.Q1(builder, PrinterInfo::class, PrinterInfo.Companion.serializer(), NavScreens.printerInfo)
                U2.f_2.Q1(builder, VendorsCatalog::class, VendorsCatalog.INSTANCE.serializer(), NavScreens.vendorsCatalog)
                U2.f_2.Q1(builder, Document::class, Document.INSTANCE.serializer(), NavScreens.document)
                U2.f_2.Q1(builder, PrintText::class, PrintText.Companion.serializer(), NavScreens.printText)
                U2.f_2.Q1(builder, Crop::class, Crop.INSTANCE.serializer(), NavScreens.crop)
                U2.f_2.Q1(builder, Website::class, Website.INSTANCE.serializer(), NavScreens.website)
                U2.f_2.Q1(builder, ResourceLabels::class, ResourceLabels.INSTANCE.serializer(), NavScreens.resourceLabels)
                U2.f_2.Q1(builder, Receipt::class, Receipt.INSTANCE.serializer(), NavScreens.receipt)
                U2.f_2.Q1(builder, ExtraRoute::class, ExtraRoute.INSTANCE.serializer(), NavScreens.extraRoute)
                U2.f_2.J2(builder, SheetValue::class, SheetValue.INSTANCE.serializer(), U5.b_2.a0(SheetValueStart.INSTANCE.serializer()), NestedGraphs.sheetValue)
                // The date picker and Print2 calls take an extra value from a1.q_2, built with no
                // arguments here and with false and 7 for Print2.
                U2.f_2.c2(builder, DialogMaterialDatePicker::class, DialogMaterialDatePicker.Companion.serializer(), a1.q_2(), NavScreens.datePicker)
                U2.f_2.Q1(builder, MemeLibrary::class, MemeLibrary.INSTANCE.serializer(), NavScreens.memeLibrary)
                U2.f_2.c2(builder, Print2::class, Print2.INSTANCE.serializer(), a1.q_2(false, 7), NavScreens.print2)
                U2.f_2.Q1(builder, SpecHolder2::class, SpecHolder2.INSTANCE.serializer(), NavScreens.specHolder2)
                U2.f_2.Q1(builder, RichTextState::class, RichTextState.INSTANCE.serializer(), NavScreens.richTextState)
                U2.f_2.Q1(builder, LastRoute::class, LastRoute.INSTANCE.serializer(), NavScreens.lastRoute)
                return Unit
            }
            1 -> {
                // True when show6x4 is off, whatever the text; otherwise the text must be non-null
                // and not blank. For example, with show6x4 on, null and "  " give false and "a"
                // gives true.
                val text = arg as String?
                return !show6x4 || text != null && !text.isBlank()
            }
            else -> {
                val receiver = arg as SemanticsPropertyReceiver
                H0.t_2.g(receiver, show6x4)
                return Unit
            }
        }
    }
}
