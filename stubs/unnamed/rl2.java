// Stand-in for Compose's MutatePriority.
package unnamed;

public enum rl2 {
    Default, UserInput, PreventUserInput
}
