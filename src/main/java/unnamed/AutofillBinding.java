/*
 * Opts the host view into autofill and keeps its autofill id beside the callback; construction
 * fails via StringFormatter.requiredValueError when the view reports no id.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements BindingListener {
	public final ComposeHost view;
	public final ViewCallback callback;
	public final AutofillId autofillId;

	public AutofillBinding(ComposeHost view, ViewCallback callback) {
		this.view = view;
		this.callback = callback;
		view.setImportantForAutofill(1);
		AutofillId autofillId = view.getAutofillId();
		if (autofillId == null) {
			throw StringFormatter.requiredValueError("Required value was null.");
		}

		this.autofillId = autofillId;
	}
}
