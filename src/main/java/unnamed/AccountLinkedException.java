package unnamed;

import java.io.IOException;

/** A hosted-sync failure; code is the key the account and sync screens show it by. */
public final class AccountLinkedException extends IOException {
    public final String code;

    public AccountLinkedException(String code) {
        super(code);
        this.code = code;
    }
}
