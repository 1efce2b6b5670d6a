/*
 * Runs an interactive console loop over one dictionary loaded from de-en.txt in the current
 * working directory. Each input line is either a dot command that changes SearchOptions, shows
 * help or exits, or a search term passed with the current options to Dictionary.searchAndPrint.
 * One options object is shared across iterations, so settings persist until a command changes
 * them.
 */
package main;

import dictionary.core.Dictionary;
import dictionary.core.SearchOptions;
import dictionary.simple.Language;
import dictionary.simple.SearchMode;

import java.io.File;
import java.util.Scanner;

import misc.GPLv3License;

public class Program {
  public static void main(String[] args) {
    //set up
    GPLv3License gplLicense = new GPLv3License("EnDe", "1.0", "2010-2014", "Alex Example");
    // getWorkingDir already ends with the path separator, so the file name is appended directly.
    Dictionary dict = new Dictionary( getWorkingDir() + "de-en.txt");
    
    Scanner scanner = new Scanner(System.in);
    
    String line = "";
    SearchOptions searchOptions = new SearchOptions();
    
    
    //introduction
    System.out.println(gplLicense);
    System.out.println("Enter '.help' to get help.");
    
    
    // main loop
    while (true) {
      System.out.println("");
      
      //perform input
      System.out.println(searchOptions);
      System.out.print("> ");
      
      line = scanner.nextLine();
      if (line.length() == 0) {
        continue; //do nothing and print the prompt again
      } else {
        for (int i = 0; i < 16; i++) { //scroll down
          System.out.println();
        }
      }
      
      
      //ui control
      if (line.startsWith(".")) {
        boolean getHelp = line.contains("help");
        if (getHelp) {
          System.out.println("Enter some word to seek it (case-sensitive!)\n");
          System.out.println("OPTIONS\n");
          System.out.println("Translation mode settings:");
          System.out.println(".en\t\tset translation mode to: en -> ... (standard)");
          System.out.println(".de\t\tset translation mode to: ... -> en");
          System.out.println("");
          System.out.println("Search settings (all case-sensitive!):");
          System.out.println(".1\t\tenable " + SearchMode.STARTS_WITH + " searching (default; entries match when they start with the search term)");
          System.out.println(".2\t\tenable " + SearchMode.FUZZY + " searching (entries match when they contain the search term)");
          System.out.println("");
          System.out.println("you can combine exactly ONE translation mode setting with ONE search setting");
          System.out.println("example: .en1");
          System.out.println("");
          System.out.println(".exit \tto exit");
          
        } else {
          boolean exit = line.contains("exit");
          if (exit) {
            System.out.println("exiting...");
            System.exit(0);
            
          } else {
            // combine with search setting
            if (line.contains("1")) { //standard
              searchOptions.setSearchMode(SearchMode.STARTS_WITH);
            } else if (line.contains("2")) {
              searchOptions.setSearchMode(SearchMode.FUZZY);
            }
            
            // combine with translation mode setting
            if (line.contains("en")) { //standard
              searchOptions.setLanguages(Language.ENGLISH, Language.GERMAN);
            } else if (line.contains("fl") || line.contains("de")) {
              searchOptions.setLanguages(Language.GERMAN, Language.ENGLISH);
            }
          }
        }
        
        System.out.println("");
        continue; //wait for next input
      }
      
      
      //search and output
      dict.searchAndPrint(line, searchOptions);
    }
  }
  
  
  /**
   * Resolves an empty relative path to get the absolute path of the process's working directory,
   * then adds a trailing separator.
   */
  public static String getWorkingDir() {
    File file = new File("");
    return file.getAbsolutePath() + File.separator;
  }
}
