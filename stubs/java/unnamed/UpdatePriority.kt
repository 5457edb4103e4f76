// Stand-in for Compose's MutatePriority.
package unnamed

enum class UpdatePriority { Default, UserInput, PreventUserInput }
