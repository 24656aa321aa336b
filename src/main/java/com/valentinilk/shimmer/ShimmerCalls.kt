package com.valentinilk.shimmer

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The shimmer library's calls in the shorter form the printer list makes them (the served 1.3.1
 * wants every field of the theme, and the bounds): blend mode and rotation stay the library's
 * defaults ([defaultShimmerTheme]).
 */
fun ShimmerTheme(
    animationSpec: AnimationSpec<Float>,
    shaderColors: List<Color>,
    shaderColorStops: List<Float>?,
    shimmerWidth: Dp,
): ShimmerTheme = ShimmerTheme(
    animationSpec = animationSpec,
    blendMode = defaultShimmerTheme.blendMode,
    rotation = defaultShimmerTheme.rotation,
    shaderColors = shaderColors,
    shaderColorStops = shaderColorStops,
    shimmerWidth = shimmerWidth,
)

/** A shimmer over the bounds of the view it is drawn in. */
@Composable
fun rememberShimmer(theme: ShimmerTheme): Shimmer = rememberShimmer(ShimmerBounds.View, theme)
