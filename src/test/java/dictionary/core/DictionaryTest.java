/*
 * Tests for dictionary parsing, searching and printing. Each test loads the dictionary file
 * `de-en.txt` or a fresh temporary file made by `write`. Some tests check returned values. Others
 * use `capture` to check what `searchAndPrint` or loading printed.
 */
package dictionary.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dictionary.simple.Language;
import dictionary.simple.SearchMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DictionaryTest {
  /**
   * JUnit makes a new folder before each test and deletes it afterwards, so files never carry over
   * between tests.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  
  
  /**
   * `Files.write` puts each line followed by the line separator in UTF-8, and `newFile` gives a
   * distinct name per call, so one test can write several files.
   */
  private String write(String... lines) throws Exception {
    File file = folder.newFile();
    Files.write(file.toPath(), Arrays.asList(lines));
    return file.getPath();
  }
  
  /**
   * Runs the action and gives what it printed to System.out and System.err.
   */
  private static String capture(Runnable action) {
    // The original streams are kept so the finally block can restore them even if the action
    // throws. An assertion failing inside the action, as in `commentsAndBlankLinesAreSkipped`,
    // would otherwise leave later output going into this buffer.
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Both `out` and `err` share this one auto-flushing stream, so the captured text keeps the
    // order in which the two were written.
    PrintStream stream = new PrintStream(bytes, true);
    System.setOut(stream);
    System.setErr(stream);
    try {
      action.run();
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    return bytes.toString();
  }
  
  
  @Test
  public void exactSearchOfShippedDictionaryMatchesWholeTermsOnly() {
    Dictionary dictionary = new Dictionary("de-en.txt");
    SearchOptions options = new SearchOptions();
    options.setSearchMode(SearchMode.EXACT);
    assertEquals(1, dictionary.search("paper", options).size());
    assertEquals(0, dictionary.search("pape", options).size());
  }
  
  @Test
  public void entrySplitsFormsAndTermsAndTrimsSpacesOnly() {
    // Forms split on `|`, the two sides on `::` and terms on `;`. Spaces are trimmed but the tab
    // is kept, which is why the second German form is `c\t`. `y;z` is rejoined as `y; z`.
    Entry entry = new Entry("a; b |c\t:: x |y;z ");
    Form first = entry.getForms(Language.GERMAN).get(0);
    assertEquals(2, entry.getForms(Language.GERMAN).size());
    assertEquals("a", first.getTerms().get(0).getText());
    assertEquals("b", first.getTerms().get(1).getText());
    assertEquals("c\t", entry.getForms(Language.GERMAN).get(1).termsToString());
    assertEquals("x", entry.getForms(Language.ENGLISH).get(0).termsToString());
    assertEquals("y; z", entry.getForms(Language.ENGLISH).get(1).termsToString());
  }
  
  @Test
  public void searchIsCaseSensitiveAndLooksAtSourceSideOnly() {
    Entry entry = new Entry("Hund | Hunde :: dog | dogs");
    SearchOptions options = new SearchOptions();
    // With default options only the English side is searched, and case matters, so `Dog` and
    // `Hund` both fail.
    assertTrue(entry.search("dog", options));
    assertFalse(entry.search("Dog", options));
    assertFalse(entry.search("Hund", options));
    // Setting GERMAN first makes German the searched side, so `Hund` now matches.
    options.setLanguages(Language.GERMAN, Language.ENGLISH);
    assertTrue(entry.search("Hund", options));
  }
  
  @Test
  public void matchesAndFormsArePrintedLastToFirst() throws Exception {
    Dictionary dictionary = new Dictionary(write("Hund | Hunde :: dog | dogs", "Hundert :: hundred"));
    SearchOptions options = new SearchOptions();
    options.setLanguages(Language.GERMAN, Language.ENGLISH);
    String output = capture(() -> dictionary.searchAndPrint("Hund", options));
    // The later matching entry comes first and each entry's forms are reversed. Each form prints
    // as `source --- target`, and a blank line follows each entry.
    assertEquals("Hundert --- hundred\n\nHunde --- dogs\nHund --- dog\n\n", output);
  }
  
  @Test
  public void commentsAndBlankLinesAreSkipped() throws Exception {
    assertEquals(1, new Dictionary(write("# comment", "", "Hund :: dog")).size());
    
    String path = write("# comment", "");
    // The assertion runs inside `capture` so a failure still fails the test. An empty dictionary
    // prints a warning instead of throwing.
    String output = capture(() -> assertEquals(0, new Dictionary(path).size()));
    assertTrue(output.contains("Suspect: Dictionary.java/readInputFile()"));
    assertTrue(output.contains("zero entries"));
  }
}
