// Stand-in for a text toolbar's process-text action: hands the selected text to the chosen activity (compile-level; members no job reaches throw).
package unnamed;

public class ShareAction implements Computable {
    public final android.content.Context context;
    public final android.content.pm.ResolveInfo info;
    public final boolean readOnly;
    public final CharSequence text;
    public final long selection;

    public ShareAction(android.content.Context context, android.content.pm.ResolveInfo info, boolean readOnly, CharSequence text, long selection) {
        this.context = context;
        this.info = info;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        int start = (int) (selection >> 32);
        int end = (int) selection;
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT, text.subSequence(Math.min(start, end), Math.max(start, end)).toString())
                .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity delivers no result, so the replacement text that a handler of
        // ACTION_PROCESS_TEXT may send back when readOnly is false is never put into the text in
        // this stub.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
