// Stand-in for the Compose UI's TextUnitType (unspecified, sp, em).
package unnamed;

public enum TextUnitType {
    UNSPECIFIED, SP, EM
}
