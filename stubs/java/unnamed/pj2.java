// Stand-in for the Compose UI's TextUnitType (unspecified, sp, em).
package unnamed;

public enum pj2 {
    UNSPECIFIED, SP, EM
}
