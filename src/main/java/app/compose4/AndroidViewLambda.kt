/*
 * Packs the arguments of one of two composable calls, a Button or a WebView, into a single
 * (Composer, Int) -> Unit object. Each public constructor stores its arguments in shared untyped
 * slots under a kind tag. invoke casts the slots back to the types that tag implies and forwards
 * them with the composer it receives. Each slot name lists both meanings, with the Button one
 * first.
 */
package app.compose4

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

/**
 * Slot types depend on kind (0 for Button, 1 for WebView), so the primary constructor is private
 * and only the two typed constructors can pair them.
 */
class AndroidViewLambda private constructor(
	private val kind: Int,
	private val onClickOrState: Any?,
	private val interactionOrLayoutParams: Any?,
	private val modifier: Modifier,
	private val enabled: Boolean,
	private val elevationOrNavigator: Any?,
	private val shapeOrOnCreated: Any?,
	private val borderOrOnDispose: Any?,
	private val colorsOrClient: Any?,
	private val paddingOrChromeClient: Any?,
	private val contentOrFactory: Function<*>?,
	private val changedFlags: Int,
	private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

	/**
	 * WebView form: captureBackPresses is stored in the enabled slot, and factory may be null.
	 */
	constructor(
		state: WebViewState,
		layoutParams: FrameLayout.LayoutParams,
		modifier: Modifier,
		captureBackPresses: Boolean,
		navigator: WebViewNavigator,
		onCreated: (android.webkit.WebView) -> Unit,
		onDispose: (android.webkit.WebView) -> Unit,
		client: AccompanistWebViewClient,
		chromeClient: AccompanistWebChromeClient,
		factory: ((Context) -> android.webkit.WebView)?,
		changedFlags: Int,
		defaultFlags: Int,
	) : this(
		1,
		state,
		layoutParams,
		modifier,
		captureBackPresses,
		navigator,
		onCreated,
		onDispose,
		client,
		chromeClient,
		factory,
		changedFlags,
		defaultFlags,
	)

	/**
	 * Button form: interactionSource goes into the slot before modifier, so argument order differs
	 * from the parameter list.
	 */
	constructor(
		onClick: () -> Unit,
		modifier: Modifier,
		enabled: Boolean,
		interactionSource: MutableInteractionSource?,
		elevation: ButtonElevation?,
		shape: Shape,
		border: BorderStroke?,
		colors: ButtonColors,
		contentPadding: PaddingValues,
		content: (RowScope, Composer, Int) -> Unit,
		changedFlags: Int,
		defaultFlags: Int,
	) : this(
		0,
		onClick,
		interactionSource,
		modifier,
		enabled,
		elevation,
		shape,
		border,
		colors,
		contentPadding,
		content,
		changedFlags,
		defaultFlags,
	)

	/**
	 * The changed argument is not used; both branches build their flags from the stored
	 * changedFlags with bit 0 set, passed through updateChangedFlags, and pass defaultFlags
	 * unchanged. Any kind other than 0 takes the WebView branch.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		when (kind) {
			0 -> Button(
				onClickOrState as () -> Unit,
				modifier,
				enabled,
				interactionOrLayoutParams as MutableInteractionSource?,
				elevationOrNavigator as ButtonElevation?,
				shapeOrOnCreated as Shape,
				borderOrOnDispose as BorderStroke?,
				colorsOrClient as ButtonColors,
				paddingOrChromeClient as PaddingValues,
				contentOrFactory as (RowScope, Composer, Int) -> Unit,
				composer,
				updateChangedFlags(changedFlags or 1),
				defaultFlags,
			)
			else -> WebView(
				onClickOrState as WebViewState,
				interactionOrLayoutParams as FrameLayout.LayoutParams,
				modifier,
				enabled,
				elevationOrNavigator as WebViewNavigator,
				shapeOrOnCreated as (android.webkit.WebView) -> Unit,
				borderOrOnDispose as (android.webkit.WebView) -> Unit,
				colorsOrClient as AccompanistWebViewClient,
				paddingOrChromeClient as AccompanistWebChromeClient,
				contentOrFactory as ((Context) -> android.webkit.WebView)?,
				composer,
				updateChangedFlags(changedFlags or 1),
				defaultFlags,
			)
		}
	}
}
