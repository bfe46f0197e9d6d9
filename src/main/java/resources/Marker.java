package resources;

/**
 * Marks the package that holds the game's images, sounds and frame lists.
 */
public class Marker {
}
