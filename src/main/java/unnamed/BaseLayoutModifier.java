/*
 * Abstract subtype of Geometry that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayoutModifier extends Geometry {}
