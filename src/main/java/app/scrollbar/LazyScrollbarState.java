/*
 * Holds the state objects behind a scrollbar tied to lazyListState and turns a drag amount into a
 * scroll target. updateDragOffset stores an adjusted delta in dragOffset. scrollByDrag calls it
 * first, then scales the stored value by a figure read from lazyListState and rescales it when
 * thumbSizeNormalizedReal is below isDraggingState. It passes the whole and fractional parts to
 * ScrollByDragBlock.
 */
package app.scrollbar;

import Bd.F_2;

import D.B_2;
import D.L_2;

import U.K_2;
import U.W0_2;
import U.g0_2;
import U.i0_2;
import U.t1_2;

import U2.f_2;

import io.ktor.utils.io.I_2;

import lambdas.DerivedValueFactory;

public final class LazyScrollbarState implements ScrollbarStateHolder {
  public final F_2 coroutineScope;
  public final t1_2 thumbIsInAction;
  public final t1_2 thumbOffsetNormalized;
  public final t1_2 thumbSizeNormalized;
  public final g0_2 dragOffset;
  public final t1_2 thumbSizeNormalizedReal;
  public final t1_2 realFirstVisibleItem;
  public final i0_2 visibleItemsState;
  public final t1_2 reverseLayout;
  public final i0_2 isDraggingState;
  public final L_2 lazyListState;
  public final i0_2 isSelectedFlow;
  public final i0_2 isSelectedState;
  public final K_2 lazyDerivedValue;

  /**
   * Ten of the twelve parameters are passed to I_2.S with a label; visibleItemsState and
   * isDraggingState are not. isSelectedFlow and isSelectedState end up as the same object.
   * lazyDerivedValue is built last, so DerivedValueFactory receives this with every other field
   * already set.
   */
  public LazyScrollbarState(t1_2 thumbSizeNormalized, t1_2 thumbOffsetNormalized, t1_2 thumbIsInAction, i0_2 isSelectedState, g0_2 dragOffset, t1_2 thumbSizeNormalizedReal, t1_2 realFirstVisibleItem, i0_2 visibleItemsState, t1_2 reverseLayout, i0_2 isDraggingState, L_2 lazyListState, F_2 coroutineScope) {
    I_2.S(thumbSizeNormalized, "thumbSizeNormalized");
    I_2.S(thumbOffsetNormalized, "thumbOffsetNormalized");
    I_2.S(thumbIsInAction, "thumbIsInAction");
    I_2.S(isSelectedState, "_isSelected");
    I_2.S(dragOffset, "dragOffset");
    I_2.S(thumbSizeNormalizedReal, "thumbSizeNormalizedReal");
    I_2.S(realFirstVisibleItem, "realFirstVisibleItem");
    I_2.S(reverseLayout, "reverseLayout");
    I_2.S(lazyListState, "state");
    I_2.S(coroutineScope, "coroutineScope");
    this.thumbSizeNormalized = thumbSizeNormalized;
    this.thumbOffsetNormalized = thumbOffsetNormalized;
    this.thumbIsInAction = thumbIsInAction;
    this.isSelectedState = isSelectedState;
    this.dragOffset = dragOffset;
    this.thumbSizeNormalizedReal = thumbSizeNormalizedReal;
    this.realFirstVisibleItem = realFirstVisibleItem;
    this.visibleItemsState = visibleItemsState;
    this.reverseLayout = reverseLayout;
    this.isDraggingState = isDraggingState;
    this.lazyListState = lazyListState;
    this.coroutineScope = coroutineScope;
    this.isSelectedFlow = isSelectedState;
    this.lazyDerivedValue = f_2.a2(new DerivedValueFactory(this, 1));
  }

  /**
   * The upper limit is 1 minus the current thumbSizeNormalized, run through U5.b_2.K with 0. The
   * delta then goes through U5.b_2.P with 0 and that limit before dragOffset stores it.
   */
  public final void updateDragOffset(float deltaPixels) {
    float max = U5.b_2.K(1f - ((Number) thumbSizeNormalized.getValue()).floatValue(), 0f);
    float coerced = U5.b_2.P(deltaPixels, 0f, max);
    ((W0_2) dragOffset).k(coerced);
  }

  public final void scrollByDrag(float deltaPixels) {
    float scrollPos;
    // The read of dragOffset below depends on this call having stored the new value first.
    updateDragOffset(deltaPixels);
    L_2 state = lazyListState;
    float viewport = ((B_2) state.i()).m;
    scrollPos = ((W0_2) dragOffset).i() * viewport;
    // The rescale applies only when thumbSizeNormalizedReal is below isDraggingState's value. With
    // 0.05 and 0.1, a position of 200 becomes 200 * 0.95 / 0.9, about 211.1.
    if (!(((Number) thumbSizeNormalizedReal.getValue()).floatValue() >= ((Number) isDraggingState.getValue()).floatValue())) {
      float real = ((Number) thumbSizeNormalizedReal.getValue()).floatValue();
      scrollPos = (scrollPos * (1f - real)) / (1f - ((Number) isDraggingState.getValue()).floatValue());
    }
    float targetPixels = scrollPos;
    // Splits the position into its floor and fraction, so 211.1 becomes index 211 and offset about
    // 0.1. Both go, with coroutineScope, to zb.b_2.V0 inside ScrollByDragBlock.
    int index = (int) (float) Math.floor(targetPixels);
    float scrollOffset = targetPixels - (float) Math.floor(targetPixels);
    zb.b_2.V0(coroutineScope, null, null, new ScrollByDragBlock(this, index, scrollOffset, null), 3);
  }
}
