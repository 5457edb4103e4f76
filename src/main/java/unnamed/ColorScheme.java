/*
 * Holds thirteen packed color longs for a theme and gives them value equality. equals compares
 * each pair through ColorUtils.colorEquals, and hashCode folds all thirteen into one int with a
 * factor of 31. Both walk the fields in the constructor's parameter order, primary first and
 * onError last, so schemes equal field by field hash alike. The static local is the key that theme
 * code reads to find the app palette.
 */
package unnamed;

public final class ColorScheme {
	/**
	 * Every color is stored exactly as passed; the constructor neither checks nor converts any
	 * value.
	 */
	public final long background;
	public final long error;
	public final long onBackground;
	public final long onError;
	public final long onPrimary;
	public final long onPrimaryContainer;
	public final long onSecondary;
	public final long onSurface;
	public final long outline;
	public final long primary;
	public final long primaryContainer;
	public final long secondary;
	public final long surface;
	/** The theme's color local (an app palette, not this class, is its value). */
	public static final LocalKey local = MaterialColors.LOCAL;

	/**
	 * Parameter order is not the field declaration order: callers must pass the primary pair,
	 * container pair, secondary pair, background pair, surface pair, outline, then the error pair.
	 */
	public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long background, long onBackground, long surface, long onSurface, long outline, long error, long onError) {
		this.primary = primary;
		this.onPrimary = onPrimary;
		this.primaryContainer = primaryContainer;
		this.onPrimaryContainer = onPrimaryContainer;
		this.secondary = secondary;
		this.onSecondary = onSecondary;
		this.background = background;
		this.onBackground = onBackground;
		this.surface = surface;
		this.onSurface = onSurface;
		this.outline = outline;
		this.error = error;
		this.onError = onError;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof ColorScheme)) {
			return false;
		}
		ColorScheme colorScheme = (ColorScheme) obj;
		int salt = DefaultColors.colorSalt;
		// Returns false at the first pair colorEquals rejects, so later fields are not compared
		// once one differs.
		if (!ColorUtils.colorEquals(this.primary, colorScheme.primary) || !ColorUtils.colorEquals(this.onPrimary, colorScheme.onPrimary) || !ColorUtils.colorEquals(this.primaryContainer, colorScheme.primaryContainer) || !ColorUtils.colorEquals(this.onPrimaryContainer, colorScheme.onPrimaryContainer) || !ColorUtils.colorEquals(this.secondary, colorScheme.secondary) || !ColorUtils.colorEquals(this.onSecondary, colorScheme.onSecondary) || !ColorUtils.colorEquals(this.background, colorScheme.background) || !ColorUtils.colorEquals(this.onBackground, colorScheme.onBackground) || !ColorUtils.colorEquals(this.surface, colorScheme.surface) || !ColorUtils.colorEquals(this.onSurface, colorScheme.onSurface) || !ColorUtils.colorEquals(this.outline, colorScheme.outline) || !ColorUtils.colorEquals(this.error, colorScheme.error) || !ColorUtils.colorEquals(this.onError, colorScheme.onError)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int salt = DefaultColors.colorSalt;
		// Built inside out: the seed is Long.hashCode(primary) * 31, and each hashStep receives
		// the next field, the running value and 31, from onPrimary up to error.
		// Long.hashCode(onError) is then added last without a multiplier, so swapping two fields'
		// values usually changes the hash.
		return Long.hashCode(this.onError) + StringFormatter.hashStep(this.error, StringFormatter.hashStep(this.outline, StringFormatter.hashStep(this.onSurface, StringFormatter.hashStep(this.surface, StringFormatter.hashStep(this.onBackground, StringFormatter.hashStep(this.background, StringFormatter.hashStep(this.onSecondary, StringFormatter.hashStep(this.secondary, StringFormatter.hashStep(this.onPrimaryContainer, StringFormatter.hashStep(this.primaryContainer, StringFormatter.hashStep(this.onPrimary, Long.hashCode(this.primary) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
	}
}
