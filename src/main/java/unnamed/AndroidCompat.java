/*
 * Static pass-throughs to newer Android APIs, with no shared state: a package-info lookup using a
 * flags object, typed parcelable reads from a Bundle and an Intent, two accessibility node
 * queries, registering and unregistering a back callback on the dispatcher that a host finds, and
 * filling cursor-anchor editor bounds and a static-layout line-break config.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidCompat {
   public static PackageInfo getPackageInfo(PackageManager manager, Context context) throws PackageManager.NameNotFoundException {
      // A flags value of 0 asks for no optional package data, and a missing package surfaces as
      // the declared NameNotFoundException.
      return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
   }

   public static Object getParcelable(String key, Bundle bundle) {
      return bundle.getParcelable(key, SavedStateParcel.class);
   }

   public static Object getIntentExtra(Intent intent) {
      return intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
   }

   public static String getUniqueId(AccessibilityNodeInfo info) {
      return info.getUniqueId();
   }

   public static boolean isTextSelectable(AccessibilityNodeInfo info) {
      return info.isTextSelectable();
   }

   public static final void registerBackCallback(BackDispatchHost host, Object callback) {
      // Objects that are not OnBackInvokedCallback instances are ignored, as is a host that
      // returns no dispatcher, so this call can do nothing without signalling it.
      if (callback instanceof OnBackInvokedCallback) {
         OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            // 1000000 is passed as the callback's priority.
            dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
         }
      }

   }

   public static final void unregisterBackCallback(BackDispatchHost host, BackCallback callback) {
      // A null callback is skipped, and so is a host without a dispatcher.
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }

   }

   public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, BoundsRect bounds) {
      // The same rectangle is converted twice and used for both editor and handwriting bounds, so
      // this method and applyHandwritingBounds give identical results.
      builder.setEditorBoundsInfo(CursorInfoFactory.create().setEditorBounds(BoundsUtils.toBounds(bounds)).setHandwritingBounds(BoundsUtils.toBounds(bounds)).build());
   }

   public static final void applyHandwritingBounds(CursorAnchorInfo.Builder builder, BoundsRect bounds) {
      builder.setEditorBoundsInfo(CursorInfoFactory.create().setEditorBounds(BoundsUtils.toBounds(bounds)).setHandwritingBounds(BoundsUtils.toBounds(bounds)).build());
   }

   public static final void applyLineBreakConfig(android.text.StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
      builder.setLineBreakConfig(new android.graphics.text.LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
   }
}
