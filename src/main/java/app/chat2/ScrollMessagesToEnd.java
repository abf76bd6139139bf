/*
 * Value object for a UI action that scrolls the message list to its end; isAnimated is always
 * false because the only constructor sets it that way.
 */
package app.chat2;

import app.editevent.messages.UiAction;

public final class ScrollMessagesToEnd implements UiAction {
   public final boolean isAnimated;

   public ScrollMessagesToEnd() {
      this.isAnimated = false;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ScrollMessagesToEnd(isAnimated=");
      sb.append(this.isAnimated);
      sb.append(')');
      return sb.toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScrollMessagesToEnd)) {
         return false;
      } else {
         ScrollMessagesToEnd that = (ScrollMessagesToEnd)other;
         return this.isAnimated == that.isAnimated;
      }
   }

   @Override
   public int hashCode() {
      // Since isAnimated is always false, every instance hashes to 0 and equals every other
      // instance.
      boolean value = this.isAnimated;
      int hash = value ? 1 : 0;
      if (value) {
         hash = 1;
      }

      return hash;
   }
}
