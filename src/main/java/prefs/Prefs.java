/*
 * A subclass of store.Prefs with no members of its own, so its static methods use the same
 * preferences file.
 */
package prefs;

public class Prefs extends store.Prefs {
}
