/*
 * A three-argument composable lambda whose body is chosen by kind: kind 0 builds a clickable
 * modifier with indication, and kind 1 emits the action buttons for a library item. The first,
 * flag, second and third fields hold the constructor's captures. Their types differ by kind, so d
 * casts them according to the branch it takes.
 */
package unnamed;

public final class ComposeLambdaBlock implements Function3Ref {
   public final byte kind;
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final Object third;

   /**
    * Kind 0 captures: first is the indication, flag is enabled, second is the role, third is the
    * click handler.
    */
   public ComposeLambdaBlock(IndicationNodeFactory indication, boolean enabled, SemanticsRole role, Function0Ref onClick) {
      this.kind = 0;
      this.first = indication;
      this.flag = enabled;
      this.second = role;
      this.third = onClick;
   }

   /**
    * Kind 1 captures: first is the item, second the actions, third the selected item, flag the
    * busy state.
    */
   public ComposeLambdaBlock(LibraryItem item, MediaActions actions, LibraryItem selected, boolean busy) {
      this.kind = 1;
      this.first = item;
      this.second = actions;
      this.third = selected;
      this.flag = busy;
   }

   @Override
   public final Object d(Object mod, Object composerArg, Object changedArg) {
      EmptySlotMarker empty = ComposerCompanion.EMPTY;
      switch(this.kind) {
      case 0: {
         ComposerImpl composer = (ComposerImpl)composerArg;
         composer.X(-1525724089);
         Object remembered = composer.L();
         // ComposerCompanion.EMPTY marks an empty slot, so the interaction source is created once and then
         // remembered.
         if(remembered == empty) {
            remembered = new ClickInteractionSource();
            composer.h0(remembered);
         }

         ClickInteractionSource interactionSource = (ClickInteractionSource)remembered;
         // One interaction source goes to both the indication and the ClickableElement, so they
         // share it; this.flag, the enabled capture, is passed to the clickable.
         ChainableModifier indicated = IndicationModifier.indication(BlankModifier.INSTANCE, interactionSource, (IndicationNodeFactory)this.first);
         ChainableModifier result = indicated.c(new ClickableElement(interactionSource, null, false, this.flag, null, (SemanticsRole)this.second, (Function0Ref)this.third));
         composer.p(false);
         return result;
      }
      default: {
         ComposerImpl composer = (ComposerImpl)composerArg;
         int changed = ((Number)changedArg).intValue();
         LibraryItem selected = (LibraryItem)this.third;
         MediaActions actions = (MediaActions)this.second;
         LibraryItem item = (LibraryItem)this.first;
         MediaType type = item.kind;
         // When composer.O returns false, this branch only calls composer.R and emits no buttons.
         if(composer.O(changed & 1, (changed & 17) != 16)) {
            boolean busy = this.flag;
            MediaType season = MediaType.SEASON;
            // Button choice by type: a SEASON gets only the second button, a SHOW gets both, and
            // any other type gets only the first. Both buttons are passed !busy, so that argument
            // is false while busy.
            if(type != season) {
               composer.X(681893527);
               // The | operator is used instead of ||, so all three composer calls run every time.
               // The remembered ActionBlock is rebuilt when any of them returns true or the slot
               // is empty.
               boolean invalid = composer.f(actions) | composer.h(selected) | composer.h(item);
               Object remembered = composer.L();
               if(invalid || remembered == empty) {
                  remembered = new ActionBlock(actions, selected, item, (byte)0);
                  composer.h0(remembered);
               }

               ComposeShortcuts.button((Function0Ref)remembered, null, !busy, null, null, null, MediaComposables.firstButtonContent, composer, 805306368, 506);
            } else {
               // The else path also calls composer.X with a key of its own, so each path makes one
               // composer.X call before the composer.p(false) that follows.
               composer.X(-335977615);
            }

            composer.p(false);
            if(kotlin.collections.ArraysKt.asList(new MediaType[]{MediaType.SHOW, season}).contains(type)) {
               composer.X(681901448);
               boolean invalid = composer.f(actions) | composer.h(selected) | composer.h(item);
               Object remembered = composer.L();
               if(invalid || remembered == empty) {
                  remembered = new ActionBlock(actions, selected, item, (byte)1);
                  composer.h0(remembered);
               }

               ComposeShortcuts.button((Function0Ref)remembered, null, !busy, null, null, null, MiscUtils.composableLambda(1157822368, new ComposeBlockLambda(item, (byte)1), composer), composer, 805306368, 506);
            } else {
               composer.X(-335592719);
            }

            composer.p(false);
         } else {
            composer.R();
         }

         return UnitRef.a;
      }
      }
   }
}
