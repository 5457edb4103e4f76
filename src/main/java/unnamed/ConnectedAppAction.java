package unnamed;

/** A connected app's remove button: puts the grant into the confirm dialog's state. */
public final class ConnectedAppAction implements Computable {
    public final OAuthGrant grant;
    public final ModifierResolver confirm;
    public final byte kind;

    public ConnectedAppAction(OAuthGrant grant, ModifierResolver confirm, byte kind) {
        this.grant = grant;
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        confirm.setValue(grant);
        return Unit.INSTANCE;
    }
}
