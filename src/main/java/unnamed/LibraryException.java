/*
 * A checked exception carrying an ErrorCode. Its message is chosen from the code's ordinal at
 * construction, and getCode and getReason both return the same stored code.
 */
package unnamed;

public final class LibraryException extends Exception {
   public final ErrorCode errorCode;

   public LibraryException(ErrorCode code) {
      super(messageFor(code));
      this.errorCode = code;
   }

   public final ErrorCode getCode() {
      return errorCode;
   }

   public final ErrorCode getReason() {
      return errorCode;
   }

   /**
    * Ordinals 0, 1, 2 and 4 to 7 have their own messages. Ordinal 3 and every higher ordinal fall
    * back to the generic read-failure text.
    */
   private static String messageFor(ErrorCode code) {
      switch (code.ordinal()) {
         case 0:
            return "The library request is invalid.";
         case 1:
            return "This item is no longer in the library.";
         case 2:
            return "No library is open.";
         case 4:
            return "This file is not a valid Norbevik library.";
         case 5:
            return "Update Norbevik to read this library.";
         case 6:
            return "This library needs synchronization recovery.";
         case 7:
            return "The library storage limit was reached.";
         default:
            return "Unable to read the library.";
      }
   }
}
