/*
 * Applies optional minimum width and height to a layout child. During measurement, a minimum
 * replaces the incoming minimum only when that is 0, clamped to 0..max, and the layout takes the
 * child's measured size. Each of the four intrinsic queries returns the larger of the child's
 * value and the minimum converted by scope.V. A NaN minimum is ignored.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierNodeBase implements LayoutModifierNode {
   /**
    * Both fields start at 0.0, not NaN, so a minimum counts as set until NaN is assigned.
    */
   public float minWidth;
   public float minHeight;

   @Override
   public final int E(c71 scope, Measurable measurable, int width) {
      int var4 = measurable.d0(width);
      int var10000;
      if(!Float.isNaN(this.minHeight)) {
         var10000 = scope.V(this.minHeight);
      } else {
         var10000 = 0;
      }

      if(var4 < var10000) {
         return var10000;
      } else {
         return var4;
      }
   }

   @Override
   public final int W(c71 scope, Measurable measurable, int height) {
      int var4 = measurable.R(height);
      int var10000;
      if(!Float.isNaN(this.minWidth)) {
         var10000 = scope.V(this.minWidth);
      } else {
         var10000 = 0;
      }

      if(var4 < var10000) {
         return var10000;
      } else {
         return var4;
      }
   }

   @Override
   public final MeasuredPlaceable e(MeasureScopeShorthand scope, Measurable measurable, long constraints) {
      int width;
      if(!Float.isNaN(this.minWidth) && BoxedConstraints.minWidth(constraints) == 0) {
         // only an unset minimum is replaced, clamped to the maximum
         int requested = scope.V(this.minWidth);
         width = BoxedConstraints.maxWidth(constraints);
         if(requested < 0) {
            requested = 0;
         }

         if(requested <= width) {
            width = requested;
         }
      } else {
         width = BoxedConstraints.minWidth(constraints);
      }

      int maxWidth = BoxedConstraints.maxWidth(constraints);
      int height;
      if(!Float.isNaN(this.minHeight) && BoxedConstraints.minHeight(constraints) == 0) {
         int requested = scope.V(this.minHeight);
         height = BoxedConstraints.maxHeight(constraints);
         int clamped = 0;
         if(requested >= 0) {
            clamped = requested;
         }

         if(clamped <= height) {
            height = clamped;
         }
      } else {
         height = BoxedConstraints.minHeight(constraints);
      }

      // Only the minimums change; the maximums pass through to the child unchanged.
      PlaceableRef placeable = measurable.e(ConstraintsUtil.create(width, maxWidth, height, BoxedConstraints.maxHeight(constraints)));
      int placeableWidth = placeable.d;
      int placeableHeight = placeable.e;
      OriginPlacementBlock placement = new OriginPlacementBlock(placeable, (byte)14);
      return scope.j0(placeableWidth, placeableHeight, java.util.Collections.emptyMap(), placement);
   }

   @Override
   public final int f(c71 scope, Measurable measurable, int height) {
      int var4 = measurable.b0(height);
      int var10000;
      if(!Float.isNaN(this.minWidth)) {
         var10000 = scope.V(this.minWidth);
      } else {
         var10000 = 0;
      }

      if(var4 < var10000) {
         return var10000;
      } else {
         return var4;
      }
   }

   @Override
   public final int p(c71 scope, Measurable measurable, int width) {
      int var4 = measurable.f(width);
      int var10000;
      if(!Float.isNaN(this.minHeight)) {
         var10000 = scope.V(this.minHeight);
      } else {
         var10000 = 0;
      }

      if(var4 < var10000) {
         return var10000;
      } else {
         return var4;
      }
   }
}
