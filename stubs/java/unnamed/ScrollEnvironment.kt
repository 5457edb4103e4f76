// Stand-in for the Compose foundation: the scrollable node's environment (density, view configuration; compile-level).
package unnamed

interface ScrollEnvironment
