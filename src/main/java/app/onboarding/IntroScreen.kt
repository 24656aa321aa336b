@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locals.LocalNavController
import app.nav2.AnchorState
import app.nav2.NavigationOptions
import app.navigation.DialogMaterialDatePicker
import app.navigation.DialogMaterialDatePickerResult
import app.navigation.Home
import app.navigation.Intro
import app.route.NavRoute
import app.ui.icon.NavigateNoOp
import app.route.navigate as navigateTo
import com.kiwi.navigationcompose.typed.ResultEffectImpl
import com.velnedex.common.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import org.koin.compose.koinInject

/**
 * The intro's effects as [IntroEnvironment] takes them: the typed navigate, a route and the options
 * to navigate there with (as the screens' handlers take `navigate` by reference).
 */
internal class IntroNavigate(private val navController: AnchorState) : IntroEffectHandler {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(route: Any?, options: Any?): Any? {
        navController.navigateTo(route as NavRoute, options as NavigationOptions.() -> Unit)
        return Unit
    }
}

/** Shows one of the intro's texts ([IntroStyles]: a composable lambda of no arguments). */
@Composable
private fun text(style: c0.c_2) {
    style.lambda.invoke(currentComposer, 0)
}

/** One of the intro's button contents ([IntroStyles]) as a button's content. */
private fun buttonContent(style: c0.c_2): @Composable RowScope.() -> Unit = { style.lambda.invoke(this, currentComposer, 0) }

/** Gender choices in the order the intro lists them; the picked index is the state's `selectedGender`. */
private val genderLabels = intArrayOf(R.string.intro_gender_female, R.string.intro_gender_male, R.string.intro_gender_other)

/**
 * The intro screen (the graph's Intro destination, which the splash leads to on a first open).
 * Without an [environment] it takes the Koin-held [IntroViewModel] and navigates with the app's
 * controller. Step 1 asks for consent: "Accept all" finishes the intro when the over-16 box is
 * checked, else it goes on to step 2, which asks for the date of birth (through the date picker
 * dialog) and gender, and "Confirm" finishes. Finishing records the first open as done and goes on
 * to Home, leaving Intro off the back stack. Entering logs `enter_intro_screen`.
 */
@Composable
fun IntroScreen(environment: IntroEnvironment? = null) {
    val navController = LocalNavController.current
    val env = environment ?: run {
        val viewModel = koinInject<IntroViewModel>()
        remember(viewModel, navController) { IntroEnvironment(viewModel, IntroNavigate(navController)) }
    }
    val viewModel = env.viewModel
    val state by viewModel.stateFlow.collectAsState()
    val uiState = state as IntroState
    val actions = remember(env) { introActions(env) }

    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        (IntroEnterAnalytics(2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // The picked day comes back as this destination's result (kiwi's result effect, keyed on the
    // route it was composed for).
    val route = remember(navController) { navController.currentDestination!!.route!! }
    @Suppress("UNCHECKED_CAST")
    ResultEffectImpl(
        navController,
        route,
        DialogMaterialDatePickerResult.Companion.serializer() as KSerializer<DialogMaterialDatePickerResult>,
        { result: DialogMaterialDatePickerResult -> actions.onSelectDate.invoke(result.localDate) },
    )

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        text(IntroStyles.primaryStyle)
        if (uiState.showLoading) {
            CircularProgressIndicator()
        } else if (uiState.step == 1) {
            Row(
                modifier = Modifier.toggleable(uiState.isOver16yoChecked) { actions.on16yoCheckedChange.invoke() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = uiState.isOver16yoChecked, onCheckedChange = null)
                text(IntroStyles.secondaryStyle)
            }
            Button(onClick = { actions.onClickAcceptAll.invoke() }, content = buttonContent(IntroStyles.tertiaryStyle))
        } else {
            val birthDate = uiState.selectedDateOfBirth
            OutlinedButton(onClick = {
                env.effects.invoke(DialogMaterialDatePicker(1, birthDate ?: LocalDate(2010, 1, 1)), NavigateNoOp)
            }) { if (birthDate != null) Text(birthDate.toString()) else text(IntroStyles.quinaryStyle) }
            genderLabels.forEachIndexed { index, label ->
                Row(
                    modifier = Modifier.toggleable(uiState.selectedGender == index) { actions.onSelectGender.invoke(index) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = uiState.selectedGender == index, onClick = null)
                    Text(stringResource(label))
                }
            }
            Button(
                onClick = { actions.onClickConfirmDateOfBirth.invoke() },
                enabled = birthDate != null && uiState.selectedGender != null,
                content = buttonContent(IntroStyles.quaternaryStyle),
            )
        }
    }
}

/**
 * The intro's callbacks over [env]'s view model. The copies' flags keep every field but the one
 * each callback changes (see [IntroState.copy]).
 */
private fun introActions(env: IntroEnvironment): IntroActions {
    val viewModel = env.viewModel
    val current = { viewModel.getState() as IntroState }
    // Home, with Intro taken off the back stack.
    val onComplete = {
        env.effects.invoke(Home.INSTANCE, { options: NavigationOptions ->
            options.popUpTo(U5.b_2.a0(Intro.INSTANCE.serializer())) { inclusive = true }
        })
        Unit
    }
    return IntroActions(
        {
            if (current().isOver16yoChecked) {
                viewModel.setState(IntroState.copy(current(), false, true, 0, null, null, 59))
                viewModel.launch(viewModel.errorHandler, IntroAcceptAction(viewModel, onComplete, null))
            } else {
                viewModel.setState(IntroState.copy(current(), false, false, 2, null, null, 55))
            }
            Unit
        },
        { viewModel.setState(IntroState.copy(current(), !current().isOver16yoChecked, false, 0, null, null, 61)); Unit },
        {
            viewModel.setState(IntroState.copy(current(), false, true, 0, null, null, 59))
            viewModel.launch(viewModel.errorHandler, IntroCompleteAction(viewModel, onComplete, null))
            Unit
        },
        { gender: Any? -> viewModel.setState(IntroState.copy(current(), false, false, 0, gender as Int, null, 47)); Unit },
        { date: Any? -> viewModel.setState(IntroState.copy(current(), false, false, 0, null, date as LocalDate, 31)); Unit },
    )
}
