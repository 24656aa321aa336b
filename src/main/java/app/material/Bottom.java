/*
 * Holds five nullable layout values: integers bottom, left, right and top, plus a string cover.
 * They are set through a mask-driven constructor and compared, hashed and printed field by field.
 */
package app.material;

@Sd.i_2
public final class Bottom {
   public static final BottomCompanion Companion = new BottomCompanion();
   public final Integer bottom;
   public final String cover;
   public final Integer left;
   public final Integer right;
   public final Integer top;

   // Fields whose bit is not set in the mask stay null.
   public Bottom(int mask, Integer bottom, String cover, Integer left, Integer right, Integer top) {
      // Bits 1, 2, 4, 8 and 16 map to bottom, cover, left, right and top. Mask 31 keeps all five
      // arguments, and mask 0 leaves every field null.
      if ((mask & 1) == 0) {
         this.bottom = null;
      } else {
         this.bottom = bottom;
      }

      if ((mask & 2) == 0) {
         this.cover = null;
      } else {
         this.cover = cover;
      }

      if ((mask & 4) == 0) {
         this.left = null;
      } else {
         this.left = left;
      }

      if ((mask & 8) == 0) {
         this.right = null;
      } else {
         this.right = right;
      }

      if ((mask & 16) == 0) {
         this.top = null;
      } else {
         this.top = top;
      }

   }

   /**
    * Checks the five fields in declaration order with I_2.B and returns false at the first pair
    * that fails.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Bottom)) {
         return false;
      } else {
         Bottom other = (Bottom)obj;
         if (!io.ktor.utils.io.I_2.B(this.bottom, other.bottom)) {
            return false;
         } else if (!io.ktor.utils.io.I_2.B(this.cover, other.cover)) {
            return false;
         } else if (!io.ktor.utils.io.I_2.B(this.left, other.left)) {
            return false;
         } else if (!io.ktor.utils.io.I_2.B(this.right, other.right)) {
            return false;
         } else {
            return io.ktor.utils.io.I_2.B(this.top, other.top);
         }
      }
   }

   /**
    * Uses the same 31-based fold in equals order, with null counted as 0; when all fields are null
    * the hash is 0.
    */
   @Override
   public int hashCode() {
      int result = this.bottom == null ? 0 : this.bottom.hashCode();
      result = result * 31 + (this.cover == null ? 0 : this.cover.hashCode());
      result = result * 31 + (this.left == null ? 0 : this.left.hashCode());
      result = result * 31 + (this.right == null ? 0 : this.right.hashCode());
      return result * 31 + (this.top == null ? 0 : this.top.hashCode());
   }

   /**
    * Null fields appear as null in the printed text.
    */
   @Override
   public String toString() {
      return "Bottom(bottom=" + this.bottom + ", cover=" + this.cover + ", left=" + this.left + ", right=" + this.right + ", top=" + this.top + ')';
   }
}
