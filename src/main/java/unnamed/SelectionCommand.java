/*
 * A command that changes an EditorState's selection when applied.
 */
package unnamed;

public interface SelectionCommand {
   void a(EditorState state);
}
