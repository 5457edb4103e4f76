/*
 * Immutable value pairing a label with an action callback; equals, hashCode and toString all come
 * from these two fields, so two instances with equal label and action compare equal.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final ActionCallback action;

    public AccessibilityAction(String label, ActionCallback action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) object;
        if (!ObjectUtils.equal(this.label, other.label) || !ObjectUtils.equal(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 * label hash + action hash, counting a null field as
        // 0, so a null label with a null action gives 0.
        String str = this.label;
        int i = 0;
        int result = (str != null ? str.hashCode() : 0) * 31;
        ActionCallback callback = this.action;
        if (callback != null) {
            i = callback.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
