/*
 * The term comparisons Entry.search applies: equality, prefix or substring.
 */
package dictionary.simple;

public enum SearchMode {
  EXACT,
  STARTS_WITH,
  FUZZY;
}
