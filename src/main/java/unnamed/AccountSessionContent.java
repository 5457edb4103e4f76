/*
 * Renders one text line for an account session, and the mode byte fixed at construction picks
 * which one. Mode 0 says whether the session is the current one. Any other mode shows the
 * session's expiry as a localized date and time. Both branches skip their group when the
 * composer's check fails.
 */
package unnamed;

import app.norbevik.R;

import java.text.DateFormat;
import java.util.Date;

public final class AccountSessionContent implements Action2 {
	public final byte mode;
	public final AccountSession session;

	public AccountSessionContent(AccountSession session, byte mode) {
		this.mode = mode;
		this.session = session;
	}

	@Override
	public final Object invoke(Object composer, Object changedFlags) {
		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;
		boolean changed = false;
		AccountSession session = this.session;
		switch (mode) {
			case 0:
				Composer composer2 = (Composer) composer;
				int flags = (Integer) changedFlags;
				// Renders when shouldRender accepts bit 0 of the flags and the test that the low
				// two bits are not exactly 2; otherwise the previous output of this group is kept.
				if (composer2.shouldRender(flags & 1, (flags & 3) != 2)) {
					TextComposables.text(OffsetMath.stringResource(session.current ? R.string.account_session_current : R.string.account_session_other, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
				} else {
					composer2.skipCurrentGroup();
				}
				return unit;
			default:
				Composer composer3 = (Composer) composer;
				int flags2 = (Integer) changedFlags;
				if ((flags2 & 3) != 2) {
					changed = true;
				}
				if (composer3.shouldRender(flags2 & 1, changed)) {
					// expirySeconds is in seconds but Date takes milliseconds, so it is scaled by
					// 1000 as a long: 1700000000 becomes 1700000000000. Styles 2 and 3 are
					// DateFormat.MEDIUM for the date and SHORT for the time.
					String expiry = DateFormat.getDateTimeInstance(2, 3).format(new Date(session.expirySeconds * 1000L));
					expiry.getClass();
					TextComposables.text(OffsetMath.formattedResource(R.string.account_session_expiry, new Object[]{expiry}, composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
				} else {
					composer3.skipCurrentGroup();
				}
				return unit;
		}
	}
}
