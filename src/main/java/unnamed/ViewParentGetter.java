/*
 * A function object that returns a ViewParent's own parent, so each call moves one level up a view
 * hierarchy; it is shared as the GET_PARENT instance along with its reflective name and signature.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetter extends AbstractCallback implements Action2 {
    public static final ViewParentGetter GET_PARENT = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object obj) {
        ViewParent viewParent = (ViewParent) obj;
        // The getClass call throws NullPointerException for a null argument before getParent is
        // reached.
        viewParent.getClass();
        return viewParent.getParent();
    }

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
