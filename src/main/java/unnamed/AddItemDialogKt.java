package unnamed;

/**
 * The catalog sheet (AddItemState = CatalogState): search TMDB or MAL through the open library's
 * server and import a movie or a show, or add one by hand (addManually).
 */
public final class AddItemDialogKt {
    private AddItemDialogKt() {
    }

    public static void AddItemDialog(CatalogState state, LibraryImporter importer, Function0Ref addManually, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Computable manually = ItemViews.run(addManually::a);
        Material.window(c, Material.DIALOG, state.importing ? null : ItemViews.run(importer::close), true, null,
                Callback.remember(-103, new CatalogAddSheetLambda(state, state.importing, importer, manually, (byte) 0), c));
    }
}
