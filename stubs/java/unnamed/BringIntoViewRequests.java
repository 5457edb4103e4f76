// Stand-in for the Compose foundation: the queue of bring-into-view requests of a content-in-view node (requests, a vector) (compile-level; members no job reaches throw).
package unnamed;

public class BringIntoViewRequests {
    public ElementVector requests;
}
