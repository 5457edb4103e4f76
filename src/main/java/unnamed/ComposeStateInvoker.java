/*
 * Adapts one shared state holder to seven different two-argument callbacks, chosen by a flag byte
 * fixed at construction. Most branches treat the arguments as a Composer and a change mask, and
 * either emit UI or skip their group. What they emit depends on the current value of the holder: a
 * boolean switch, update-status text, or a container whose content comes from the holder. One
 * branch instead takes two Bounds, works out where their overlap's centre lies inside the second,
 * and writes that position back into the holder. Each branch returns Unit, except the final
 * fallback for an unknown update state, which returns null.
 */
package unnamed;

import app.norbevik.R;

public final class ComposeStateInvoker implements SuspendFunction2 {
   /**
    * Selects the branch that invoke runs: values 0 to 5 have their own cases, and any other value
    * falls through to the default layout branch.
    */
   public final byte $flags;
   /**
    * Shared by every branch, though the type each branch expects from getValue differs: Boolean in
    * case 4, SuspendFunction2 in case 2, UpdateState in case 5 and the default. Case 3 writes to
    * it instead of reading it.
    */
   public final ModifierResolver state;

    public ComposeStateInvoker(ModifierResolver state, byte flags) {
      this.$flags = flags;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte flags = this.$flags;
       // rememberedValue returns this sentinel while its slot is still empty, so comparing against
       // it detects the first composition of a group.
       ArrangementKind empty = ComposerSentinels.EMPTY;
       Unit unit = Unit.INSTANCE;
       ModifierResolver state = this.state;
      switch(flags) {
      case 0: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // When shouldExecute says no work is needed, skipToGroupEnd keeps the composer's position
         // in step without emitting anything.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            // The callback is built only once per slot and then reused, so later recompositions
            // pass the same instance to the button.
            if (remembered == empty) {
               remembered = new StateCallback(state, (byte)3);
               composer.updateRememberedValue(remembered);
            }

             ArrayUtils.button((Computable)remembered, null, false, null, null, null, Geometry.firstContent, composer, 805306374, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
               // Same as case 0, but the callback is built with variant 2 and the button shows
               // secondContent.
               remembered = new StateCallback(state, (byte)2);
               composer.updateRememberedValue(remembered);
            }

             ArrayUtils.button((Computable)remembered, null, false, null, null, null, Geometry.secondContent, composer, 805306374, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
               remembered = new EmptyAction((byte)12);
               composer.updateRememberedValue(remembered);
            }

             // The EmptyAction that was remembered is used as a SyncStep, so this cast relies on
             // that class implementing it.
             SyncStep step = (SyncStep)remembered;
             // The holder's current value becomes the container's content, so in this branch the
             // holder must contain a SuspendFunction2.
             ObjectUtils.container(ModifierExtensions.appendFlaggedModifier(ModifierCompanion.INSTANCE, false, step), (SuspendFunction2)state.getValue(), composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
          // Here the arguments are two Bounds rather than a Composer and mask, and the result goes
          // into the holder instead of being returned.
          Bounds bounds = (Bounds)first;
          Bounds target = (Bounds)second;
         int targetLeft = target.left;
         int targetBottom = target.bottom;
         int targetRight = target.right;
         int targetTop = target.top;
         int right = bounds.right;
         int top = bounds.top;
         int bottom = bounds.bottom;
         int left = bounds.left;
         float y = 1.0F;
         float x;
         // Relative position of the overlap's centre inside the target, per axis
         if (targetLeft < right) {
            // A target lying wholly to the left of bounds pins x to 1; a zero-width target gives 0
            // so the division below never runs.
            if (targetRight <= left) {
               x = 1.0F;
            } else if (target.getWidth() != 0) {
               int max = Math.max(left, targetLeft);
               // The sum is halved in integer arithmetic before the float division. Example:
               // bounds left 10, right 30; target left 0, right 30, width 30:
               // (min(30,30)+max(10,0))/2 - 0 = 20, and 20/30 gives x ≈ 0.667.
               x = (float)((Math.min(bounds.right, targetRight) + max) / 2 - targetLeft) / target.getWidth();
            } else {
               x = 0.0F;
            }
         } else {
            // A target that starts at or beyond bounds.right gives 0.
            x = 0.0F;
         }

         if (targetTop < bottom) {
            // If the target ends at or above bounds.top, y keeps its starting value of 1. Example:
            // bounds top 0, bottom 20; target top 0, bottom 40, height 40: (20+0)/2 = 10, and
            // 10/40 gives y = 0.25.
            if (targetBottom > top) {
               if (target.getHeight() != 0) {
                  int max = Math.max(top, targetTop);
                  y = (float)((Math.min(bottom, targetBottom) + max) / 2 - targetTop) / target.getHeight();
               } else {
                  y = 0.0F;
               }
            }
         } else {
            // A target that starts at or below bounds.bottom gives 0.
            y = 0.0F;
         }

          // Both fractions are packed into one long and stored as an OffsetValue, replacing the
          // holder's previous value.
          long packed = OffsetPacker.pack(x, y);
         state.setValue(new OffsetValue(packed));
         return unit;
      }
      case 4: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
             // The holder must contain a Boolean here; it is passed straight to the switch
             // indicator.
             SwitchIndicator.render((Boolean)state.getValue(), null, null, false, null, composer, 48, 124);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 5: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
             UpdateState value = (UpdateState)state.getValue();
             String text;
               if (value instanceof Available) {
                  // Each state gets its own replace group with a distinct key, so a state change
                  // replaces that group's slots instead of matching them against another branch's.
                  composer.startReplaceGroup(127910065);
                  text = OffsetMath.stringResource(R.string.update_available, new Object[]{((Available)value).release.version}, composer);
                  composer.endGroup(false);
               } else if (value instanceof Downloading) {
                  composer.startReplaceGroup(127913747);
                  text = OffsetMath.stringResource(R.string.update_downloading, new Object[]{((Downloading)value).release.version}, composer);
                  composer.endGroup(false);
               } else if (value instanceof Installing) {
                  composer.startReplaceGroup(127917458);
                  text = OffsetMath.stringResource(R.string.update_installing, new Object[]{((Installing)value).release.version}, composer);
                  composer.endGroup(false);
               } else if (value instanceof Failed) {
                     composer.startReplaceGroup(127921076);
                     DownloadRequest release = ((Failed)value).release;
                     // A failure with no release falls back to the plain check label; a failure
                     // with one offers a retry naming its version, inside a nested group.
                     if (release == null) {
                        text = StringFormatter.formatResource(composer, 127921873, R.string.update_check, composer, false);
                     } else {
                        composer.startReplaceGroup(127923277);
                        text = OffsetMath.stringResource(R.string.update_retry, new Object[]{release.version}, composer);
                        composer.endGroup(false);
                     }

                     composer.endGroup(false);
               } else {
                  // Any other UpdateState, such as one with no release to name, shows the plain
                  // check label.
                  text = StringFormatter.formatResource(composer, 127926001, R.string.update_check, composer, false);
               }

             TextDisplay.show(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
             // The default branch emits a layout node: it gathers the provided values, the
             // compound key hash, the current local map and a remembered modifier, and only then
             // starts the node.
             ProvidedValues provided = ProviderHolder.provide(Providers.defaultProvider, ProviderKeys.defaultKey, composer, 0);
             int keyHash = Long.hashCode(composer.compoundKeyHash);
             LocalMap localMap = composer.currentCompositionLocalMap();
             ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
             Modifier modifier = JsonUtil.rememberScope(composer, modifierCompanion);
             composer.startNode();
             // Nodes are created from the factory only while inserting; on recomposition the
             // existing node is reused.
             if (composer.inserting) {
                composer.createNode(Cancellable.nodeFactory);
             } else {
                composer.useNode();
             }

             // The node's properties are set in this order, with endNode coming after the key hash
             // and before the modifier.
             FloatUtils2.setValue(ProviderKeys.providedValuesKey, composer, provided);
             FloatUtils2.setValue(ProviderKeys.localMapKey, composer, localMap);
             Integer boxedKeyHash = keyHash;
             FloatUtils2.setValue(ProviderKeys.keyHashKey, composer, boxedKeyHash);
             FloatUtils2.endNode(composer);
             FloatUtils2.setValue(ProviderKeys.modifierKey, composer, modifier);
             UpdateState value = (UpdateState)state.getValue();
             // Idle, Checking and UpToDate are singletons compared by equality; the remaining
             // states are matched by type because they carry data.
             if (ObjectUtils.equal(value, Idle.INSTANCE)) {
                composer.startReplaceGroup(142765761);
                 TextDisplay.show(OffsetMath.stringResource(R.string.update_check_body, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endGroup(false);
             } else if (ObjectUtils.equal(value, Checking.INSTANCE)) {
                composer.startReplaceGroup(142883747);
                 TextDisplay.show(OffsetMath.stringResource(R.string.update_checking, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endGroup(false);
             } else if (ObjectUtils.equal(value, UpToDate.INSTANCE)) {
                composer.startReplaceGroup(142998788);
                 TextDisplay.show(OffsetMath.stringResource(R.string.update_current, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endGroup(false);
             } else if (value instanceof Available) {
                composer.startReplaceGroup(143118045);
                 TextDisplay.show(OffsetMath.stringResource(R.string.update_available_body, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endGroup(false);
             } else if (value instanceof Downloading) {
                composer.startReplaceGroup(143247005);
                // changed(value) forces a new DragEndAction whenever the Downloading value differs
                // from the last composition, so the button never acts on an old download.
                boolean valueChanged = composer.changed(value);
                Object remembered = composer.rememberedValue();
                if (valueChanged || remembered == empty) {
                   remembered = new DragEndAction((Downloading)value, (byte)5);
                   composer.updateRememberedValue(remembered);
                }

                 ActionButton.render((Computable)remembered, Geometry.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                composer.endGroup(false);
             } else if (value instanceof Installing) {
                composer.startReplaceGroup(143404764);
                 TextDisplay.show(OffsetMath.stringResource(R.string.update_installing_body, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endGroup(false);
             } else {
                // Any subtype not handled above opens and closes an empty group, calls
                // CoroutineGuard.fail, and then returns null instead of Unit.
                if (!(value instanceof Failed)) {
                   composer.startReplaceGroup(2082814216);
                   composer.endGroup(false);
                   CoroutineGuard.fail();
                   return null;
                }

                composer.startReplaceGroup(143529477);
                String reason = ((Failed)value).reason;
                String text;
                resolved: {
                   int groupKey;
                   int resourceId;
                   // Java's switch on a String throws NullPointerException for null, so a Failed
                   // value here must carry a non-null reason. Related reasons share one message;
                   // for example, checksum_mismatch and size_mismatch both map to
                   // update_failed_checksum.
                   switch(reason) {
                   case "certificate_mismatch":
                   case "package_mismatch":
                      groupKey = 2028793173;
                      resourceId = R.string.update_failed_certificate;
                      break;
                   case "checksum_mismatch":
                   case "size_mismatch":
                      groupKey = 2028680984;
                      resourceId = R.string.update_failed_checksum;
                      break;
                   case "install_cancelled":
                      groupKey = 2028885367;
                      resourceId = R.string.update_failed_cancelled;
                      break;
                   case "version_mismatch":
                   case "invalid_apk":
                   case "unsupported_manifest":
                   case "not_newer":
                   case "invalid_manifest":
                      groupKey = 2029046009;
                      resourceId = R.string.update_failed_release;
                      break;
                   // An unrecognised reason is passed as the format argument of update_failed, and
                   // break resolved skips the shared lookup below.
                   default:
                      composer.startReplaceGroup(2029119355);
                      text = OffsetMath.stringResource(R.string.update_failed, new Object[]{reason}, composer);
                      composer.endGroup(false);
                      break resolved;
                   }

                   // Only the mapped reasons reach this point, using the group key and resource
                   // chosen in the switch.
                   text = StringFormatter.formatResource(composer, groupKey, resourceId, composer, false);
                }

                 // Failure text is the only text in this branch that is styled, using bodySmall
                 // from the current typography.
                 TextDisplay.show(text, null, ((Typography)composer.consume(TypographyLocal.INSTANCE)).bodySmall, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               composer.endGroup(false);
            }

            // Pairs with startNode above and closes the node once its state-driven child has been
            // emitted.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
