/*
 * Loads a UTF-8 word list into memory once, at construction, and answers each query by building an
 * Entry from every stored line. Lines are kept as raw strings, so every search pays the parsing
 * cost again. search collects matches in file order, and searchAndPrint prints them in reverse.
 */
package dictionary.core;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

public class Dictionary {
  private String filename;
  /**
   * Raw lines in file order that are neither comments nor blank; only readInputFile fills this
   * list.
   */
  private ArrayList<String> entries = new ArrayList<>();
  
  
  public Dictionary(String filename) {
    this.filename = filename;
    this.readInputFile();
  }
  
  
  private void readInputFile() {
    try {
      FileInputStream fstream = new FileInputStream(filename);
      
      BufferedReader br = new BufferedReader(new InputStreamReader(fstream, StandardCharsets.UTF_8));
      
      String line = br.readLine();
      while (line != null) {
        // Lines starting with '#' and empty lines are skipped; a line holding only spaces is still
        // kept.
        if ( (!line.startsWith("#")) && (!line.equals("")) ) {
          entries.add(line);
        }
        
        line = br.readLine();
      }
      br.close();
      
      this.entries.trimToSize();
      
      
      if (this.entries.size() == 0) {
        // The handler below catches this, so an empty or unreadable file leaves the object with
        // zero entries instead of failing construction.
        throw new RuntimeException("The dictionary contains zero entries. Please check the dictionary file.");
      }
      
    } catch (Exception ex) {
      System.out.println("Suspect: Dictionary.java/readInputFile()");
      ex.printStackTrace();
    }
  }
  
  
  public void searchAndPrint(String searchterm, SearchOptions searchOptions) {
    ArrayList<Entry> marks = search(searchterm, searchOptions);
    for (int i = (marks.size() - 1); i >= 0; i--) {
      Entry entry = marks.get(i);
      entry.print(searchOptions.getSourceLanguage(), searchOptions.getTargetLanguage());
    }
  }
  
  public ArrayList<Entry> search(String searchterm, SearchOptions searchOptions) {
    ArrayList<Entry> marks = new ArrayList<>();
    
    Iterator<String> it = this.entries.iterator();
    while (it.hasNext()) {
      String line = it.next();
      Entry entry = new Entry(line);
      if (entry.search(searchterm, searchOptions)) { //mark entry for printout
        marks.add(entry);
      }
    }
    
    
    return marks;
  }
  
  public int size() {
    return this.entries.size();
  }
}
