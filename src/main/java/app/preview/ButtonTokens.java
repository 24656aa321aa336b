/*
 * Builds the button's seventeen shared c0.c_2 values once, when the class is first initialized.
 * Each value comes from the same-named static member of TabPreviews or TokenPreviews. Every field
 * is final and is assigned only in the static block, so any reader sees exactly the value made
 * there. The abstract class has no instances and only holds these constants. Most entries come
 * from TabPreviews; disabledContainer, disabledContent, enabledOutline and shape come from
 * TokenPreviews.
 */
package app.preview;

public abstract class ButtonTokens {
   public static final c0.c_2 disabledContainer;
   public static final c0.c_2 disabledContent;
   public static final c0.c_2 disabledIcon;
   public static final c0.c_2 disabledLabel;
   public static final c0.c_2 disabledOutline;
   public static final c0.c_2 enabledContainer;
   public static final c0.c_2 enabledContent;
   public static final c0.c_2 enabledIcon;
   public static final c0.c_2 enabledLabel;
   public static final c0.c_2 enabledOutline;
   public static final c0.c_2 focusedContainer;
   public static final c0.c_2 focusedContent;
   public static final c0.c_2 hoveredContainer;
   public static final c0.c_2 hoveredContent;
   public static final c0.c_2 pressedContainer;
   public static final c0.c_2 pressedContent;
   public static final c0.c_2 shape;

   static {
      // block, otherBlock and tokenBlock are reused scratch locals. Each is reassigned right
      // before the constructor that reads it, so a moved line must take its assignment along, or
      // it builds from the previous source.
      TabPreviews block = TabPreviews.enabledContainer;
      Object lambdaHolder = c0.d_2.a;
      // Each value pairs its source with false and an integer of its own; no two fields in this
      // block share that integer.
      enabledContainer = new c0.c_2(block, false, -110720714);
      TabPreviews otherBlock = TabPreviews.enabledContent;
      enabledContent = new c0.c_2(otherBlock, false, 1910592415);
      TokenPreviews tokenBlock = TokenPreviews.disabledContainer;
      disabledContainer = new c0.c_2(tokenBlock, false, 1304022984);
      tokenBlock = TokenPreviews.disabledContent;
      disabledContent = new c0.c_2(tokenBlock, false, -1664021088);
      block = TabPreviews.focusedContainer;
      focusedContainer = new c0.c_2(block, false, -863038018);
      otherBlock = TabPreviews.focusedContent;
      focusedContent = new c0.c_2(otherBlock, false, -1024709081);
      block = TabPreviews.hoveredContainer;
      hoveredContainer = new c0.c_2(block, false, 1968367172);
      otherBlock = TabPreviews.hoveredContent;
      hoveredContent = new c0.c_2(otherBlock, false, -781172218);
      block = TabPreviews.pressedContainer;
      pressedContainer = new c0.c_2(block, false, 1777940354);
      otherBlock = TabPreviews.pressedContent;
      pressedContent = new c0.c_2(otherBlock, false, -537635355);
      block = TabPreviews.enabledIcon;
      enabledIcon = new c0.c_2(block, false, -1839526398);
      block = TabPreviews.disabledIcon;
      disabledIcon = new c0.c_2(block, false, 2021477217);
      otherBlock = TabPreviews.enabledLabel;
      enabledLabel = new c0.c_2(otherBlock, false, -294098492);
      block = TabPreviews.disabledLabel;
      disabledLabel = new c0.c_2(block, false, -2029953216);
      tokenBlock = TokenPreviews.enabledOutline;
      enabledOutline = new c0.c_2(tokenBlock, false, -140457993);
      block = TabPreviews.disabledOutline;
      disabledOutline = new c0.c_2(block, false, -1786416353);
      // shape is the only field whose source has a different name: TokenPreviews.buttonShape.
      tokenBlock = TokenPreviews.buttonShape;
      shape = new c0.c_2(tokenBlock, false, 720207193);
   }
}
