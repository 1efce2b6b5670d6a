/*
 * The two dictionary sides; Entry keys its form lists by these values.
 */
package dictionary.simple;

public enum Language {
  ENGLISH,
  GERMAN;
}
