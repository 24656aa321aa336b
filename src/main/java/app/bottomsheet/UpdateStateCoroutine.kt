/*
 * Chooses where the sheet should settle after a drag and starts the move there. The tracker's y
 * velocity is read, the tracker is reset, and the velocity is stored as the repository offset. The
 * target calculation then reads that offset through getOffset. A fast fling decides first, and
 * after that the animated position is compared with thresholds based on the max height or the peek
 * geometry.
 */
package app.bottomsheet

import app.ui9.AnimationSpec2
import app.ui9.springOf

internal suspend fun updateStateCoroutine(sheetRepository: ScreenRepository) {
    // This lambda runs only inside AnimateToSafe, after the velocity has been stored, so getOffset
    // returns that velocity here and 20000 or more collapses outright.
    val calculateTargetValue: () -> SheetValue = {
        if (sheetRepository.getOffset() >= 2 * 10000f)
            SheetValue.Collapsed
        else {
            val offsetAnimatable = sheetRepository.getOffsetAnimatable()
            val currentOffset = offsetAnimatable.getValue()
            val sheetOffset = sheetRepository.getOffset()
            val maxHeightProvider = sheetRepository.maxHeightProvider
            // A fast downward fling may decide the target; null falls through to the position checks
            val flingTarget: SheetValue? = if (sheetOffset >= 1000f) {
                when {
                    sheetRepository.currentValue() == SheetValue.Expanded ||
                        sheetRepository.getAnchorState().value == AnchorState.Expanding -> {
                        when {
                            !sheetRepository.isExpandable() -> {
                                SheetValue.Peeked
                            }
                            else -> {
                                // With max height 1000 the thresholds are 700 and 500, so a
                                // position of 600 collapses only at a velocity of 3000 or more,
                                // while 800 needs 2000.
                                val adjustedYThreshold = maxHeightProvider.intValue * 0.7f
                                val topYThreshold = maxHeightProvider.intValue * 0.5f
                                when {
                                    currentOffset >= maxHeightProvider.intValue -> {
                                        SheetValue.Collapsed
                                    }
                                    currentOffset > adjustedYThreshold && sheetRepository.getOffset() >= 2000f -> {
                                        SheetValue.Collapsed
                                    }
                                    currentOffset > topYThreshold && sheetRepository.getOffset() >= 3000f -> {
                                        SheetValue.Collapsed
                                    }
                                    else -> {
                                        // A fast fling that is not fast enough for the current
                                        // position defers to the position checks below.
                                        null
                                    }
                                }
                            }
                        }
                    }
                    // From Peeked, any downward fling of 1000 or more collapses.
                    sheetRepository.currentValue() == SheetValue.Peeked -> {
                        SheetValue.Collapsed
                    }
                    else -> {
                        null
                    }
                }
            } else {
                null
            }

            flingTarget ?: when {
                // An upward fling of at least 1000 expands regardless of position.
                sheetRepository.getOffset() <= -1000f -> {
                    SheetValue.Expanded
                }
                sheetRepository.isExpandable() -> {
                    when {
                        // Expandable sheets never peek here: at or beyond max height they
                        // collapse, and anywhere above it they expand.
                        offsetAnimatable.getValue() >= maxHeightProvider.intValue -> {
                            SheetValue.Collapsed
                        }
                        else -> {
                            SheetValue.Expanded
                        }
                    }
                }
                else -> {
                    val bottomY = sheetRepository.peekOffset()
                    val peekY = sheetRepository.getHeightSource().intValue - bottomY
                    // With height 1000 and peekOffset 200, peekY is 800, fullYThreshold is 400 and
                    // collapsedYThreshold is 80 plus 800, which is 880. Positions below 400
                    // expand, those from 400 to 880 peek, and those above 880 collapse.
                    val fullYThreshold = peekY - peekY / 2
                    val collapsedYThreshold = bottomY / 2.5f + peekY
                    when {
                        offsetAnimatable.getValue() < fullYThreshold -> {
                            SheetValue.Expanded
                        }
                        fullYThreshold <= offsetAnimatable.getValue() && offsetAnimatable.getValue() <= collapsedYThreshold -> {
                            SheetValue.Peeked
                        }
                        else -> {
                            SheetValue.Collapsed
                        }
                    }
                }
            }
        }
    }

    suspend fun AnimateToSafe(animationSpec: AnimationSpec2)
    {
        // The spring spec reaches only the Peeked and Expanded calls, because requestHide takes
        // none.
        when (val targetValue: SheetValue = calculateTargetValue()) {
            SheetValue.Collapsed -> {
                sheetRepository.requestHide()
            }
            SheetValue.Peeked -> {
                sheetRepository.animateOffset(animationSpec)
            }
            SheetValue.Expanded -> {
                sheetRepository.requestExpand(animationSpec)
            }
        }
    }

    val velocityTracker = sheetRepository.getVelocityTracker()
    val velocity = velocityTracker.calculateVelocity().y
    // The tracker is reset right after reading, so samples from this gesture do not affect the
    // next one.
    velocityTracker.resetTracking()
    // Storing the velocity as the offset is what the checks in calculateTargetValue depend on, so
    // this must happen before AnimateToSafe runs.
    sheetRepository.setOffset(velocity)

    AnimateToSafe(animationSpec = springOf())
}
