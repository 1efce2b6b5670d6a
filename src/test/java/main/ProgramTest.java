/*
 * Tests the interactive program end to end. `run` starts `main.Program` in a child JVM from a
 * chosen working directory and sends a whole script of commands on standard input, always ending
 * with `.exit`. It returns the merged output and fails unless the exit status is 0. The tests
 * check the prompt line, language switches, search modes, help, empty input and a missing
 * dictionary.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts main.Program as users do, in its own java process, types lines and reads what it prints.
 */
public class ProgramTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  
  
  /**
   * Runs the program in dir with the given lines and ".exit" typed, and checks that it ends with 0.
   */
  private static String run(File dir, String lines) throws Exception {
    // Using the running JVM's `java.home` and class path lets the child load the same compiled
    // classes as the tests.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    ProcessBuilder builder = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "main.Program");
    // The missing-dictionary test relies on this directory; an empty folder makes loading fail
    // there.
    builder.directory(dir);
    // Merging stderr into stdout means one read collects everything. It also stops the child from
    // blocking on an unread, full error pipe.
    builder.redirectErrorStream(true);
    Process process = builder.start();
    
    OutputStream input = process.getOutputStream();
    // All input is sent up front and stdin closed before reading. Without the appended `.exit` the
    // program would not end and the read would hang.
    input.write((lines + ".exit\n").getBytes());
    input.close();
    
    // `readAllBytes` returns only once the child closes its output. The output is also the
    // assertion message, so a nonzero exit shows what was printed.
    String output = new String(process.getInputStream().readAllBytes());
    assertEquals(output, 0, process.waitFor());
    return output;
  }
  
  private static String run(String lines) throws Exception {
    return run(new File("."), lines);
  }
  
  
  @Test
  public void startPrintsNoticeHintAndOptionsBeforePrompt() throws Exception {
    String output = run("");
    int notice = output.indexOf("EnDe 1.0 Copyright (C) 2010-2014 ");
    int hint = output.indexOf("Enter '.help' to get help.");
    // The line before each prompt shows `FROM -> TO // search mode: MODE`; the start is English to
    // German with STARTS_WITH.
    int options = output.indexOf("ENGLISH -> GERMAN // search mode: STARTS_WITH\n> ");
    assertTrue(output, notice >= 0 && notice < hint && hint < options);
    assertFalse(output.contains("Suspect"));
  }
  
  @Test
  public void wordIsSearchedFromEnglishToGerman() throws Exception {
    assertTrue(run("dog\n").contains("dogs --- Hunde\ndog --- Hund\n"));
  }
  
  @Test
  public void deAndFlSwitchToGermanAndEnSwitchesBack() throws Exception {
    // After `.en` switches back, `.fl` makes `Katze` search German to English, as the `Katzen ---
    // cats` line shows.
    String output = run(".de\nHund\n.en\ndog\n.fl\nKatze\n");
    assertTrue(output.contains("GERMAN -> ENGLISH // search mode: STARTS_WITH"));
    assertTrue(output.contains("Hunde --- dogs\nHund --- dog\n"));
    assertTrue(output.contains("dogs --- Hunde\ndog --- Hund\n"));
    assertTrue(output.contains("Katzen --- cats\nKatze --- cat\n"));
  }
  
  @Test
  public void fuzzyFindsPartsAndOneGoesBackToStartsWith() throws Exception {
    // `.2` turns on FUZZY so `use` is found inside `house`. After `.1` the same word finds
    // nothing, so the line appears once. `.de2` combines German with FUZZY, which lets `ung` match
    // `Zeitung`.
    String output = run(".2\nuse\n.1\nuse\n.de2\nung\n");
    assertEquals(output.indexOf("house; home --- Haus"), output.lastIndexOf("house; home --- Haus"));
    assertTrue(output.contains("house; home --- Haus\n"));
    assertTrue(output.contains("GERMAN -> ENGLISH // search mode: FUZZY"));
    assertTrue(output.contains("Zeitung --- newspaper; paper\n"));
  }
  
  @Test
  public void helpPrintsOptions() throws Exception {
    String output = run(".help\n");
    assertTrue(output.contains("OPTIONS"));
    assertTrue(output.contains(".2\t\tenable FUZZY searching"));
  }
  
  @Test
  public void exitEndsWithStatusZero() throws Exception {
    assertTrue(run("").endsWith("exiting...\n"));
  }
  
  @Test
  public void emptyLinePromptsAgainAndSearchesNothing() throws Exception {
    String output = run("\n");
    // An empty line prints a line break, then the options line and prompt again, with no result
    // lines.
    assertTrue(output.contains("> \nENGLISH -> GERMAN // search mode: STARTS_WITH\n> "));
    assertFalse(output.contains(" --- "));
  }
  
  @Test
  public void missingDictionaryIsReportedAndCommandsStillWork() throws Exception {
    // The warning appears, yet the later `.de` still works and `run` confirms exit status 0.
    String output = run(folder.getRoot(), ".de\n");
    assertTrue(output.contains("Suspect: Dictionary.java/readInputFile()"));
    assertTrue(output.contains("GERMAN -> ENGLISH"));
  }
}
