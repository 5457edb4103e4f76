package unnamed;

/** A sheet of menu entries: whether it is open (the detail page's "more actions"). */
public final class MenuController {
    public final ModifierResolver open;

    public MenuController(ModifierResolver open) {
        this.open = open;
    }

    public void hide() {
        this.open.setValue(Boolean.FALSE);
    }
}
