/*
 * Sets an editor's selection to a range, clamping both ends to the buffer and ordering them before
 * applying.
 */
package unnamed;

public final class SetSelectionCommand implements SelectionCommand {
   public final int start;
   public final int end;

   public SetSelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void a(EditorState state) {
      int length = state.buffer.length();
      // Each end is clamped into 0..length; on a buffer of length 5, start 8 and end -2 become 5
      // and 0, which the swap below turns into (0,5).
      int clampedStart = ApiClient.clamp(start, 0, length);
      int length1 = state.buffer.length();
      int clampedEnd = ApiClient.clamp(this.end, 0, length1);
      if (clampedStart < clampedEnd) {
         state.setSelection(clampedStart, clampedEnd);
         return;
      }
      // Also runs when both ends are equal, giving a collapsed selection at that index.
      state.setSelection(clampedEnd, clampedStart);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SetSelectionCommand)) {
         return false;
      }
      SetSelectionCommand other = (SetSelectionCommand) o;
      int start = other.start;
      if (this.start != start) {
         return false;
      }
      return end == other.end;
   }

   @Override
   public final int hashCode() {
      // Combines the same two fields that equals compares, so equal commands hash alike.
      return start * 31 + end;
   }

   @Override
   public final String toString() {
      return ObjectHelpers.concatFields("SetSelectionCommand(start=", start, ", end=", end, ")");
   }
}
