/*
 * Separator strings for the line format: '::' splits the language sides, '|' the forms and ';' the
 * terms.
 */
package dictionary.simple;

public interface DingConstants {
  public static final String LANGUAGE_SEPARATOR = "::";
  public static final String FORM_SEPARATOR = "|";
  public static final String TERM_SEPARATOR = ";";
}
