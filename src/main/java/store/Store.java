/*
 * Another member-less subclass of Prefs, sharing its static methods and preferences file.
 */
package store;

public class Store extends Prefs {
}
