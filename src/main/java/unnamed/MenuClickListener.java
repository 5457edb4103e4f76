/*
 * Menu item click handler whose kind byte selects one of two behaviors over the two stored
 * objects. Kind 0 passes the clicked entry's item to the host's onSelect callback. Any other kind
 * treats the objects as a Context and a TextClassification and sends an immutable PendingIntent
 * for the classification's intent. Both branches report the click as consumed.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final byte kind;
    public final Object first;
    public final Object second;

    public MenuClickListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                MenuHost holder = (MenuHost) first;
                ItemAction action = (ItemAction) second;
                holder.onSelect.invoke(action.item);
                return true;
            default:
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                String label = classification.getText();
                // The request code is the label's hash, or 0 when there is no label. With
                // FLAG_UPDATE_CURRENT, an existing matching PendingIntent with that code is
                // updated instead of a separate one being created.
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(
                                context, label != null ? label.hashCode() : 0, classification.getIntent(),
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                FloatUtils2.send(pendingIntent);
                return true;
        }
    }
}
