/*
 * Builds the chip's sixteen shared c0.c_2 values once, in the static initializer. Each comes from
 * the same-named member of TabPreviews, StylePreviews or TokenPreviews. StylePreviews supplies
 * most of them. TabPreviews supplies selectedContainer, both icon sizes and elevation;
 * TokenPreviews supplies selectedIcon, selectedOutline and shape. The fields are final and set
 * only here.
 */
package app.preview;

public abstract class ChipTokens {
   public static final c0.c_2 border;
   public static final c0.c_2 disabledContainer;
   public static final c0.c_2 elevation;
   public static final c0.c_2 iconStyle;
   public static final c0.c_2 labelStyle;
   public static final c0.c_2 leadingIconSize;
   public static final c0.c_2 selectedContainer;
   public static final c0.c_2 selectedIcon;
   public static final c0.c_2 selectedLabel;
   public static final c0.c_2 selectedOutline;
   public static final c0.c_2 shape;
   public static final c0.c_2 trailingIconSize;
   public static final c0.c_2 unselectedContainer;
   public static final c0.c_2 unselectedIcon;
   public static final c0.c_2 unselectedLabel;
   public static final c0.c_2 unselectedOutline;

   static {
      // The three locals are reused, each reassigned right before the constructor that reads it,
      // so a moved line has to take its assignment along.
      TabPreviews block = TabPreviews.selectedContainer;
      Object lambdaHolder = c0.d_2.a;
      // Every value is built with false and an integer that is unique within this block.
      selectedContainer = new c0.c_2(block, false, -886549962);
      StylePreviews styleBlock = StylePreviews.selectedLabel;
      selectedLabel = new c0.c_2(styleBlock, false, 495430431);
      TokenPreviews tokenBlock = TokenPreviews.selectedIcon;
      selectedIcon = new c0.c_2(tokenBlock, false, -734063160);
      tokenBlock = TokenPreviews.selectedOutline;
      selectedOutline = new c0.c_2(tokenBlock, false, -2129646736);
      styleBlock = StylePreviews.unselectedContainer;
      unselectedContainer = new c0.c_2(styleBlock, false, 133802503);
      styleBlock = StylePreviews.unselectedLabel;
      unselectedLabel = new c0.c_2(styleBlock, false, -115792144);
      styleBlock = StylePreviews.unselectedIcon;
      unselectedIcon = new c0.c_2(styleBlock, false, -1636442739);
      styleBlock = StylePreviews.unselectedOutline;
      unselectedOutline = new c0.c_2(styleBlock, false, 357726799);
      styleBlock = StylePreviews.disabledContainer;
      disabledContainer = new c0.c_2(styleBlock, false, 1193504203);
      block = TabPreviews.leadingIconSize;
      leadingIconSize = new c0.c_2(block, false, 831245742);
      block = TabPreviews.trailingIconSize;
      trailingIconSize = new c0.c_2(block, false, -689404853);
      block = TabPreviews.elevation;
      elevation = new c0.c_2(block, false, 1667023146);
      styleBlock = StylePreviews.labelStyle;
      labelStyle = new c0.c_2(styleBlock, false, 1304764685);
      styleBlock = StylePreviews.iconStyle;
      iconStyle = new c0.c_2(styleBlock, false, 2140542089);
      // shape is the only field named differently from its source, TokenPreviews.chipShape.
      tokenBlock = TokenPreviews.chipShape;
      shape = new c0.c_2(tokenBlock, false, -1841715008);
      styleBlock = StylePreviews.border;
      border = new c0.c_2(styleBlock, false, -1680906264);
   }
}
