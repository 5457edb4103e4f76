/*
 * Builds a MessageBody from the item's title, a newline and the text via StringFormatter.join,
 * responds with it and returns UnitResult.
 */
package unnamed;

public final class LinePrinter implements Action2 {
    public final byte separator;
    public final LibraryItem item;
    public final String text;

    public LinePrinter(LibraryItem item, String text, byte separator) {
        this.separator = separator;
        this.item = item;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        byte separator = this.separator;
        UnitResult unit = UnitResult.INSTANCE;
        String text = this.text;
        LibraryItem item = this.item;
        ApiResponse apiResponse = (ApiResponse) obj;
        // Both branches build the same body, so the separator byte does not change the output; for
        // title Dune and text Finished, join receives Dune, the newline and Finished.
        switch (separator) {
            case 0:
                {
                    ResponseHandler.respond(apiResponse, new MessageBody(StringFormatter.join(item.title, "\n", text)));
                    return unit;
                }
            default:
                {
                    ResponseHandler.respond(apiResponse, new MessageBody(StringFormatter.join(item.title, "\n", text)));
                    return unit;
                }
        }
    }
}
