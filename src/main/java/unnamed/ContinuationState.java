/*
 * Stores a result and a label, then re-enters MediaItemViewModel.updateNote with itself as the
 * continuation.
 */
package unnamed;

import org.json.JSONException;

public final class ContinuationState extends Continuation2 {

    public final MediaItemViewModel viewModel;

    public Object result;

    public EntityRef entityRef;

    public int label;

    public ContinuationState(MediaItemViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // Set the sign bit of the label before calling back into updateNote.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments stand in for values updateNote is not given here; this
        // object carries the stored result and label into the call.
        return this.viewModel.updateNote(null, null, 0L, this);
    }
}
