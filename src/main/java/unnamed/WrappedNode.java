/*
 * Wraps a given syntax node together with this node's content in a new WrapContentNode.
 */
package unnamed;

public final class WrappedNode extends BaseNode {
   public ContentBlock content;

   @Override
   public final SyntaxNode wrapNode(SyntaxNode node) {
      ContentBlock content = this.content;
      return new WrapContentNode(node, content);
   }
}
