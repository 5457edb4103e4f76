/*
 * Gathers static helpers for text hit-testing, conflict resolution screens, vector path drawing,
 * layout constraints and coroutine plumbing, plus a few abstract item-lookup members for a list
 * source. Positions travel as one long with the x float's bits in the high 32 bits and y's in the
 * low 32, the layout that packDragPosition and packPoint produce and that hitTestLine reads.
 * renderConflictRow shows a sync conflict: formatJsonValue turns stored JSON into display text,
 * and parseConflictValue turns edited text back into a typed value that the apply action hands to
 * the resolve callback. The render functions wrap their slot content with rememberSyncState, so a
 * changed body invalidates the scopes that read it. drawPathSegments replays path commands onto an
 * Android Path and hands each arc to addArcToPath, which emits cubic segments.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.DragEvent;

import app.norbevik.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class SyncConflictUtils {
   public static SharedHolder primaryHolder;
   /** The library list's open-a-file icon, built once. */
   public static ImageVector emptyState;
   public static final int requestCodeFirst = 9;
   public static final int requestCodeSecond = 10;
   public static final int requestCodeThird = 12;
   public static SharedHolder secondaryHolder;

   /**
    * Returns the held value only when holder.peek() yields a TextNode. Any other content,
    * including null, gives null.
    */
   public static final Object extractSavedValue(Measurable holder) {
      Object content = holder.peek();
      TextNode node;
      if (content instanceof TextNode) {
         node = (TextNode)content;
      } else {
         node = null;
      }

      if (node != null) {
         return node.value;
      }

      return null;
   }

   /**
    * Returns the line under the point, or -1 when the point falls outside that line's vertical
    * band or outside the paragraph width. Both are widened by the slop, which is zero when no
    * tolerance is given.
    */
   public static final int hitTestLine(ParagraphLines lines, long position, HitTolerance tolerance) {
      float slop;
      if (tolerance != null) {
         slop = tolerance.slop();
      } else {
         slop = 0.0F;
      }

      // The low 32 bits hold y, the high 32 bits hold x.
      int yBits = (int)(0xffffffffL & position);
      // lineForY always yields some line, so the bounds check below is what decides a miss. For
      // example, with slop 2 and a line spanning y 10 to 30, y 31 still hits but y 33 returns -1.
      int line = lines.lineForY(Float.intBitsToFloat(yBits));
      if (!(Float.intBitsToFloat(yBits) < lines.lineTop(line) - slop) && !(Float.intBitsToFloat(yBits) > lines.lineBottom(line) + slop)) {
         int xBits = (int)(position >> 32);
         if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > lines.width + slop)) {
            return line;
         }
      }

      return -1;
   }

   /**
    * Maps a global position to a character offset, or -1 when there is no layout, no coordinates,
    * or no hit.
    */
   public static final int getOffsetForPosition(FieldLayoutHolder state, long position, HitTolerance tolerance) {
      LayoutSnapshot snapshot = state.layoutResult();
      if (snapshot != null) {
         ParagraphLines lines = snapshot.layout.lines;
         PositionMapper coordinates = state.coordinates();
         if (coordinates != null) {
            long local = coordinates.mapOffset(position);
            int line = hitTestLine(lines, local, tolerance);
            if (line != -1) {
               float top = lines.lineTop(line);
               // The y is replaced with the line's vertical midpoint, so offsetAt resolves within
               // the hit line even when the point lay in the slop margin. A line from 10 to 30 is
               // queried at y 20.
               return lines.offsetAt(OffsetOps.withY(local, (lines.lineBottom(line) + top) / 2.0F, 1));
            }
         }
      }

      return -1;
   }

   /**
    * Packs the drag event's x and y into the shared long layout, which hitTestLine and
    * getOffsetForPosition read back.
    */
   public static final long packDragPosition(ValueHolder holder) {
      DragEvent event = (DragEvent)holder.value;
      float x = event.getX();
      float y = event.getY();
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * Converts a layout-space rectangle into a packed text range at the given granularity. Returns
    * PackedTextRange.empty when the layout result or the coordinates are not yet available.
    */
   public static final long measureCursorRange(FieldLayoutHolder state, LayoutRect area, int granularity) {
      CoroutineGuard policy = ArrangementKind.compositionErrorContext;
      LayoutSnapshot snapshot = state.layoutResult();
      ParagraphLines lines;
      if (snapshot != null) {
         lines = snapshot.layout.lines;
      } else {
         lines = null;
      }

      PositionMapper coordinates = state.coordinates();
      if (lines != null && coordinates != null) {
         // The rectangle is shifted by where the local origin maps, so it lands in the text
         // layout's space before the lookup.
         return lines.rangeInRect(area.translate(coordinates.mapOffset(0L)), granularity, policy);
      }

      return PackedTextRange.empty;
   }

   /**
    * Builds one range spanning from the start of the range found in startArea to the end of the
    * range found in endArea. If either area yields a collapsed range, the result is empty rather
    * than partial.
    */
   public static final long unionCursorRange(FieldLayoutHolder state, LayoutRect startArea, LayoutRect endArea, int granularity) {
      long startRange = measureCursorRange(state, startArea, granularity);
      if (PackedTextRange.isCollapsed(startRange)) {
         return PackedTextRange.empty;
      }

      long endRange = measureCursorRange(state, endArea, granularity);
      if (PackedTextRange.isCollapsed(endRange)) {
         return PackedTextRange.empty;
      }

      // Range longs keep the start in the high 32 bits and the end in the low 32 bits.
      int start = (int)(startRange >> 32);
      int min = Math.min(start, start);
      int end = (int)(endRange & 0xffffffffL);
      return SetFactory.range(min, Math.max(end, end));
   }

   /**
    * Runs the task in the io background context through withContext, suspending the given
    * continuation until it finishes.
    */
   public static final Object launchInIo(Computable task, FrameContinuation continuation) {
      IoDispatcher io = CoroutineDispatchers.io;
      return ComposeShared.withContext(BackgroundContexts.io, new SyncTask2(task, null, (byte)5), continuation);
   }

   /**
    * Detects a change of text direction at the offset. Inside a line, it compares the direction at
    * offset with the direction of the previous character. At a line start or line end, where there
    * may be no previous character on the line, it compares the character's direction with the
    * paragraph direction.
    */
   public static final boolean isWordBoundary(LaidOutText text, int offset) {
      ParagraphLines lines = text.lines;
      int line = lines.lineForOffset(offset);
      if (offset != text.lineStart(line) && offset != lines.lineEnd(line, false)
            ? text.directionAt(offset) != text.directionAt(offset - 1)
            : text.paragraphDirectionAt(offset) != text.directionAt(offset)) {
         return true;
      }

      return false;
   }

   /**
    * Classifies a node by the ordinal of its layout state. Ordinals 1 and 3 count as active, and 0
    * and 2 do not. Ordinal 4 defers to the parent, recursing upward, and fails when there is no
    * parent. Any other ordinal fails.
    */
   public static final boolean isNodeActive(Cancellable node) {
      int ordinal = node.layoutDelegate.state.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               return false;
            }

            if (ordinal != 3) {
               if (ordinal == 4) {
                  Cancellable parent = node.parent();
                  if (parent != null) {
                     return isNodeActive(parent);
                  }

                  CoroutineGuard.fail("no parent for idle node");
                  return false;
               }

               CoroutineGuard.failNoBranch();
               return false;
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Checks the standard Character general categories: connector, dash, start, end and other
    * punctuation, plus initial and final quote punctuation.
    */
   public static final boolean isPunctuation(int codePoint) {
      int type = Character.getType(codePoint);
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
   }

   public static final boolean isWhitespaceOrNbsp(int codePoint) {
      // Adds U+00A0, the no-break space, because Character.isWhitespace excludes it.
      return Character.isWhitespace(codePoint) || codePoint == 160;
   }

   /**
    * Accepts whitespace or no-break space, but rejects the line and paragraph separator categories
    * and the line feed (code point 10). Horizontal spacing passes, while breaks between lines do
    * not.
    */
   public static final boolean isSpaceSeparator(int codePoint) {
      if (isWhitespaceOrNbsp(codePoint)) {
         int type = Character.getType(codePoint);
         if (type != 14 && type != 13 && codePoint != 10) {
            return true;
         }
      }

      return false;
   }

   // Reads the whole stream, rejecting bodies longer than the limit or shorter than the declared length.
   public static final byte[] readBytesLimited(InputStream stream, long declaredLength, int limit) throws IOException, AccountLinkedException {
      // Checking the declared length against the limit first also guarantees that the int cast
      // below cannot overflow.
      if (declaredLength > limit) {
         throw new AccountLinkedException("invalid_response");
      }

      int offset = 0;
      // A non-negative declared length is read exactly into a fixed array. Zero gives an empty
      // array, and then any byte at all is rejected.
      if (declaredLength >= 0L) {
         int length = (int)declaredLength;
         byte[] bytes = new byte[length];
         int read;
         for (; offset < length; offset += read) {
            read = stream.read(bytes, offset, length - offset);
            if (read < 0) {
               throw new AccountLinkedException("invalid_response");
            }
         }

         // One more read must report end of stream. A body longer than declared is rejected even
         // though the array is already full.
         if (stream.read() >= 0) {
            throw new AccountLinkedException("invalid_response");
         }

         return bytes;
      }

      // A negative declared length means the size is unknown, so the body is copied in 8192-byte
      // chunks. The stream is rejected as soon as the running total would exceed the limit.
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      while (true) {
         int read = stream.read(buffer);
         if (read < 0) {
            break;
         }

         if (output.size() + read > limit) {
            throw new AccountLinkedException("invalid_response");
         }

         output.write(buffer, 0, read);
      }

      return output.toByteArray();
   }

   /**
    * Renders a stored JSON value for display. Null and JSONObject.NULL show an em dash. Objects
    * show their keys joined through JsonKeyFormatter, and arrays show one item per line through
    * JsonArrayItemFormatter. Numbers for release_date or air_date are epoch seconds shown as a UTC
    * ISO date, so 86400 becomes "1970-01-02". Everything else uses toString.
    */
   public static final String formatJsonValue(Object value, String field) {
      if (value != null && !value.equals(JSONObject.NULL)) {
         if (value instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject)value).keys();
            return SequenceFactory.joinToString(SequenceFactory.asSequence(keys), new JsonKeyFormatter(value, (byte)0), 30);
         }

         if (value instanceof JSONArray) {
            return IterableUtil.joinToString(kotlin.ranges.RangesKt.until(0, ((JSONArray)value).length()), "\n", null, null, new JsonArrayItemFormatter(value, field, (byte)13), 30);
         }

         if (value instanceof Number && kotlin.collections.ArraysKt.asList(new String[]{"release_date", "air_date"}).contains(field)) {
            return Instant.ofEpochSecond(((Number)value).longValue()).atOffset(ZoneOffset.UTC).toLocalDate().toString();
         }

         return value.toString();
      }

      return "\u2014";
   }

   /** A remembered composable lambda of body (the detail page's card and label slots). */
   public static Callback composableLambda(int key, Object body, Object composer) {
      return Callback.remember(key, body, composer);
   }

   /**
    * Keeps one Callback per composition slot, created on first use. When a later composition
    * passes a different body, the block is swapped in place. If the callback already had a block
    * and is tracked, every scope that read it is invalidated and forgotten, so those scopes
    * recompose with the new body.
    */
   public static final Callback rememberSyncState(int key, ComposableBody body, ComposerImpl composer) {
      Object stored = composer.rememberedValue();
      ArrangementKind empty = ObjectListWrapper.empty;
      if (stored == empty) {
         stored = new Callback(key, true, body);
         composer.updateRememberedValue(stored);
      }

      Callback callback = (Callback)stored;
      if (!ObjectUtils.areEqual(callback.block, body)) {
         boolean wasEmpty = callback.block == null;
         callback.block = body;
         if (!wasEmpty && callback.tracked) {
            RestartScope scope = callback.scope;
            if (scope != null) {
               CacheEntry2 owner = scope.owner;
               if (owner != null) {
                  owner.invalidate(scope, null);
               }

               callback.scope = null;
            }

            ArrayList scopes = callback.scopes;
            if (scopes != null) {
               int size = scopes.size();
               for (int i = 0; i < size; i++) {
                  RestartScope item = (RestartScope)scopes.get(i);
                  CacheEntry2 owner = item.owner;
                  if (owner != null) {
                     owner.invalidate(item, null);
                  }
               }

               scopes.clear();
            }
         }
      }

      return callback;
   }

   /**
    * Integer.MAX_VALUE stands for an unbounded size and is kept as is. Other values are reduced
    * and clamped at zero, so (20, 16) gives 4 and (10, 16) gives 0.
    */
   public static final int copyPadding(int value, int amount) {
      if (value == Integer.MAX_VALUE) {
         return value;
      }

      int result = value - amount;
      return result < 0 ? 0 : result;
   }

   /**
    * Rebuilds a constraints long from its own four bounds through ConstraintsUtil.create.
    */
   public static final long copyConstraints(long constraints) {
      return ConstraintsUtil.create(Wrapper.minWidth(constraints), Wrapper.maxWidth(constraints), Wrapper.minHeight(constraints), Wrapper.maxHeight(constraints));
   }

   /**
    * Uses the same high-x, low-y packing as packDragPosition.
    */
   public static final long packPoint(PointF point) {
      float x = point.x;
      float y = point.y;
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * Replays path commands onto target's Path. It tracks three points: the current point, the
    * start of the current subpath (restored on close), and the last control point (used to reflect
    * smooth curves). Relative commands add their deltas to the current point, and absolute ones
    * replace it.
    */
   public static final void drawPathSegments(List nodes, SyncStepPath target) {
      Path path = target.path;
      // The fill type is captured before the rewind and set again on target afterward.
      int fillType = path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
      path.rewind();
      target.setFillType(fillType);
      // previous is the command before the one being drawn. Smooth curves only reflect the last
      // control point when previous was a curve of the matching kind.
      PathCommand previous;
      if (nodes.isEmpty()) {
         previous = CloseCommand.INSTANCE;
      } else {
         previous = (PathCommand)nodes.get(0);
      }

      int size = nodes.size();
      int index = 0;
      float ctrlX = 0.0F;
      float ctrlY = 0.0F;
      float currentX = 0.0F;
      float currentY = 0.0F;
      float startX = 0.0F;
      float startY = 0.0F;
      while (index < size) {
         PathCommand node = (PathCommand)nodes.get(index);
         if (node instanceof CloseCommand) {
            path.close();
            // Closing a subpath returns both the current point and the control point to the
            // subpath start.
            ctrlX = startX;
            currentX = ctrlX;
            ctrlY = startY;
            currentY = ctrlY;
         } else if (node instanceof RelativeMoveCommand) {
            RelativeMoveCommand move = (RelativeMoveCommand)node;
            float dx = move.dx;
            currentX += dx;
            float dy = move.dy;
            currentY += dy;
            path.rMoveTo(dx, dy);
            startX = currentX;
            startY = currentY;
         } else if (node instanceof PathMoveTo) {
            PathMoveTo move = (PathMoveTo)node;
            currentX = move.x;
            currentY = move.y;
            path.moveTo(currentX, currentY);
            startY = currentY;
            startX = currentX;
         } else if (node instanceof RelLineCommand) {
            RelLineCommand line = (RelLineCommand)node;
            float dy = line.dy;
            float dx = line.dx;
            path.rLineTo(dx, dy);
            currentX += dx;
            currentY += dy;
         } else if (node instanceof LineCommand) {
            LineCommand line = (LineCommand)node;
            currentY = line.y;
            currentX = line.x;
            target.lineTo(currentX, currentY);
         } else if (node instanceof RelHorizontalCommand) {
            float dx = ((RelHorizontalCommand)node).dx;
            path.rLineTo(dx, 0.0F);
            currentX += dx;
         } else if (node instanceof HorizontalCommand) {
            currentX = ((HorizontalCommand)node).x;
            target.lineTo(currentX, currentY);
         } else if (node instanceof RelVerticalCommand) {
            float dy = ((RelVerticalCommand)node).dy;
            path.rLineTo(0.0F, dy);
            currentY += dy;
         } else if (node instanceof VerticalCommand) {
            currentY = ((VerticalCommand)node).y;
            target.lineTo(currentX, currentY);
         } else if (node instanceof RelCubicCommand) {
            RelCubicCommand curve = (RelCubicCommand)node;
            path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
            ctrlX = curve.dx2 + currentX;
            ctrlY = curve.dy2 + currentY;
            currentX += curve.dx3;
            currentY += curve.dy3;
         } else if (node instanceof CubicCommand) {
            CubicCommand curve = (CubicCommand)node;
            path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
            ctrlX = curve.x2;
            ctrlY = curve.y2;
            currentX = curve.x3;
            currentY = curve.y3;
         } else if (node instanceof RelSmoothCubicCommand) {
            float reflectX;
            float reflectY;
            // The reflected first control point is passed relative to the current point. With the
            // current point at (10, 10) and the last control at (6, 8), the offset is (4, 2).
            if (previous.isCurve) {
               reflectX = currentX - ctrlX;
               reflectY = currentY - ctrlY;
            } else {
               reflectX = 0.0F;
               reflectY = 0.0F;
            }

            RelSmoothCubicCommand curve = (RelSmoothCubicCommand)node;
            path.rCubicTo(reflectX, reflectY, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
            ctrlX = curve.dx1 + currentX;
            ctrlY = curve.dy1 + currentY;
            currentX += curve.dx2;
            currentY += curve.dy2;
         } else if (node instanceof SmoothCubicCommand) {
            // currentX and currentY are reused to hold the reflected control point, 2 × current −
            // control. With the current point at (10, 10) and the control at (6, 8), this gives
            // (14, 12). They are overwritten with the real endpoint after the cubicTo.
            if (previous.isCurve) {
               currentX = currentX * 2.0F - ctrlX;
               currentY = 2.0F * currentY - ctrlY;
            }

            SmoothCubicCommand curve = (SmoothCubicCommand)node;
            path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
            ctrlX = curve.x1;
            ctrlY = curve.y1;
            currentX = curve.x2;
            currentY = curve.y2;
         } else if (node instanceof RelativeQuadToNode) {
            RelativeQuadToNode quad = (RelativeQuadToNode)node;
            float dy2 = quad.dy2;
            float dx2 = quad.dx2;
            float dy1 = quad.dy1;
            float dx1 = quad.dx1;
            path.rQuadTo(dx1, dy1, dx2, dy2);
            ctrlX = dx1 + currentX;
            ctrlY = dy1 + currentY;
            currentX += dx2;
            currentY += dy2;
         } else if (node instanceof QuadCommand) {
            QuadCommand quad = (QuadCommand)node;
            currentY = quad.y2;
            currentX = quad.x2;
            ctrlY = quad.y1;
            ctrlX = quad.x1;
            path.quadTo(ctrlX, ctrlY, currentX, currentY);
         } else if (node instanceof RelSmoothQuadCommand) {
            float reflectX;
            float reflectY;
            if (previous.isQuad) {
               reflectX = currentX - ctrlX;
               reflectY = currentY - ctrlY;
            } else {
               reflectX = 0.0F;
               reflectY = 0.0F;
            }

            RelSmoothQuadCommand quad = (RelSmoothQuadCommand)node;
            float dy = quad.dy;
            float dx = quad.dx;
            path.rQuadTo(reflectX, reflectY, dx, dy);
            // The reflected control point is stored in absolute terms, so a following smooth quad
            // can reflect it again.
            ctrlX = reflectX + currentX;
            ctrlY = reflectY + currentY;
            currentX += dx;
            currentY += dy;
         } else if (node instanceof SmoothQuadCommand) {
            // Same reuse of currentX and currentY as the smooth cubic. If previous was not a quad,
            // the control point equals the current point.
            if (previous.isQuad) {
               currentX = currentX * 2.0F - ctrlX;
               currentY = 2.0F * currentY - ctrlY;
            }

            SmoothQuadCommand quad = (SmoothQuadCommand)node;
            float y = quad.y;
            float x = quad.x;
            path.quadTo(currentX, currentY, x, y);
            ctrlY = currentY;
            currentY = y;
            ctrlX = currentX;
            currentX = x;
         } else if (node instanceof RelArcCommand) {
            RelArcCommand arc = (RelArcCommand)node;
            // The arc endpoint is kept in the control variables, then becomes the current point
            // after addArcToPath has drawn from the old current point.
            ctrlX = arc.arcStartDx + currentX;
            ctrlY = arc.arcStartDy + currentY;
            addArcToPath(target, currentX, currentY, ctrlX, ctrlY, arc.horizontalRadius, arc.verticalRadius, arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
            currentX = ctrlX;
            currentY = ctrlY;
         } else {
            // An unrecognized command stops drawing, leaving whatever has been appended so far in
            // the path.
            if (!(node instanceof ArcCommand)) {
               CoroutineGuard.failNoBranch();
               return;
            }

            ArcCommand arc = (ArcCommand)node;
            ctrlY = arc.arcStartY;
            ctrlX = arc.arcStartX;
            addArcToPath(target, currentX, currentY, ctrlX, ctrlY, arc.horizontalRadius, arc.verticalRadius, arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
            currentY = ctrlY;
            currentX = ctrlX;
         }

         index++;
         previous = node;
      }
   }

   /**
    * Each 32-bit half is read as an int, converted to a float value, and the float's raw bits are
    * stored back in the same half. Integers 3 (high) and 4 (low) become the bits of 3.0f and 4.0f.
    */
   public static final long swapPackedFloats(long packed) {
      long high = Float.floatToRawIntBits((int)(packed >> 32));
      return Float.floatToRawIntBits((int)(packed & 0xffffffffL)) & 0xffffffffL | high << 32;
   }

   /**
    * Only acts when the continuation is a call frame and the context holds an element under
    * threadContextKey. It walks up the caller frames, stopping at a FrameBoundary or at the top of
    * the chain, until it finds a Node. That Node records the context and old value. Returns the
    * node found, or null.
    */
   public static final Node dispatchToModifier(FrameContinuation continuation, CoroutineContextRef context, Object oldValue) {
      boolean isFrame = continuation instanceof CallFrame;
      Node node = null;
      if (isFrame && context.get(ContextKeys.threadContextKey) != null) {
         CallFrame frame = (CallFrame)continuation;
         while (!(frame instanceof FrameBoundary)) {
            frame = frame.callerFrame();
            if (frame == null) {
               break;
            }

            if (frame instanceof Node) {
               node = (Node)frame;
               break;
            }
         }

         if (node != null) {
            node.saveContext(context, oldValue);
         }

         return node;
      }

      return node;
   }

   /**
    * Composes one conflict card: a heading, then the base, local and hosted values, then an
    * optional editor and apply button, then a row of conflict actions. Values are remembered per
    * composition slot. The parsed local value is keyed on localValue, the editing flag on id, the
    * input text on id and localValue, and the parse outcome on the input text and field.
    */
   public static final void renderConflictRow(LibraryConflict conflict, boolean busy, ComposableFunction onResolve, ComposerImpl composer, int changed) {
      try {
         Operation setModifier = Layouts.setModifier;
         Operation setCompositeKeyHash = Layouts.setCompositeKeyHash;
         Operation setLocalMap = Layouts.setLocalMap;
         Operation setMeasurePolicy = Layouts.setMeasurePolicy;
         String id = conflict.id;
         ConflictTarget target = conflict.target;
         String localValue = conflict.localValue;
         composer.startRestartGroup(1717728208);
         // Each parameter takes a 3-bit slot in dirty: 4 means changed and 2 means unchanged for
         // conflict, scaled by 8 for busy and by 64 for onResolve.
         int dirty = changed | (composer.changedInstance(conflict) ? 4 : 2) | (composer.changedBoolean(busy) ? 32 : 16) | (composer.changedInstance(onResolve) ? 256 : 128);
         // The body is skipped only when bit 0 is clear and all three slots report unchanged. In
         // that case the masked value is 16 + 2 + 128 = 146.
         if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean isField = target instanceof FieldTarget;
            FieldTarget fieldTarget;
            if (isField) {
               fieldTarget = (FieldTarget)target;
            } else {
               fieldTarget = null;
            }

            String field = fieldTarget != null ? fieldTarget.field : null;
            boolean localChanged = composer.changed(localValue);
            Object parsedLocal = composer.rememberedValue();
            ArrangementKind empty = ObjectListWrapper.empty;
            if (localChanged || parsedLocal == empty) {
               parsedLocal = new JSONTokener(localValue).nextValue();
               composer.updateRememberedValue(parsedLocal);
            }

            boolean idChanged = composer.changed(id);
            Object editingState = composer.rememberedValue();
            if (idChanged || editingState == empty) {
               editingState = OffsetMath.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(editingState);
            }

            Handler2 editing = (Handler2)editingState;
            boolean inputKeysChanged = composer.changed(id) | composer.changed(localValue);
            Object inputState = composer.rememberedValue();
            if (inputKeysChanged || inputState == empty) {
               String initialText;
               // Initial edit text comes from the local value. JSON null gives an empty field. A
               // genres array is joined with ", ". Anything else is shown as formatJsonValue would
               // show it.
               if (ObjectUtils.areEqual(parsedLocal, JSONObject.NULL)) {
                  initialText = "";
               } else if (ObjectUtils.areEqual(field, "genres") && parsedLocal instanceof JSONArray) {
                  JSONArray array = (JSONArray)parsedLocal;
                  initialText = IterableUtil.joinToString(kotlin.ranges.RangesKt.until(0, array.length()), ", ", null, null, new GenreItemFormatter(array, (byte)17), 30);
               } else {
                  initialText = formatJsonValue(parsedLocal, field == null ? "" : field);
               }

               inputState = OffsetMath.mutableStateOf(initialText);
               composer.updateRememberedValue(inputState);
            }

            Handler2 input = (Handler2)inputState;
            String inputText = (String)input.getValue();
            boolean fieldChanged = composer.changed(field);
            boolean parseKeysChanged = composer.changed(inputText) | fieldChanged;
            Object outcomeState = composer.rememberedValue();
            // Parse failures of any kind, including an unsupported or empty field name, are caught
            // and stored as JsonParseError. The row can then flag the field as an error and
            // disable apply instead of crashing.
            if (parseKeysChanged || outcomeState == empty) {
               String fieldName = field == null ? "" : field;
               Object parsed;
               try {
                  parsed = parseConflictValue(fieldName, (String)input.getValue());
               } catch (Throwable e) {
                  parsed = new JsonParseError(e);
               }

               outcomeState = new ParseOutcome(parsed);
               composer.updateRememberedValue(outcomeState);
            }

            Object parsedValue = ((ParseOutcome)outcomeState).value;
            Color2 modifierRoot = Color2.INSTANCE;
            ChainableModifier padded = Geometry.padding(modifierRoot, 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, new CoroutineGuard((byte)0)), Layouts.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocals();
            ChainableModifier materialized = JsonUtil.materialize(composer, padded);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = Cancellable.NODE_FACTORY;
            if (inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            FloatUtils2.set(setMeasurePolicy, composer, columnPolicy);
            FloatUtils2.set(setLocalMap, composer, locals);
            StringFormatter.setKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            FloatUtils2.set(setModifier, composer, materialized);
            String heading;
            if (isField) {
               composer.startReplaceGroup(797281255);
               composer.endGroup(false);
               // A field target with a null field name fails here; the replace group above is
               // already closed.
               if (field == null) {
                  CoroutineGuard.fail("Required value was null.");
                  return;
               }

               heading = toTitleCase(field);
            } else if (target.equals(StructureTarget.INSTANCE)) {
               heading = StringFormatter.stringResourceGroup(composer, 797283638, R.string.sync_conflict_structure, composer, false);
            } else {
               // Any target other than a field, StructureTarget or RebaseTarget fails after an
               // empty replace group.
               if (!target.equals(RebaseTarget.INSTANCE)) {
                  composer.startReplaceGroup(797279451);
                  composer.endGroup(false);
                  CoroutineGuard.failNoBranch();
                  return;
               }

               heading = StringFormatter.stringResourceGroup(composer, 797286387, R.string.sync_conflict_rebase, composer, false);
            }

            TextStyleType headerStyle = ((TextStyles)composer.consume(TextStyleLocals.current)).headerStyle;
            kotlin.Pair[] rows = new kotlin.Pair[3];
            TextViews.text(heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131070);
            composer.startReplaceGroup(797290533);
            Integer baseLabel = R.string.conflict_base;
            rows[0] = new kotlin.Pair(baseLabel, conflict.baseValue);
            Integer localLabel = R.string.conflict_local;
            rows[1] = new kotlin.Pair(localLabel, localValue);
            Integer hostedLabel = R.string.conflict_hosted;
            rows[2] = new kotlin.Pair(hostedLabel, conflict.hostedValue);
            // The three rows always appear in the order base, local, hosted. Each raw value is
            // re-parsed with JSONTokener on every composition and formatted for the field, with an
            // empty name when there is none.
            for (kotlin.Pair row : (List<kotlin.Pair>)kotlin.collections.ArraysKt.asList(rows)) {
               int labelId = ((Number)row.getFirst()).intValue();
               String rawValue = (String)row.getSecond();
               String label = StringResources.get(labelId, composer);
               LocalKey styles = TextStyleLocals.current;
               TextViews.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles)composer.consume(styles)).labelStyle, composer, 0, 0, 131070);
               TextViews.text(formatJsonValue(new JSONTokener(rawValue).nextValue(), field == null ? "" : field), null, 0L, 0L, null, 0L, null, 0L, 0,
                     false, 0, 0, ((TextStyles)composer.consume(styles)).bodyStyle, composer, 0, 0, 131070);
            }

            composer.endGroup(false);
            // The edit toggle and editor exist only for field targets. The toggle is disabled
            // while busy, and the editor appears only while the remembered editing flag is true.
            if (field != null) {
               composer.startReplaceGroup(-1053290401);
               boolean editingChanged = composer.changed(editing);
               Object toggle = composer.rememberedValue();
               if (editingChanged || toggle == empty) {
                  toggle = new StateToggleLambda(editing, (byte)7);
                  composer.updateRememberedValue(toggle);
               }

               Computable onToggleEditing = (Computable)toggle;
               Callback toggleIcon = ComposeShared.toggleIcon;
               boolean enabled = !busy;
               ArrayUtils.iconToggle(onToggleEditing, null, enabled, null, null, null, toggleIcon, composer, 805306368, 506);
               if ((Boolean)editing.getValue()) {
                  composer.startReplaceGroup(-1053155086);
                  // The switch on hashCode is confirmed by equals. on_hold gets a labelled switch,
                  // release_date and air_date share a date field, and every other field falls
                  // through to an outlined text field.
                  int fieldHash = field.hashCode();
                  editor: {
                     dateEditor: {
                        if (fieldHash != -1965855514) {
                           if (fieldHash != -1326157025) {
                              if (fieldHash == -692949629 && field.equals("air_date")) {
                                 break dateEditor;
                              }
                           } else if (field.equals("on_hold")) {
                              composer.startReplaceGroup(-1052975844);
                              RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Layouts.centerVertically, composer, 0);
                              int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                              LocalValueMap rowLocals = composer.currentLocals();
                              ChainableModifier rowModifier = JsonUtil.materialize(composer, modifierRoot);
                              composer.startReusableNode();
                              if (composer.inserting) {
                                 composer.createNode(factory);
                              } else {
                                 composer.useNode();
                              }

                              FloatUtils2.set(setMeasurePolicy, composer, rowPolicy);
                              FloatUtils2.set(setLocalMap, composer, rowLocals);
                              StringFormatter.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                              FloatUtils2.set(setModifier, composer, rowModifier);
                              TextViews.text(StringResources.get(R.string.conflict_new_value, composer), null, 0L, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 0, 0, 262142);
                              // The switch is on exactly when the input text is "true", matching
                              // what parseConflictValue accepts for on_hold.
                              boolean checked = ObjectUtils.areEqual((String)input.getValue(), "true");
                              boolean switchInputChanged = composer.changed(input);
                              Object onCheckedChange = composer.rememberedValue();
                              if (switchInputChanged || onCheckedChange == empty) {
                                 onCheckedChange = new TextStateSetter(input, (byte)6);
                                 composer.updateRememberedValue(onCheckedChange);
                              }

                              SwitchView.render(checked, (Action2)onCheckedChange, null, enabled, null, composer, 0, 108);
                              composer.endGroup(true);
                              composer.endGroup(false);
                              break editor;
                           }
                        } else if (field.equals("release_date")) {
                           break dateEditor;
                        }

                        composer.startReplaceGroup(-1052758503);
                        String currentText = (String)input.getValue();
                        boolean textInputChanged = composer.changed(input);
                        Object onTextChange = composer.rememberedValue();
                        if (textInputChanged || onTextChange == empty) {
                           onTextChange = new TextStateSetter(input, (byte)7);
                           composer.updateRememberedValue(onTextChange);
                        }

                        // The text field is marked as an error while the remembered parse outcome
                        // holds a JsonParseError. number and duration_seconds request a different
                        // keyboard type from other fields.
                        TextFields.outlined(currentText, (Action2)onTextChange, null, enabled, null, ComposeShared.fieldLabel, null, null, null, null, parsedValue instanceof JsonParseError,
                              null,
                              new KeyboardConfig(0,
                              kotlin.collections.ArraysKt.asList(new String[]{"number", "duration_seconds"}).contains(field) ? 3 : 1, 0, 123),
                              null, false, 0, 0, null, null, composer, 1572864, 0, 8347572);
                        composer.endGroup(false);
                        break editor;
                     }

                     composer.startReplaceGroup(-1053119994);
                     String dateText = (String)input.getValue();
                     boolean dateInputChanged = composer.changed(input);
                     Object onDateChange = composer.rememberedValue();
                     if (dateInputChanged || onDateChange == empty) {
                        onDateChange = new TextStateSetter(input, (byte)5);
                        composer.updateRememberedValue(onDateChange);
                     }

                     DateFields.dateField(dateText, (Action2)onDateChange, StringResources.get(R.string.conflict_new_value, composer), enabled, composer, 0);
                     composer.endGroup(false);
                  }

                  // The apply action is rebuilt when conflict, onResolve or the parsed value
                  // changes. For onResolve this means its slot in dirty reads 256, that is
                  // changed.
                  boolean resolveChanged = (dirty & 0x380) == 256;
                  boolean applyKeysChanged = ((dirty & 0xe) == 4 || composer.changedInstance(conflict)) | resolveChanged | composer.changedInstance(parsedValue);
                  Object applyAction = composer.rememberedValue();
                  if (applyKeysChanged || applyAction == empty) {
                     applyAction = new BranchedAction(onResolve, conflict, parsedValue, (byte)6);
                     composer.updateRememberedValue(applyAction);
                  }

                  // Apply stays disabled while busy or while the current input fails to parse.
                  ArrayUtils.button((Computable)applyAction, null, !busy && !(parsedValue instanceof JsonParseError), null, null, null, null, null, ComposeShared.applyLabel, composer,
                        805306368, 506);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1052130660);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1052124708);
               composer.endGroup(false);
            }

            JsonUtil.flowRow(null, new SpacedArrangement(8.0F, new CoroutineGuard((byte)0)), null, null, 0, 0,
                  rememberSyncState(-1347783381, new ConflictActionsContent(onResolve, conflict, busy, (byte)0), composer), composer, 1572912, 61);
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         RestartScope scope = composer.endRestartGroup();
         if (scope != null) {
            // On recomposition of this scope alone, the row is called again with the same
            // arguments through this block.
            scope.updateBlock = new MultiCaseDispatcher(conflict, busy, onResolve, changed, (byte)1);
         }
      } catch (Throwable thrown) {
         // Rethrows anything caught, including the checked exception JSONTokener can raise,
         // without a throws clause on this method.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Composes a padded column holding a card in the palette's card color, with FooterContent as
    * its remembered body. The whole body is skipped when dashboard reports unchanged and bit 0 is
    * clear, that is when dirty & 3 equals 2.
    */
   public static final void renderFooter(Dashboard dashboard, ComposerImpl composer, int changed) {
      composer.startRestartGroup(-1571977804);
      int dirty = (composer.changed(dashboard) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ChainableModifier padded = Geometry.paddingEach(Color2.INSTANCE, 16.0F, 12.0F, 16.0F, 0.0F, 8);
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Layouts.alignStart, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         ChainableModifier materialized = JsonUtil.materialize(composer, padded);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(Cancellable.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         FloatUtils2.set(Layouts.setMeasurePolicy, composer, columnPolicy);
         FloatUtils2.set(Layouts.setLocalMap, composer, locals);
         Integer hash = keyHash;
         FloatUtils2.set(Layouts.setCompositeKeyHash, composer, hash);
         FloatUtils2.finishKeyHash(composer);
         FloatUtils2.set(Layouts.setModifier, composer, materialized);
         Surfaces.card(null, null, Geometry.colorOf(((Palette)composer.consume(PaletteLocals.current)).cardColor, composer), null, rememberSyncState(-848836708, new FooterContent(dashboard, (byte)0), composer), composer,
               196608, 27);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RestartLambda(dashboard, changed, (byte)11);
      }
   }

   /**
    * Composes a horizontally padded column, spaced by 16, holding a card whose remembered body is
    * DetailsContent. The skip check uses the same three-slot mask as renderConflictRow: 146 means
    * all of dashboard, expanded and onToggle are unchanged.
    */
   public static final void renderDetails(Dashboard dashboard, boolean expanded, Action2 onToggle, ComposerImpl composer, int changed) {
      composer.startRestartGroup(777106322);
      int dirty = (composer.changed(dashboard) ? 4 : 2) | changed | (composer.changedBoolean(expanded) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ChainableModifier padded = Geometry.paddingSymmetric(Color2.INSTANCE, 16.0F, 0.0F, 2);
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, new CoroutineGuard((byte)0)), Layouts.alignStart, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         ChainableModifier materialized = JsonUtil.materialize(composer, padded);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(Cancellable.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         FloatUtils2.set(Layouts.setMeasurePolicy, composer, columnPolicy);
         FloatUtils2.set(Layouts.setLocalMap, composer, locals);
         Integer hash = keyHash;
         FloatUtils2.set(Layouts.setCompositeKeyHash, composer, hash);
         FloatUtils2.finishKeyHash(composer);
         FloatUtils2.set(Layouts.setModifier, composer, materialized);
         Surfaces.card(null, null, Geometry.colorOf(((Palette)composer.consume(PaletteLocals.current)).cardColor, composer), null, rememberSyncState(549135738, new DetailsContent(expanded, onToggle, dashboard, (byte)0), composer), composer,
               196608, 27);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MultiCaseDispatcher(dashboard, expanded, onToggle, changed, (byte)2);
      }
   }

   public static UniformScale unitScale() {
      return new UniformScale(1.0F, 1.0F);
   }

   public static final void renderValueField(String title, boolean busy, boolean dismissible, Computable onDismiss, Computable onConfirm, Callback content, ComposerImpl composer, int changed, int defaults) {
      composer.startRestartGroup(-1253625462);
      int dirty;
      // A slot bit already set in changed means the caller knows that parameter's state, so the
      // composer is not asked again.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(busy) ? 32 : 16;
      }

      // Bit 4 of defaults means dismissible was omitted. Its slot is forced to 0x180, and the
      // value is set to true only once the body runs.
      int dismissibleDefault = defaults & 4;
      if (dismissibleDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(dismissible) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 131072 : 65536;
      }

      boolean dismissibleValue;
      // 0x12493 masks bit 0 and the low bit of each of the six parameter slots. 74898 is the value
      // when every slot reads unchanged, so only that case skips.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         if (dismissibleDefault != 0) {
            dismissible = true;
         }

         // The dismiss callback depends only on onDismiss and busy, so it is rebuilt only when one
         // of those slots reads changed.
         int keysChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object dismiss = composer.rememberedValue();
         if (keysChanged != 0 || dismiss == ObjectListWrapper.empty) {
            dismiss = new DismissLambda(busy, onDismiss, (byte)1);
            composer.updateRememberedValue(dismiss);
         }

         dismissibleValue = dismissible;
         ObjectUtils.dialog((Computable)dismiss, new DialogOptions(231, false, false),
               rememberSyncState(-1261562669, new ValueFieldContent(title, onDismiss, busy, dismissibleValue, onConfirm, content, (byte)0), composer), composer, 432);
      } else {
         composer.skipToGroupEnd();
         dismissibleValue = dismissible;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the original changed and defaults, so an omitted dismissible is
         // defaulted again on restart.
         scope.updateBlock = new ValueFieldRestart(title, busy, dismissibleValue, onDismiss, onConfirm, content, changed, defaults);
      }
   }

   /**
    * Shows content while visible. It also runs a one-shot effect keyed on messageId that calls
    * onShown, but only when a message exists, the content is hidden, and the button is active.
    */
   public static final void renderActionButton(Integer messageId, boolean visible, boolean active, SuspendFunction2 content, Computable onShown, ComposerImpl composer, int changed, int defaults) {
      composer.startRestartGroup(1381911059);
      int dirty = (composer.changed(messageId) ? 4 : 2) | changed;
      dirty = ((changed & 0x30) == 0 ? dirty | (composer.changedBoolean(visible) ? 32 : 16) : dirty) | (composer.changedBoolean(active) ? 256 : 128);
      // Bit 8 of defaults means content was omitted. The body is then replaced with
      // ColorMatrices.empty before use.
      int contentDefault = defaults & 8;
      SuspendFunction2 body;
      if (contentDefault != 0) {
         dirty |= 0xc00;
         body = content;
      } else if ((changed & 0xc00) == 0) {
         body = content;
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      } else {
         body = content;
      }

      dirty = dirty | (composer.changedInstance(onShown) ? 16384 : 8192);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         if (contentDefault != 0) {
            body = ColorMatrices.empty;
         }

         if (messageId != null && !visible && active) {
            composer.startReplaceGroup(1251059290);
            boolean callbackChanged = (0xe000 & dirty) == 16384;
            Object effect = composer.rememberedValue();
            if (callbackChanged || effect == ObjectListWrapper.empty) {
               effect = new LaunchAction(onShown, null, (byte)2);
               composer.updateRememberedValue(effect);
            }

            ComposeShared.launchedEffect((SuspendFunction2)effect, composer, messageId);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1251110223);
            composer.endGroup(false);
         }

         if (visible) {
            composer.startReplaceGroup(871642915);
            // dirty >> 9 & 0xe moves content's change bits from its slot down to the first slot,
            // which is the form the body expects.
            body.invoke(composer, dirty >> 9 & 0xe);
         } else {
            composer.startReplaceGroup(1251141967);
         }

         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new WrappedInvocation(messageId, visible, active, body, onShown, changed, defaults);
      }
   }

   /**
    * Adds share entries only for a non-empty text with a non-collapsed selection, and only if at
    * least one target resolves. The entries are bracketed by dividers, keyed by list index, and
    * labelled with each activity's loaded label.
    */
   public static final void populateShareTargets(ActionDispatcher menu, Context context, boolean readOnly, CharSequence text, long selection) {
      if (!PackedTextRange.isCollapsed(selection) && text.length() != 0) {
         PackageManager packageManager = context.getPackageManager();
         List targets = (List)Surfaces.shareTargets.invoke(context);
         if (!targets.isEmpty()) {
            menu.addDivider();
            int size = targets.size();
            for (int i = 0; i < size; i++) {
               ResolveInfo info = (ResolveInfo)targets.get(i);
               ShareItemKey key = new ShareItemKey(i);
               String label = info.loadLabel(packageManager).toString();
               ShareAction action = new ShareAction(context, info, readOnly, text, selection);
               ShareEntry entry = new ShareEntry(key, label, 0, action);
               menu.entries.add(entry);
            }

            menu.addDivider();
         }
      }
   }

   /**
    * For each anchor, reads the first slot of its group, if the group has any, and points the
    * group's RestartScope at owner. Groups whose first slot is not a RestartScope are left as they
    * are.
    */
   public static void setLayoutOwner(SlotStore table, List anchors, CacheEntry2 owner) {
      if (!anchors.isEmpty()) {
         int size = anchors.size();
         for (int i = 0; i < size; i++) {
            int anchor = table.anchorIndex((SlotAnchor)anchors.get(i));
            int group = table.groupIndex(anchor);
            int slot = table.slotStart(table.groups, group);
            Object data;
            // The group's slots run from its own slot start to the slot end taken from the group
            // index of anchor + 1. An empty range yields the empty marker instead of a read.
            if (slot < table.slotEnd(table.groups, table.groupIndex(anchor + 1))) {
               int dataIndex = table.dataIndex(slot);
               data = table.slots[dataIndex];
            } else {
               data = ObjectListWrapper.empty;
            }

            RestartScope scope;
            if (data instanceof RestartScope) {
               scope = (RestartScope)data;
            } else {
               scope = null;
            }

            if (scope != null) {
               scope.owner = owner;
            }
         }
      }
   }

   // Area of the triangle given as x0, y0, x1, y1, x2, y2.
   public static float polygonArea(float[] points) {
      // Fewer than six coordinates give zero, and any values past the sixth are ignored.
      if (points.length < 6) {
         return 0.0F;
      }

      float x0 = points[0];
      float y0 = points[1];
      float x1 = points[2];
      float y1 = points[3];
      float x2 = points[4];
      float y2 = points[5];
      // This is the shoelace formula halved, with its sign dropped below. For the points (0, 0),
      // (4, 0) and (0, 3) the bracket gives 12, so the area is 6.
      float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
      if (area < 0.0F) {
         return -area;
      }

      return area;
   }

   public static final int shiftLeftByMod(int value, int slot) {
      // The shift is (slot % 10) × 3 + 1. Slot 2 and slot 12 both shift by 7, and slot 9 shifts by
      // the largest amount, 28.
      return value << slot % 10 * 3 + 1;
   }

   public static FlowSource toBufferedChannel(FlowSource flow, int capacity) {
      // Only -1 and -2 are accepted among negative capacities. -1 becomes capacity 0 with
      // DROP_OLDEST, -2 passes through unchanged with SUSPEND, and every non-negative value also
      // uses SUSPEND.
      if (capacity < 0 && capacity != -2 && capacity != -1) {
         CoroutineGuard.failRequire(StringFormatter.concat("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity));
         return null;
      }

      OverflowPolicy overflow;
      if (capacity == -1) {
         capacity = 0;
         overflow = OverflowPolicy.DROP_OLDEST;
      } else {
         overflow = OverflowPolicy.SUSPEND;
      }

      // A mergeable flow folds the buffer into itself through fuse. Any other flow is wrapped in a
      // new BufferingFlow with an empty context.
      boolean mergeable = flow instanceof MergeableFlow;
      EmptyContextValue context = EmptyContextValue.INSTANCE;
      if (mergeable) {
         return ((MergeableFlow)flow).fuse(context, capacity, overflow);
      }

      return new BufferingFlow(flow, context, capacity, overflow);
   }

   /**
    * Zero and negative levels fail through failRequire with the level in the message.
    */
   public static final void requirePositiveParallelism(int parallelism) {
      if (parallelism >= 1) {
         return;
      }

      CoroutineGuard.failRequire(StringFormatter.concat("Expected positive parallelism level, but got ", parallelism));
   }

   /**
    * Converts edited text into the typed value stored for a conflict field. The labelled block has
    * two exits. Every break dateField (release_date, air_date) jumps past the shared text check to
    * the date parse at the end. A plain break (show_status, original_language, synopsis) leaves
    * only the switch, so those fields go through the shared text check. Unknown field names fail.
    * NumberFormatException and DateTimeParseException propagate to the caller.
    */
   public static final Object parseConflictValue(String field, String text) {
      boolean flag = true;
      int index = 0;
      dateField: {
         switch (field) {
            case "release_date":
               break dateField;
            case "on_hold":
               // Only the exact strings "true" and "false" are accepted. Case and surrounding
               // spaces are not forgiven.
               if (!text.equals("true")) {
                  if (!text.equals("false")) {
                     CoroutineGuard.fail("The string doesn't represent a boolean value: ".concat(text));
                     return null;
                  }

                  flag = false;
               }

               return flag;
            case "genres": {
               // Splits on commas, trims each part and drops empty ones, so "Drama, , Comedy"
               // becomes ["Drama","Comedy"]. An empty text gives an empty JSONArray.
               Iterable parts = kotlin.text.StringsKt.split(text, new char[]{','}, false, 0);
               ArrayList trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(parts));
               for (String part : (Iterable<String>)parts) {
                  trimmed.add(kotlin.text.StringsKt.trim(part).toString());
               }

               ArrayList genres = new ArrayList<>();
               int size = trimmed.size();
               while (index < size) {
                  Object genre = trimmed.get(index);
                  index++;
                  if (((String)genre).length() > 0) {
                     genres.add(genre);
                  }
               }

               return new JSONArray(genres);
            }
            case "number": {
               long number = Long.parseLong(text);
               Long boxed = number;
               // Negative numbers are rejected, while zero is allowed.
               if (number >= 0L) {
                  return boxed;
               }

               CoroutineGuard.fail("Failed requirement.");
               return null;
            }
            case "air_date":
               break dateField;
            case "note":
               // A blank note clears the value to null. Non-blank notes are limited by code points
               // rather than chars, so a surrogate pair counts once toward the 10000 limit.
               if (kotlin.text.StringsKt.isBlank(text)) {
                  text = null;
               }

               if (text != null) {
                  if (text.codePointCount(0, text.length()) <= 10000) {
                     return text;
                  }

                  CoroutineGuard.fail("Failed requirement.");
                  return null;
               }

               return null;
            case "title":
               // Unlike sortable_title, a blank title returns null instead of failing.
               if (!kotlin.text.StringsKt.isBlank(text)) {
                  return text;
               }

               return null;
            case "show_status":
               break;
            case "duration_seconds":
               if (kotlin.text.StringsKt.isBlank(text)) {
                  text = null;
               }

               if (text != null) {
                  long seconds = Long.parseLong(text);
                  Long boxed = seconds;
                  // Accepts 1 through 2147483647, the range of a positive int. Zero and larger
                  // values fail, and a blank text yields null.
                  if (1L <= seconds && seconds < 2147483648L) {
                     return boxed;
                  }

                  CoroutineGuard.fail("Failed requirement.");
                  return null;
               }

               return null;
            case "original_language":
               break;
            case "synopsis":
               break;
            case "sortable_title":
               if (!kotlin.text.StringsKt.isBlank(text)) {
                  return text;
               }

               CoroutineGuard.fail("Failed requirement.");
               return null;
            default:
               CoroutineGuard.failUnsupported("Unsupported conflict field");
               return null;
         }

         // The shared text fields keep the text untrimmed, and a blank text becomes null.
         if (kotlin.text.StringsKt.isBlank(text)) {
            return null;
         }

         return text;
      }

      if (kotlin.text.StringsKt.isBlank(text)) {
         text = null;
      }

      if (text != null) {
         // The date must be ISO yyyy-MM-dd. It is stored as epoch seconds at UTC midnight, so
         // "1970-01-02" gives 86400, which formatJsonValue shows back as the same date.
         return LocalDate.parse(text).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
      }

      return null;
   }

   /**
    * The horizontal axis keeps the constraints as they are. Any other axis swaps the width and
    * height bounds, so a 10–100 width and 0–50 height become a 0–50 width and 10–100 height.
    */
   public static long mirrorInsetsForDirection(long constraints, Axis axis) {
      Axis horizontal = Axis.Horizontal;
      return ConstraintsUtil.create(axis == horizontal ? Wrapper.minWidth(constraints) : Wrapper.minHeight(constraints), axis == horizontal ? Wrapper.maxWidth(constraints) : Wrapper.maxHeight(constraints), axis == horizontal ? Wrapper.minHeight(constraints) : Wrapper.minWidth(constraints),
            axis == horizontal ? Wrapper.maxHeight(constraints) : Wrapper.maxWidth(constraints));
   }

   /**
    * Creates a fresh ObservableState holding UnitRef.INSTANCE under the structural equality
    * policy.
    */
   public static Handler2 createDefaultState() {
      Layouts policy = Layouts.structuralPolicy;
      return new ObservableState(UnitRef.INSTANCE, policy);
   }

   public static long withoutMinWidth(int mask, long constraints) {
      // The minimum width is always cleared. The minimum height survives only when bit 4 of mask
      // is set, and both maximums are kept.
      return ConstraintsUtil.create(0, Wrapper.maxWidth(constraints), (mask & 4) != 0 ? Wrapper.minHeight(constraints) : 0, Wrapper.maxHeight(constraints));
   }

   /**
    * Maps the five MediaType ordinals in order to the movies, shows, seasons, episodes and series
    * strings. Any other ordinal fails.
    */
   public static final String labelForTab(MediaType type, ComposerImpl composer) {
      int ordinal = type.ordinal();
      int label;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     CoroutineGuard.failNoBranch();
                     return null;
                  }

                  label = R.string.browse_series;
               } else {
                  label = R.string.browse_episodes;
               }
            } else {
               label = R.string.browse_seasons;
            }
         } else {
            label = R.string.ui_shows;
         }
      } else {
         label = R.string.ui_movies;
      }

      return StringResources.get(label, composer);
   }

   // Approximates an elliptical arc with cubic Bezier segments, scaling the radii up when they are too small.
   public static final void addArcToPath(SyncStepPath target, double x0, double y0, double x1, double y1, double radiusX, double radiusY, double theta,
         boolean isMoreThanHalf, boolean isPositiveArc) {
      // Both endpoints are rotated by −theta and divided by the radii, which turns the ellipse
      // into a unit circle where the center can be solved directly.
      double thetaRad = theta / 180.0 * 3.141592653589793;
      double cosTheta = Math.cos(thetaRad);
      double sinTheta = Math.sin(thetaRad);
      double x0p = (y0 * sinTheta + x0 * cosTheta) / radiusX;
      double y0p = (y0 * cosTheta + -x0 * sinTheta) / radiusY;
      double x1p = (y1 * sinTheta + x1 * cosTheta) / radiusX;
      double y1p = (y1 * cosTheta + -x1 * sinTheta) / radiusY;
      double dx = x0p - x1p;
      double dy = y0p - y1p;
      double midX = (x0p + x1p) / 2.0;
      double midY = (y0p + y1p) / 2.0;
      double distanceSq = dy * dy + dx * dx;
      // Coinciding endpoints draw nothing.
      if (distanceSq != 0.0) {
         // For a unit circle the center lies sqrt(1/d² − 1/4) chord lengths off the chord
         // midpoint. A negative value means the chord is longer than 2, the diameter, so the radii
         // are too small.
         double discriminant = 1.0 / distanceSq - 0.25;
         if (discriminant < 0.0) {
            // The radii are scaled by about half the chord length. The divisor 1.99999 is slightly
            // under 2, which leaves the recursive call a chord just under the diameter and a
            // non-negative discriminant.
            double scale = (float)(Math.sqrt(distanceSq) / 1.99999);
            addArcToPath(target, x0, y0, x1, y1, radiusX * scale, radiusY * scale, theta, isMoreThanHalf, isPositiveArc);
            return;
         }

         double root = Math.sqrt(discriminant);
         double scaledDx = dx * root;
         double scaledDy = root * dy;
         double centerXp;
         double centerYp;
         // The two flags choose which of the two possible centers is used, on one side of the
         // chord or the other.
         if (isMoreThanHalf == isPositiveArc) {
            centerXp = midX - scaledDy;
            centerYp = midY + scaledDx;
         } else {
            centerXp = midX + scaledDy;
            centerYp = midY - scaledDx;
         }

         double startAngle = Math.atan2(y0p - centerYp, x0p - centerXp);
         double sweep = Math.atan2(y1p - centerYp, x1p - centerXp) - startAngle;
         // When the sweep's sign disagrees with the requested direction, a full turn is added or
         // removed. Going from 90° clockwise when a positive arc was asked for gives 270° the
         // other way.
         if (isPositiveArc != sweep >= 0.0) {
            if (sweep > 0.0) {
               sweep -= 6.283185307179586;
            } else {
               sweep += 6.283185307179586;
            }
         }

         double scaledCenterX = centerXp * radiusX;
         double scaledCenterY = centerYp * radiusY;
         // The center is scaled and rotated back into path space, so the segment points below are
         // computed there.
         double centerX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
         double centerY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
         // Each segment covers at most a quarter of π, that is 45°. A sweep of π gives 4 segments,
         // and a sweep of 0.1 gives 1.
         int segments = (int)Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
         double cosRot = Math.cos(thetaRad);
         double sinRot = Math.sin(thetaRad);
         double cosStart = Math.cos(startAngle);
         double sinStart = Math.sin(startAngle);
         double negRadiusX = -radiusX;
         double negRxCos = negRadiusX * cosRot;
         double rySin = radiusY * sinRot;
         double negRxSin = negRadiusX * sinRot;
         double ryCos = radiusY * cosRot;
         double segmentSweep = sweep / segments;
         double derivX = negRxCos * sinStart - rySin * cosStart;
         int segment = 0;
         double derivY = cosStart * ryCos + sinStart * negRxSin;
         while (segment < segments) {
            double angle = startAngle + segmentSweep;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double endX = radiusX * cosRot * cosAngle + centerX - rySin * sinAngle;
            double endY = ryCos * sinAngle + (radiusX * sinRot * cosAngle + centerY);
            double endDerivX = negRxCos * sinAngle - rySin * cosAngle;
            double endDerivY = cosAngle * ryCos + sinAngle * negRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha sets how far along each endpoint's tangent the control points sit, computed
            // from the segment's angle. The derivatives are the ellipse's tangent at the segment
            // start and end.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            // No moveTo is issued, so the first segment continues from wherever the path's current
            // point already is, which should be (x0, y0).
            target.path.cubicTo((float)(derivX * alpha + x0), (float)(derivY * alpha + y0), (float)(endX - alpha * endDerivX),
                  (float)(endY - alpha * endDerivY), (float)endX, (float)endY);
            // Each segment's end point and tangent become the next segment's start, which keeps
            // the curve smooth across segment joins.
            x0 = endX;
            segment++;
            startAngle = angle;
            derivY = endDerivY;
            derivX = endDerivX;
            y0 = endY;
         }
      }
   }

   /**
    * Replaces every underscore with a space and upper-cases only the first character using the
    * root locale, so "air_date" becomes "Air date". An empty string is returned unchanged.
    */
   public static final String toTitleCase(String text) {
      String spaced = text.replace('_', ' ');
      if (spaced.length() > 0) {
         String first = String.valueOf(spaced.charAt(0));
         String upper = first.toUpperCase(Locale.ROOT);
         spaced = upper + spaced.substring(1);
      }

      return spaced;
   }

   public static final CoroutineContextRef combineContexts(CoroutineContextRef current, CoroutineContextRef added, boolean isNewCoroutine) {
      Object addedContext = added;
      Boolean initial = Boolean.FALSE;
      // Each context is folded from false with the same Operation variant to find out whether it
      // holds elements that need special merging.
      boolean currentMarked = (Boolean)current.fold(new Operation((byte)20), initial);
      boolean addedMarked = (Boolean)added.fold(new Operation((byte)20), initial);
      if (!currentMarked && !addedMarked) {
         // When neither context needs special merging, the two are joined with a plain plus.
         return current.plus(added);
      }

      Operation folder = new Operation((byte)21);
      EmptyContextValue empty = EmptyContextValue.INSTANCE;
      // Otherwise current is folded from the empty context with one variant. The added context is
      // folded with another variant only when it was the one flagged, and is otherwise used as is.
      return ((CoroutineContextRef)current.fold(folder, empty)).plus((CoroutineContextRef)(addedMarked ? ((CoroutineContextRef)added).fold(new Operation((byte)22), empty) : addedContext));
   }

   public static final TaskDispatcher asTaskDispatcher(Executor executor) {
      ExecutorDispatcher wrapper;
      // An executor that already wraps a dispatcher gives that dispatcher back instead of a second
      // wrapper. Everything else, including a wrapper whose dispatcher is null, is wrapped anew.
      if (executor instanceof ExecutorDispatcher) {
         wrapper = (ExecutorDispatcher)executor;
      } else {
         wrapper = null;
      }

      if (wrapper != null) {
         TaskDispatcher dispatcher = wrapper.dispatcher;
         if (dispatcher != null) {
            return dispatcher;
         }
      }

      return new ExecutorTaskDispatcher(executor);
   }

   public static final ArrayList collectNodeLabels(LayoutHandle handle) {
      Cancellable node = ((c71)handle).layoutNode();
      // The parent's activity is decided once, and every child then contributes its active entry
      // or its idle entry to match.
      boolean active = isNodeActive(node);
      List children = node.children();
      NodeList list = (NodeList)children;
      NodeVector vector = (NodeVector)list.vector;
      ArrayList labels = new ArrayList<>(vector.size);
      int size = vector.size;
      for (int i = 0; i < size; i++) {
         Cancellable child = (Cancellable)list.get(i);
         labels.add(active ? child.activeEntry() : child.idleEntry());
      }

      return labels;
   }

   /**
    * On a miss, the error message lists every column name the statement has, in column order.
    */
   public static final int findColumnIndexOrThrow(Statement statement, String name) {
      int index = BaseState.columnIndexOf(statement, name);
      if (index >= 0) {
         return index;
      }

      int columnCount = statement.getColumnCount();
      ArrayList columns = new ArrayList<>(columnCount);
      for (int i = 0; i < columnCount; i++) {
         columns.add(statement.getColumnName(i));
      }

      String joined = IterableUtil.joinToString(columns, null, null, null, null, 63);
      throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + joined + "]");
   }

   public Object getItemKeyAt(int index) {
      // Global indexes map to an interval and an index local to it. With an interval starting at
      // 10, index 13 becomes local index 3. The key lambda receives the local index, while the
      // fallback key uses the global one, including when the lambda returns null.
      ItemInterval interval = this.getSource().get(index);
      int localIndex = index - interval.startIndex;
      Action2 key = interval.content.getKey();
      if (key != null) {
         Object value = key.invoke(localIndex);
         if (value != null) {
            return value;
         }
      }

      return new DefaultKey(index);
   }

   /**
    * Always declines the request, whatever it holds.
    */
   public boolean canHandle(Request request) {
      return false;
   }

   /**
    * Always throws instead of returning a value.
    */
   public Object getMissingValue() {
      throw new IllegalStateException("");
   }

   public Object getItemAt(int index) {
      ItemInterval interval = this.getSource().get(index);
      int localIndex = index - interval.startIndex;
      // Looks up the interval as getItemKeyAt does, then asks the interval's item provider for the
      // item at the local index.
      return interval.content.itemProvider().invoke(localIndex);
   }

   public abstract ItemIntervals getSource();

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged.
      // Callers write throw sneakyThrow(e) to end a code path that the compiler checks.
      throw (T)thrown;
   }
}
