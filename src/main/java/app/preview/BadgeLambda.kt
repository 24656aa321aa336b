/*
 * Holds fixed content lambdas for badge preview slots, plus one custom measure policy.
 * MeasuredLayout measures a single child with the incoming constraints and shifts it down inside a
 * taller layout. Every ComposableSlot lambda uses the same guard: it either emits its content or
 * calls skipToGroupEnd on the composer it was given. The emitted content is one of four kinds:
 * nothing, a Text reading "Text", an Icon painted from a drawable resource, or, in
 * CountBadgesPreview, five spaced Rows of count badges. The object holds no mutable state, and
 * each lambda works only through the scope and composer passed in.
 */
package app.preview

import app.compose.MeasureScope
import app.compose.Measurable
import app.ui.compose.Arrangement
import app.ui.compose.BadgeScope
import app.ui.compose.BoxMeasureResult
import app.ui.compose.PreviewScope
import app.ui.compose.Row

/**
 * Each member is a val holding a lambda, so callers share the same instances rather than building
 * new ones per use.
 */
internal object BadgeLambda {
    // Pushes the badge down by 16 when it has any height, capped at the maximum height.
    val MeasuredLayout: Function3<MeasureScope, Measurable, Constraints, BoxMeasureResult> = { measureScope, measurable, incomingConstraints ->
        val badgePlaceable = measurable.measure(incomingConstraints)
        val midPointOfBadge = if (badgePlaceable.height > 0) measureScope.toPx(16) else 0
        val layoutWidth = badgePlaceable.width
        val layoutHeight = (badgePlaceable.height + midPointOfBadge).coerceAtMost(incomingConstraints.maxHeight)

        measureScope.layout(layoutWidth, layoutHeight) {
            // The child is placed at the same offset that was added to the height. With a 20-tall
            // badge and toPx(16) returning 32, the layout is 52 tall and the badge spans 32 to 52.
            // An empty badge of height 0 gets offset 0 and a 0-tall layout. The layout is exactly
            // as wide as the child, so placeRelative's right-to-left mirroring gives the same x of
            // 0.
            badgePlaceable.placeRelative(0, midPointOfBadge)
        }
    }

    /**
     * The guard masks changed with 81 and compares the result to 16. The body is skipped only when
     * that result is 16 and composer.skipping is true. A changed value of 17 gives 17 and 81 = 17,
     * so the body runs. This slot's body is empty, so it emits nothing in either branch.
     */
    val BadgePrimitive: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            // Skipping leaves this slot's group as it is, so no caller can rely on this lambda to
            // add content on either path.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a column of five Rows. The first four each hold a Start/End pair, and the last holds
     * three badges, giving eleven count badges in all.
     */
    val CountBadgesPreview: ComposableSlot<PreviewScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            // Each Row gets its own Arrangement.spacedBy built from this one value, so changing it
            // changes the gap in all five rows together.
            val spacing = 4f
            Row(horizontalArrangement = Arrangement.spacedBy(spacing), composer = composer) {
                // Rows one to four pair count n with n + 4 (1/5, 2/6, 3/7, 4/8). Every call also
                // passes 6, 2, the composer and null unchanged.
                CountBadgeRow1Start(1, 6, 2, composer, null)
                CountBadgeRow1End(5, 6, 2, composer, null)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(spacing), composer = composer) {
                CountBadgeRow2Start(2, 6, 2, composer, null)
                CountBadgeRow2End(6, 6, 2, composer, null)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(spacing), composer = composer) {
                CountBadgeRow3Start(3, 6, 2, composer, null)
                CountBadgeRow3End(7, 6, 2, composer, null)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(spacing), composer = composer) {
                CountBadgeRow4Start(4, 6, 2, composer, null)
                CountBadgeRow4End(8, 6, 2, composer, null)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(spacing), composer = composer) {
                // The fifth row steps through counts with one, three and four digits: 10, 100 and
                // 1234.
                CountBadgeRow5First(10, 6, 2, composer, null)
                CountBadgeRow5Second(100, 6, 2, composer, null)
                CountBadgeRow5Third(1234, 6, 2, composer, null)
            }
        } else {
            // When skipped, none of the five Rows are emitted on this pass.
            composer.skipToGroupEnd()
        }
    }

    /**
     * This slot and the other EmptyBadge slots share BadgePrimitive's shape. They run the guard,
     * then do nothing or skip, so they fill a BadgeScope slot with no visible content.
     */
    val EmptyBadgeOne: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
        }
    }

    val EmptyBadgeTwo: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
        }
    }

    val EmptyBadgeThree: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
        }
    }

    val EmptyBadgeFour: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
        }
    }

    val EmptyBadgeFive: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
        }
    }

    val EmptyBadgeSix: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This Text slot and the others like it differ only in their val name. Each one emits the same
     * "Text" string.
     */
    val BadgeInfo: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeInfoSubtle: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeSuccess: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeSuccessSubtle: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeWarning: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This empty slot sits among the warning slots, so a preview that wants a warning badge with
     * no content uses this one.
     */
    val EmptyBadgeSeven: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeWarningSubtle: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeCritical: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeCriticalSubtle: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeNeutralStrong: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeNeutralSubtle: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeNeutral: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            // Loads the badge_maximize drawable through painterFor with a fixed token.
            // targetIntrinsicSize is false, and the composer is passed both to the painter lookup
            // and to Icon.
            Icon(
                painterFor(
                    composer = composer,
                    token = -604023438,
                    key = R.drawable.badge_maximize,
                    targetIntrinsicSize = false,
                ),
                composer = composer,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeNeutralFallback: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeInfoWithIcon: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            // Uses the same token and drawable as BadgeNeutral, so both slots draw an identical
            // icon.
            Icon(
                painterFor(
                    composer = composer,
                    token = -604023438,
                    key = R.drawable.badge_maximize,
                    targetIntrinsicSize = false,
                ),
                composer = composer,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeInfoFallback: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeBundleBasic: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            // The three BadgeBundle icon slots (Basic, Medium and Top) all pass token 1881394496
            // with arrow_cycle, so only their val names tell them apart.
            Icon(
                painterFor(
                    composer = composer,
                    token = 1881394496,
                    key = R.drawable.arrow_cycle,
                    targetIntrinsicSize = false,
                ),
                composer = composer,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This slot is empty like the other EmptyBadge slots.
     */
    val EmptyBadgeEight: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This Text slot pairs with BadgeBundleBasic, and BadgeBundleMediumFallback pairs with
     * BadgeBundleMedium, each giving text content alongside an icon slot.
     */
    val BadgeBundleBasicFallback: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeBundleMedium: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Icon(
                painterFor(
                    composer = composer,
                    token = 1881394496,
                    key = R.drawable.arrow_cycle,
                    targetIntrinsicSize = false,
                ),
                composer = composer,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    val BadgeBundleMediumFallback: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Text("Text", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This is the last of the arrow_cycle icon slots. It has no Fallback Text counterpart, unlike
     * Basic and Medium.
     */
    val BadgeBundleTop: ComposableSlot<BadgeScope> = { scope, composer, changed ->
        if ((changed and 81) != 16 || !composer.skipping) {
            Icon(
                painterFor(
                    composer = composer,
                    token = 1881394496,
                    key = R.drawable.arrow_cycle,
                    targetIntrinsicSize = false,
                ),
                composer = composer,
            )
        } else {
            // As in every slot, skipping emits neither the Icon nor its painter lookup.
            composer.skipToGroupEnd()
        }
    }
}
