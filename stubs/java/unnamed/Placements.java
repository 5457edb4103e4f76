// Stand-in for the Compose foundation: Arrangement.Center and Arrangement.Top under these names.
package unnamed;

public interface Placements {
    Placement CenterPlacement = SpacedArrangement.Center;
    Placement TopPlacement = SpacedArrangement.Start;
}
