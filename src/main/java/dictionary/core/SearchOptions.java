/*
 * Holds the mutable settings a search reads: which language side is matched, which side is shown
 * next to it, and how terms are compared. The defaults are English to German with prefix matching.
 * toString gives the line the prompt prints before each input.
 */
package dictionary.core;

import dictionary.simple.Language;
import dictionary.simple.SearchMode;

public class SearchOptions {
  private Language sourceLanguage = null;
  private Language targetLanguage = null;
  
  private SearchMode searchMode = null;
  
  
  public SearchOptions() {
    this.sourceLanguage = Language.ENGLISH;
    this.targetLanguage = Language.GERMAN;
    this.searchMode = SearchMode.STARTS_WITH;
  }
  
  
  public Language getSourceLanguage() {
    return sourceLanguage;
  }
  public Language getTargetLanguage() {
    return targetLanguage;
  }
  
  /**
   * Both sides are set together; Entry uses each as a key into its form map.
   */
  public void setLanguages(Language sourceLanguage, Language targetLanguage) {
    this.sourceLanguage = sourceLanguage;
    this.targetLanguage = targetLanguage;
  }
  
  
  public SearchMode getSearchMode() {
    return this.searchMode;
  }
  
  public void setSearchMode(SearchMode searchMode) {
    this.searchMode = searchMode;
  }
  
  
  @Override
  public String toString() {
    String string = "";
    
    string += this.sourceLanguage + " -> " + this.targetLanguage + " // search mode: " + this.searchMode;
    
    return string;
  }
}
